/*
 * Posts stock movements onto StockAB items and keeps their running counters, cost tiers and sale
 * tiers in step across three linked units. Each posting method loads one row into the shared
 * cursor _cur_stock_a, copies it into the static fields through _read_stockab, sets main._msolm
 * from the passed rate or the document's Stock_D row, adjusts the fields for the movement code,
 * then writes them back with _update_stock_a_b and closes the cursor. Every method works on the
 * same static fields and cursor, so calls must run one at a time. Other methods add gift and
 * bundle rows to an item list, record currency rows, and update payment and account balances.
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

/**
 * The module holds only static state and static methods. Calls written as mostCurrent._main._sqldb
 * reach the same static main._sqldb used elsewhere, because Java resolves a static member through
 * the declared type even when the reference itself is null.
 */
public class mod4 extends Object {

    /**
     * This is the single instance of the module. The code uses it only as a path to other modules'
     * static members, through its _main, _mod1 and _mod2 fields.
     */
    private static mod4 mostCurrent = new mod4();
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * Shared by every call of _add_free_item. Each reassignment closes the cursor held before it,
     * and the last one is closed just before the method returns.
     *
     * The cursor is opened for each call and closed before the method returns.
     *
     * Opened at the start of _add_items_balance11 and closed at its end whether or not a row
     * matched. The RMoney and NoPec columns are read from it throughout the method.
     *
     * The shared cursor is reassigned per row in _add_items_gather. Whatever reads it afterwards sees
     * the last row loaded, not the item passed in.
     *
     * This is reassigned for the gathered item and then for each component in turn, so only one
     * StockAB cursor is current at a time.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
    /**
     * Created in _process_globals and null until then. Each method that reads formula characters
     * through _sf._vvvv5 first calls _sf._initialize with the process BA, or with the given BA
     * when there is no process BA.
     */
    public static stringfunctions _sf = null;
    /**
     * _CodeB is compared with these three to pick the unit a movement counts in. A _CodeB equal to
     * none of them moves no quantity and no tier.
     *
     * The three type strings are compared with CodeB in the order type1, type2, type3. If two of
     * them are equal, the first match wins in every branch.
     *
     * The three unit names an incoming type is compared against. A type that matches none of them
     * changes no counter.
     */
    public static String _stock_a_type1 = "";
    /**
     * Read from the Type2 column. When it is empty, _update_stock_a_b writes every second-level
     * price and counter as 0, whatever the posting did to them.
     */
    public static String _stock_a_type2 = "";
    /**
     * Read from the GCode column, since StockAB has no Type3 column. When it is empty,
     * _update_stock_a_b writes every Stock_B figure as 0.
     */
    public static String _stock_a_type3 = "";
    /**
     * _pur0x are purchase tiers in type1 units, _pur1x the same in type2 units and _b_pur0x in
     * type3 units. Tiers 2 to 5 hold last, highest, average and lowest.
     *
     * Purchase prices on three linked levels: the _pur0x fields, the _pur1x fields and the
     * _b_pur0x fields. After an update, the second level is the first divided by
     * _stock_a_numtype1, and the third is the second divided by _stock_a_numtype2, each rounded to
     * main._users_digits. Example: numtype1 12, numtype2 10 and _pur02 120 give _pur12 10 and
     * _b_pur02 1.
     *
     * _pur0x hold prices per first unit, _pur1x per second unit, and _b_pur0x per third unit. For
     * example, _pur01 120 with NumType1 12 gives _pur11 10, and with NumType2 10 gives _b_pur01 1.
     *
     * Set only by _process_globals and _read_stockab.
     */
    public static double _pur01 = 0;
    /**
     * Tier 1 takes the entered price converted by main._msolm, and tier 2 the unit price with
     * charges. Both change only when the _vvvv5 result for 6 of the formula text is "1"; otherwise
     * they keep the values read from the row.
     */
    public static double _pur02 = 0;
    public static double _pur03 = 0;
    public static double _pur04 = 0;
    public static double _pur05 = 0;
    /**
     * The posting methods read tier 6, use it as the cost when RMoney is "4", and write it back,
     * but they never recompute it.
     */
    public static double _pur06 = 0;
    public static double _pur11 = 0;
    public static double _pur12 = 0;
    public static double _pur13 = 0;
    public static double _pur14 = 0;
    public static double _pur15 = 0;
    /**
     * Like _pur06, this is read, used as cost for RMoney "4" on second-unit lines, and written
     * back unchanged.
     */
    public static double _pur16 = 0;
    public static double _b_pur01 = 0;
    public static double _b_pur02 = 0;
    public static double _b_pur03 = 0;
    public static double _b_pur04 = 0;
    public static double _b_pur05 = 0;
    /**
     * Like _pur06, this is read, used as cost for RMoney "4" on third-unit lines, and written back
     * unchanged.
     */
    public static double _b_pur06 = 0;
    /**
     * Sale tiers: l last, o highest, w lowest, a average. A suffix 1 is type1, 2 is type2, and the
     * b_ prefix is type3.
     *
     * Sale prices on the same three levels. The l fields take the newest price, the o fields only
     * rise, the w fields only fall with 0 meaning unset, and the a fields hold the running
     * average.
     */
    public static double _lsale1 = 0;
    public static double _osale1 = 0;
    public static double _wsale1 = 0;
    public static double _asale1 = 0;
    public static double _lsale2 = 0;
    public static double _osale2 = 0;
    public static double _wsale2 = 0;
    /**
     * A separate price set that the in-side postings change only for code 10. _purf12 is per first
     * unit, _purf22 per second unit and _b_purf12 per third unit, and each is derived from the
     * others through the two unit factors.
     */
    public static double _purf12 = 0;
    public static double _purf22 = 0;
    public static double _b_purf12 = 0;
    public static double _b_lsale1 = 0;
    public static double _b_osale1 = 0;
    public static double _b_wsale1 = 0;
    /**
     * Quantity counters per level are numin, fnum and numout, and numnow is numin + fnum - numout.
     * The u-named set mirrors them but moves whether or not stockYes is set. All counters are
     * rounded to 3 decimals.
     *
     * _numnow = _numin + _fnum - _numout. The u-prefixed set is updated on every posting; the plain
     * set only when _gather is true.
     */
    public static double _stock_a_fnum1 = 0;
    public static double _stock_a_fnum2 = 0;
    public static double _stock_b_fnum1 = 0;
    /**
     * Although it is declared among the counters, this is the average sale price per second unit.
     * It is written to Stock_A as ASale2.
     */
    public static double _asale2 = 0;
    public static double _stock_a_numin1 = 0;
    public static double _stock_a_numin2 = 0;
    public static double _stock_b_numin1 = 0;
    public static double _stock_a_numout1 = 0;
    public static double _stock_a_numout2 = 0;
    public static double _stock_b_numout1 = 0;
    public static double _stock_a_numnow1 = 0;
    public static double _stock_a_numnow2 = 0;
    public static double _stock_b_numnow1 = 0;
    public static double _stock_a_ufnum1 = 0;
    public static double _stock_a_ufnum2 = 0;
    public static double _stock_b_ufnum1 = 0;
    public static double _stock_a_unumin1 = 0;
    public static double _stock_a_unumin2 = 0;
    public static double _stock_b_unumin1 = 0;
    public static double _stock_a_unumout1 = 0;
    public static double _stock_a_unumout2 = 0;
    public static double _stock_b_unumout1 = 0;
    public static double _stock_a_unumnow1 = 0;
    public static double _stock_a_unumnow2 = 0;
    public static double _stock_b_unumnow1 = 0;
    /**
     * _stock_a_rased1 totals the local value of incoming lines plus purchase charges, and
     * _stock_a_rased2 that of outgoing lines plus sale charges. The averages divide these totals
     * by the counters.
     *
     * _rased1 accumulates the value of stock put in and _rased2 the value taken out, both scaled by
     * main._msolm.
     */
    public static double _stock_a_rased1 = 0;
    public static double _stock_a_rased2 = 0;
    /**
     * Second-level units per first-level unit, parsed from NumType. Example: with 12, a first-unit
     * price of 120 becomes 10 per second unit, and a 2-unit first-level line also moves the second
     * level by 24.
     */
    public static double _stock_a_numtype1 = 0;
    /**
     * Third-level units per second-level unit, taken from NoPecE through mod1._val. With numtype1
     * 12 and this factor 10, one first-level unit equals 120 third-level units.
     */
    public static double _stock_a_numtype2 = 0;
    /**
     * A running total of the margins computed by the posting methods. Each margin is multiplied by
     * main._msolm before it is added, so the total stays in item currency.
     */
    public static double _stock_a_solret = 0;
    /**
     * The average sale price per third unit. It is written to the Stock_B table as ASale1.
     */
    public static double _b_asale1 = 0;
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
     * The code here reads only _main, _mod1 and _mod2 among these references, always through
     * mostCurrent, and only to reach static members of those modules.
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
     * Always throws, because the module is used only through its static members.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Adds (or removes) the free gift rows that belong to the item at index _d of _items.
    public static boolean _add_free_item(BA _ba, String _add_free_uuid,
            List _items, int _d, String _code_acc, double _sale_price,
            String _typea, double _addrate, String _recidns,
            int _is_salesman_price) throws Exception {
        new SQL.CursorWrapper();
        new SQL.CursorWrapper();
        Arrays.fill(new String[25], "");
        Arrays.fill(new String[25], "");
        // Each list entry is a 25-slot String array. The method reads slot 2 as the item code,
        // slot 8 as the quantity and slot 9 as the unit name, and it builds any new row in the
        // same layout.
        String[] _item_in_array = (String[]) _items.Get(_d);
        SQL.CursorWrapper _cur_cur_qt;
        boolean _result;
        // The sold item's StockAB row carries its gift rule. NumT is the quantity counted per lot,
        // Gift the gift quantity per lot, CodeG the gift item's code, TypeG1 the unit of the gift
        // row, and TypeG2 the unit the sold line must be in.
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [StockAB] Where [Code] = ?",
                        new String[] {String.valueOf(_item_in_array[2])}));
        // If the item code has no StockAB row, nothing is added or removed and the result is
        // false.
        if (_cur_stock_a.getRowCount() > 0) {
            _cur_stock_a.setPosition(0);
            double _free_numt = _cur_stock_a.GetDouble("NumT");
            double _free_gift = _cur_stock_a.GetDouble("Gift");
            String _free_typea = _cur_stock_a.GetString("CodeG");
            String _free_typeg = _cur_stock_a.GetString("TypeG1");
            String _free_typeg2 = _cur_stock_a.GetString("TypeG2");
            // The gift path needs a gift code, a non-zero gift amount and a sold line in unit
            // TypeG2. An item that has a gift rule but is sold in another unit fails both this
            // test and the bundle test below, so it returns false.
            if (!_free_typea.equals("") && _free_gift != 0 && _free_typeg2.equals(_item_in_array[9])) {
                _cur_stock_a.Close();
                // From here on, _cur_stock_a holds the gift item's row, not the sold item's row.
                // The Code, unit and price columns below are therefore those of the gift.
                _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",
                                new String[] {String.valueOf(_free_typea)}));
                // A gift code that names no StockAB row ends the call at once with false, and the
                // list is left unchanged.
                if (_cur_stock_a.getRowCount() == 0) {
                    _cur_stock_a.Close();
                    return false;
                }
                _cur_stock_a.setPosition(0);
                // false when the gift row already follows the item
                boolean _g_number;
                // Only the entry at _d + 1 is compared with the gift code. _g_number true means no
                // gift row follows the item, so a new row may be inserted there.
                if (_d < _items.getSize() - 1
                        && ((String[]) _items.Get(_d + 1))[2].equals(_cur_stock_a.GetString("Code"))) {
                    _g_number = false;
                } else {
                    _g_number = true;
                }
                // The account's Gift column in ACC_A decides which counting rule applies. When it
                // is set, sales are accumulated across documents. When it is not set, or the
                // account row is missing, only the current line counts.
                _cur_cur_qt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(_code_acc)}));
                boolean _acc_has_free;
                if (_cur_cur_qt.getRowCount() > 0) {
                    _cur_cur_qt.setPosition(0);
                    _acc_has_free = mod1._cbool(_ba, _cur_cur_qt.GetString("Gift"));
                } else {
                    _acc_has_free = false;
                }
                _cur_cur_qt.Close();
                double _free_num_use;
                if (_acc_has_free) {
                    // quantity sold to this account so far, plus the current row
                    double _qtof = mod1._val(_ba, _item_in_array[8]);
                    // Adds earlier Stock_F_G quantities of the same item for this account that
                    // have CodeInv below 10, unit TypeG2 and TypeE other than G. Rows with the
                    // current document's UUID are left out, so this document's line is counted
                    // once, through slot 8.
                    _cur_cur_qt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sqldb.ExecQuery2("Select Sum([QtyOut]) AS Exp1 FROM Stock_F_G Where [Code] = ?"
                                    + " And [G_Code] = ? And [CodeInv] < 10 And [Type] = ?"
                                    + " And [TypeE] <> 'G' And [UUID] <> ?",
                                    new String[] {String.valueOf(_code_acc), String.valueOf(_item_in_array[2]),
                                            String.valueOf(_free_typeg2), String.valueOf(_add_free_uuid)}));
                    if (_cur_cur_qt.getRowCount() > 0) {
                        _cur_cur_qt.setPosition(0);
                        _qtof += _cur_cur_qt.GetDouble("Exp1");
                    }
                    _cur_cur_qt.Close();
                    // gift quantity already given to this account
                    _cur_cur_qt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sqldb.ExecQuery2("Select Sum([QtyOut]) AS Exp1 FROM Stock_F_G Where [Code] = ?"
                                    + " And [G_Code] = ? And [CodeInv] < 10 And [Type] = ?"
                                    + " And [TypeE] = 'G' And [UUID] <> ?",
                                    new String[] {String.valueOf(_code_acc),
                                            String.valueOf(_cur_stock_a.GetString("Code")),
                                            String.valueOf(_free_typeg), String.valueOf(_add_free_uuid)}));
                    // _qtoi is the gift quantity already booked in unit TypeG1 for the gift item
                    // to this account, outside the current document. When the query yields no row
                    // it is taken as 0.
                    double _qtoi;
                    if (_cur_cur_qt.getRowCount() > 0) {
                        _cur_cur_qt.setPosition(0);
                        _qtoi = _cur_cur_qt.GetDouble("Exp1");
                    } else {
                        _qtoi = 0;
                    }
                    _cur_cur_qt.Close();
                    // The gift still due is the number of whole lots earned times the gift per
                    // lot, less the gifts already given, rounded to 3 decimals. Example: NumT 10,
                    // Gift 1 and 25 sold so far with 1 already given: Floor(25/10) is 2, so 2 × 1
                    // − 1 = 1 remains.
                    _free_num_use = Common.Round2(Common.Floor(_qtof / _free_numt) * _free_gift - _qtoi, 3);
                    // A result of zero or less turns the flag off. Then no new gift row is built,
                    // and any gift row already at _d + 1 is removed below.
                    if (_free_num_use > 0) {
                        _acc_has_free = true;
                    } else {
                        _acc_has_free = false;
                    }
                } else {
                    // Without the account rule, the current line alone must reach NumT. Example: 7
                    // units with NumT 3 and Gift 2 give Floor(7/3) × 2 = 4 gift units on this
                    // line.
                    if (mod1._val(_ba, _item_in_array[8]) >= _free_numt && _item_in_array[9].equals(_free_typeg2)) {
                        _free_num_use = Common.Round2(
                                Common.Floor(mod1._val(_ba, _item_in_array[8]) / _free_numt) * _free_gift, 3);
                        _acc_has_free = true;
                    } else {
                        // _acc_has_free is already false on this path, so the line earns no gift
                        // and _free_num_use stays 0.
                        _free_num_use = 0;
                    }
                }
                if (_acc_has_free) {
                    // The gift row copies slot 0 from the sold line, starts slot 24 at "1" and is
                    // marked "G" in slot 23. Any slot not set below stays an empty string.
                    String[] _new_item_array = new String[25];
                    Arrays.fill(_new_item_array, "");
                    _new_item_array[0] = _item_in_array[0];
                    _new_item_array[24] = "1";
                    _new_item_array[1] = _cur_stock_a.GetString("SGroup");
                    _new_item_array[2] = _cur_stock_a.GetString("Code");
                    _new_item_array[3] = _cur_stock_a.GetString("NameA");
                    // The gift unit TypeG1 is compared with the gift item's three unit names to
                    // choose the serial, the stock on hand, the B_Pur price column and the slot-24
                    // factor. If no name matches, slots 4, 19 and 21 stay empty and slot 24 stays
                    // "1".
                    if (_cur_stock_a.GetString("Type1").equals(_free_typeg)) {
                        _new_item_array[4] = _cur_stock_a.GetString("Serial1");
                        _new_item_array[19] = _cur_stock_a.GetString("NumNow1");
                        _new_item_array[21] = _cur_stock_a.GetString("B_Pur11");
                    } else if (_cur_stock_a.GetString("Type2").equals(_free_typeg)) {
                        _new_item_array[4] = _cur_stock_a.GetString("Serial2");
                        _new_item_array[19] = _cur_stock_a.GetString("NumNow2");
                        _new_item_array[21] = _cur_stock_a.GetString("B_Pur12");
                        _new_item_array[24] = _cur_stock_a.GetString("NumType");
                    } else if (_cur_stock_a.GetString("GCode").equals(_free_typeg)) {
                        _new_item_array[4] = _cur_stock_a.GetString("NoTKE");
                        _new_item_array[19] = _cur_stock_a.GetString("B_NumNow1");
                        _new_item_array[21] = _cur_stock_a.GetString("B_Pur13");
                        _new_item_array[24] = _cur_stock_a.GetString("NoPecE");
                    }
                    // Slot 8 takes the computed gift quantity as text and slot 9 the gift unit, so
                    // the row counts in TypeG1 whatever the sold line's unit is.
                    _new_item_array[8] = BA.NumberToString(_free_num_use);
                    _new_item_array[9] = _free_typeg;
                    // Unless main._users_check[11] is set, slot 7 receives the quantity divided by
                    // the slot-24 factor, to 3 decimals. A zero factor leaves slot 7 empty.
                    // Example: 24 units with factor 12 give 2.
                    if (!main._users_check[11] && mod1._val(_ba, _new_item_array[24]) != 0) {
                        _new_item_array[7] = BA.NumberToString(Common.Round2(
                                mod1._val(_ba, _new_item_array[8]) / mod1._val(_ba, _new_item_array[24]), 3));
                    }
                    // Slot 11 takes whatever mod2._get_price returns for the gift code and unit.
                    // The account, rate, type and document UUID passed in are handed through to it
                    // unchanged.
                    _new_item_array[11] = BA.NumberToString(mod2._get_price(_ba, _new_item_array[2],
                            _new_item_array[9], _recidns, _addrate, _typea, true, _add_free_uuid));
                    // A non-zero _sale_price overrides the gift item's VAT column in slot 12. A
                    // zero _sale_price leaves the column value in place.
                    if (_sale_price != 0) {
                        _new_item_array[12] = BA.NumberToString(_sale_price);
                    } else {
                        _new_item_array[12] = _cur_stock_a.GetString("VAT");
                    }
                    _new_item_array[20] = _cur_stock_a.GetString("NameE");
                    // Slot 22 records main._costprice as it stands at this moment. This method
                    // does not set it; the balance methods do.
                    _new_item_array[22] = BA.NumberToString(main._costprice);
                    _new_item_array[23] = "G";
                    // The row is inserted only when no gift row follows the item. Otherwise the
                    // existing row is left untouched and the freshly built array is dropped, but
                    // the result is still true.
                    if (_g_number) {
                        _items.InsertAt(_d + 1, _new_item_array);
                    }
                    _result = true;
                } else if (_g_number) {
                    _result = false;
                } else {
                    // the item no longer earns a gift: drop the following gift row
                    _items.RemoveAt(_d + 1);
                    // Removing the gift row still counts as a change, so the caller gets true.
                    _result = true;
                }
            } else if (_free_typea.equals("") && _free_gift == 0 && _free_numt == 1) {
                // Bundle expansion applies only when the sold item's Gather column is false and
                // its B_OSale2 column reads as 1. _cur_stock_a still holds the sold item's row at
                // this point.
                if (!mod1._cbool(_ba, _cur_stock_a.GetString("Gather")) && _cur_stock_a.GetInt("B_OSale2") == 1) {
                    // add the components of the bundle after the item
                    _cur_cur_qt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [C_UUID] = ?"
                                    + " And [NumCode] > 0 Order By [Code]",
                                    new String[] {String.valueOf(_cur_stock_a.GetString("UUID"))}));
                    // The bundle's components are the Stock_C rows linked to the item's UUID that
                    // have NumCode above 0. They are taken in Code order, which fixes the order of
                    // insertion.
                    final int _last = _cur_cur_qt.getRowCount() - 1;
                    // The result starts false and becomes true only when at least one component
                    // row is inserted.
                    _result = false;
                    int _inserted = 0;
                    // Each component's StockAB row replaces _cur_stock_a. A component with no row
                    // is skipped and does not use up an insert position.
                    for (int _p = 0; _p <= _last; _p++) {
                        // Closing first releases the previous row, which is either the sold item's
                        // row or the last component's row.
                        _cur_stock_a.Close();
                        _cur_cur_qt.setPosition(_p);
                        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT * FROM [StockAB] Where [Code] = ?",
                                        new String[] {String.valueOf(_cur_cur_qt.GetString("Code"))}));
                        if (_cur_stock_a.getRowCount() != 0) {
                            // If the entry after the item already carries this component's code,
                            // the bundle is taken as already expanded and the loop stops. Rows
                            // inserted earlier in this call stay. If it stops on the first
                            // component, the result remains false.
                            if (_d < _items.getSize() - 1
                                    && ((String[]) _items.Get(_d + 1))[2].equals(_cur_cur_qt.GetString("Code"))) {
                                break;
                            }
                            String[] _item_array = new String[25];
                            Arrays.fill(_item_array, "");
                            _cur_stock_a.setPosition(0);
                            _item_array[0] = _item_in_array[0];
                            _item_array[24] = "1";
                            _item_array[1] = _cur_stock_a.GetString("SGroup");
                            _item_array[2] = _cur_stock_a.GetString("Code");
                            _item_array[3] = _cur_stock_a.GetString("NameA");
                            // The component's unit from Stock_C chooses the serial, stock and
                            // price columns, in the same way as for the gift row. An unmatched
                            // unit leaves those slots empty.
                            if (_cur_stock_a.GetString("Type1").equals(_cur_cur_qt.GetString("Type"))) {
                                _item_array[4] = _cur_stock_a.GetString("Serial1");
                                _item_array[19] = _cur_stock_a.GetString("NumNow1");
                                _item_array[21] = _cur_stock_a.GetString("B_Pur11");
                            } else if (_cur_stock_a.GetString("Type2").equals(_cur_cur_qt.GetString("Type"))) {
                                _item_array[4] = _cur_stock_a.GetString("Serial2");
                                _item_array[19] = _cur_stock_a.GetString("NumNow2");
                                _item_array[21] = _cur_stock_a.GetString("B_Pur12");
                                _item_array[24] = _cur_stock_a.GetString("NumType");
                            } else if (_cur_stock_a.GetString("GCode").equals(_cur_cur_qt.GetString("Type"))) {
                                _item_array[4] = _cur_stock_a.GetString("NoTKE");
                                _item_array[19] = _cur_stock_a.GetString("B_NumNow1");
                                _item_array[21] = _cur_stock_a.GetString("B_Pur13");
                                _item_array[24] = _cur_stock_a.GetString("NoPecE");
                            }
                            // The quantity and unit come from the Stock_C row, not from the sold
                            // line, so component quantities do not scale with the quantity sold.
                            _item_array[8] = _cur_cur_qt.GetString("Qty");
                            _item_array[9] = _cur_cur_qt.GetString("Type");
                            // The same slot-7 rule as for the gift row: quantity divided by the
                            // factor in slot 24, unless main._users_check[11] is set or the factor
                            // is zero.
                            if (!main._users_check[11] && mod1._val(_ba, _item_array[24]) != 0) {
                                _item_array[7] = BA.NumberToString(Common.Round2(
                                        mod1._val(_ba, _item_array[8]) / mod1._val(_ba, _item_array[24]), 3));
                            }
                            _item_array[11] = BA.NumberToString(mod2._get_price(_ba, _item_array[2],
                                    _item_array[9], _recidns, _addrate, _typea, true, _add_free_uuid));
                            if (_sale_price != 0) {
                                _item_array[12] = BA.NumberToString(_sale_price);
                            } else {
                                _item_array[12] = _cur_stock_a.GetString("VAT");
                            }
                            _item_array[20] = _cur_stock_a.GetString("NameE");
                            _item_array[22] = BA.NumberToString(main._costprice);
                            _item_array[23] = "G";
                            // _inserted keeps the components in Stock_C order. The first lands at
                            // _d + 1, the second at _d + 2, and so on, all ahead of the entries
                            // that followed the item.
                            _items.InsertAt(_d + 1 + _inserted, _item_array);
                            _inserted++;
                            _result = true;
                        }
                    }
                    // The Stock_C cursor closes after the loop. The current StockAB cursor is
                    // closed at the end of the method.
                    _cur_cur_qt.Close();
                } else {
                    // A gathered item, or one whose B_OSale2 is not 1, takes no bundle rows.
                    _result = false;
                }
            } else {
                // Reached when the gift fields are partly filled, or when the sold line's unit
                // differs from TypeG2.
                _result = false;
            }
        } else {
            _result = false;
        }
        // Closes whichever StockAB cursor is current: the sold item's, the gift item's or the last
        // component's.
        _cur_stock_a.Close();
        // True means a gift is due, a gift row was removed, or at least one component was
        // inserted. Entries after _d may then have shifted, so callers indexing the list must
        // account for it.
        return _result;
    }

/**
 * Posts one document line for item _CodeA in unit _CodeB and returns its margin; only the level
 * _CodeB names moves. _numm is the quantity, _percent the line value, _sum0 the entered price,
 * _money and _solm the document currency and rate, _num1 the invoice, _codenum the value stored as
 * the Stock_D date, _strCnt the formula text, _val1 the divisor spreading _n0, _n1 and _n2, and
 * _fsale the gate for posted counters. _n2 also switches codes 16 and 17. Without a StockAB row,
 * _summp returns unchanged.
 */
public static double  _add_items_balance(BA _ba,byte _ttype,String _money,double _solm,String _strCnt,boolean _fsale,String _CodeA,String _CodeB,double _numm,double _sum0,double _percent,double _summp,String _num1,String _codenum,double _val1,double _n0,double _n1,double _n2) throws Exception{
 double _sums = 0;
 double _summr = 0;
 double _price = 0;
 double _mua = 0;
 SQL.CursorWrapper _cur_add_val_d = new SQL.CursorWrapper();
 //Считать движение и записать в БД.
 _cur_stock_a = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (main._sqldb.ExecQuery("SELECT * FROM StockAB Where [Code] = '" + String.valueOf(_CodeA).replace("'", "''") + "'"))));
 if (_cur_stock_a.getRowCount() > 0) {
     // _read_stockab copies this row into the static fields. Everything below edits those copies,
     // and nothing reaches the database until _update_stock_a_b runs at the end.
     _read_stockab(_ba);
     //В глобальный курс записываем курс необходимый.
     main._msolm = _solm;
     // When the item is kept in a currency other than _money, a Stock_D AA row for that currency
     // and invoice is created if missing, and its SolM replaces the passed rate. If no such row
     // exists even then, main._msolm keeps _solm.
     if (_cur_stock_a.GetString("Money").equals(_money) == false) {
         _add_money_to_stock_d(_ba,_money,_codenum,_num1,_cur_stock_a.GetString("Money"),true);
         _cur_add_val_d = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (main._sqldb.ExecQuery("SELECT * FROM [Stock_d] Where [CodeB] = 'AA' And [Money] = '" + String.valueOf(_cur_stock_a.GetString("Money")).replace("'", "''") + "' And NumInv = '" + String.valueOf(_num1).replace("'", "''") + "'"))));
         if (_cur_add_val_d.getRowCount() > 0) {
             _cur_add_val_d.setPosition(0);
             main._msolm = _cur_add_val_d.GetDouble("SolM");
         }
         _cur_add_val_d.Close();
     }
     // main._msolm becomes the factor from document currency to item currency. With
     // main._users_check[33] set it is _solm divided by the stored rate, otherwise the stored rate
     // divided by _solm. When the currencies match, either form gives 1. Example: stored 4, _solm
     // 2, flag unset give 2.
     if (main._users_check[33] == true) main._msolm = _solm / main._msolm;
     else main._msolm = main._msolm / _solm;
     // _sf is initialised with the process BA when there is one, before the _vvvv5 reads of
     // _strCnt below.
     _sf._initialize(_ba.processBA!= null ? _ba.processBA : _ba);
     //Записываем цены на дату.
     if (_val1 != 0) {
         // _sums spreads the extra amounts over the line. The _vvvv5 results for 5, 3 and 4 of
         // _strCnt weight _n0, _n2 and a subtracted _n1, and the sum is scaled by _percent/_val1.
         // Example: weights 1, 1, 1 with _n0 10, _n2 4, _n1 2, _percent 50 and _val1 200 give
         // (10+4−2)×50/200 = 3.
         _sums = ((mod1._val(_ba, _sf._vvvv5(_strCnt,5,1)) * _n0) + (mod1._val(_ba, _sf._vvvv5(_strCnt,3,1)) * _n2) - (mod1._val(_ba, _sf._vvvv5(_strCnt,4,1)) * _n1)) * _percent / _val1;
         _sums = Common.Round2(_sums, main._users_digits);
     }
     else {
         // A zero _val1 means the line carries no share of the extra amounts.
         _sums = 0;
     }
     // Before the code branches, main._costprice becomes the stored cost tier that RMoney selects,
     // divided by main._msolm to return it to document currency. "0" picks tier 2, "1" tier 3, "2"
     // tier 4, "3" tier 5 and "4" tier 6. Other RMoney values, or a _CodeB matching no unit, leave
     // main._costprice as it was.
     if (_stock_a_type1.equals(_CodeB)) {
         if (_cur_stock_a.GetString("RMoney").equals("0")) {
             main._costprice = _pur02 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("1")) {
             main._costprice = _pur03 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("2")) {
             main._costprice = _pur04 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("3")) {
             main._costprice = _pur05 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("4")) {
             main._costprice = _pur06 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
     }
     else if (_stock_a_type2.equals(_CodeB)) {
         if (_cur_stock_a.GetString("RMoney").equals("0")) {
             main._costprice = _pur12 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("1")) {
             main._costprice = _pur13 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("2")) {
             main._costprice = _pur14 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("3")) {
             main._costprice = _pur15 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("4")) {
             main._costprice = _pur16 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
     }
     else if (_stock_a_type3.equals(_CodeB)) {
         if (_cur_stock_a.GetString("RMoney").equals("0")) {
             main._costprice = _b_pur02 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("1")) {
             main._costprice = _b_pur03 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("2")) {
             main._costprice = _b_pur04 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("3")) {
             main._costprice = _b_pur05 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
         else if (_cur_stock_a.GetString("RMoney").equals("4")) {
             main._costprice = _b_pur06 / main._msolm;
             main._costprice = Common.Round2(main._costprice, main._users_digits);
         }
     }
     if (_val1 != 0) {
         // _summr is built the same way as _sums but from the results for 9, 7 and 8. It is the
         // purchase-side share of the extras, later added to rased1.
         _summr = _percent * ((mod1._val(_ba, _sf._vvvv5(_strCnt,9,1)) * _n0) + (mod1._val(_ba, _sf._vvvv5(_strCnt,7,1)) * _n2) - (mod1._val(_ba, _sf._vvvv5(_strCnt,8,1)) * _n1)) / _val1;
         _summr = Common.Round2(_summr, main._users_digits);
     }
     else {
         _summr = 0;
     }
     // Codes 1, 3, 5, 6, 7 and 39, and 16 with _n2 0 or 17 with _n2 1, take their unit price from
     // _sums. A zero quantity skips this branch and the next one, so no division by zero occurs.
     if (_numm != 0 && (_ttype == 1 || _ttype == 3 || _ttype == 5 || _ttype == 6 || _ttype == 7 || _ttype == 39 || (_ttype == 16 && _n2 == 0) || (_ttype == 17 && _n2 == 1))) {
         //Расход.
         _price = (_sums + _percent) / _numm;
         // _summp is reset so that only the margin branches below can give it a value for these
         // codes.
         _summp = 0;
     }
     else if (_numm != 0 && (_ttype == 0 || _ttype == 2 || _ttype == 4 || _ttype == 8 || _ttype == 10 || _ttype == 38 || (_ttype == 16 && _n2 == 1) || (_ttype == 17 && _n2 == 0))) {
         //Приход.
         _price = (_summr + _percent) / _numm;
         // Clearing main._costprice means that after these codes it reads zero, whatever cost tier
         // was chosen above.
         main._costprice = 0;
         _summp = 0;
     }
     else if (_ttype == 18) {//Приведение в соотвествие.
         //_sum0 - цена.
         //_numm - количество.
         main._costprice = _sum0;
         _price = 0;
     }
     else {
         // Any other code, or a zero quantity on the first two branches, clears the cost, the
         // margin and the unit price.
         main._costprice = 0.0;
         _summp = 0.0;
         _price = 0;
     }
     // Charges and the unit price move into item currency here, and everything after works in that
     // currency. Example: a _price of 5 with main._msolm 2 becomes 10.
     _sums = _sums * main._msolm;
     _sums = Common.Round2(_sums, main._users_digits);
     _summr = _summr * main._msolm;
     _summr = Common.Round2(_summr, main._users_digits);
     _price = _price * main._msolm;
     _price = Common.Round2(_price, main._users_digits);
     // BA.switchObjectToInt returns the position of _ttype in the list. Cases 0–3 are codes 0, 4,
     // 10 and 38; 4–7 are 1, 5, 7 and 39; 8 is code 2; 9–11 are 3, 6 and 8; 12–14 are 16, 17 and
     // 18. Any other code reaches default and moves no counter, though the totals and the write
     // below still run.
     switch (BA.switchObjectToInt(_ttype,(byte)(0),(byte)(4),(byte)(10),(byte)(38),(byte)(1),(byte)(5),(byte)(7),(byte)(39),(byte)(2),(byte)(3),(byte)(6),(byte)(8),(byte)(16),(byte)(17),(byte)(18))) {
     case 0: 
     case 1: 
     case 2: 
     case 3: 
         {
         // _fsale gates the posted side: rased1, the numin or fnum counter and every price tier.
         // The u-counters after this block move whether or not _fsale is set.
         if (_fsale) {
             // rased1 grows by the line value in item currency plus the purchase share of the
             // extras. Example: _percent 50, main._msolm 2 and _summr 6 add 106.
             _stock_a_rased1 = _stock_a_rased1 + (main._msolm * _percent) + _summr;
             _stock_a_rased1 = Common.Round2(_stock_a_rased1, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 // Code 10 counts into fnum and every other code of this group into numin. Only
                 // the first-unit level moves, because _CodeB named it.
                 if (_ttype == 10) {
                     _stock_a_fnum1 = _stock_a_fnum1 + _numm;
                     _stock_a_fnum1 = Common.Round2(_stock_a_fnum1, (int) 3);
                 }
                 else {
                     _stock_a_numin1 = _stock_a_numin1 + _numm;
                     _stock_a_numin1 = Common.Round2(_stock_a_numin1, (int) 3);
                 }
                 //Расчёты.
                 if (_sum0 != 0) {
                     //Только при приходе.
                     if (_pur03 <= _price) {
                         // Tier 3 is replaced whenever the new unit price is equal or higher, so
                         // it follows the highest cost seen.
                         _pur03 = _price;
                     }
                     // Tier 1 and tier 2 move only when the _vvvv5 result for 6 is "1". Code 10
                     // leaves tier 1 alone and stores the unit price in _purf12 instead.
                     if (_ttype != 10) {
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _pur01 = _sum0 * main._msolm;
                             _pur01 = Common.Round2(_pur01, main._users_digits);
                         }
                     }
                     if (_ttype == 10) {
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _purf12 = _price;
                         }
                     }
                     if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                         _pur02 = _price;
                         _pur02 = Common.Round2(_pur02, main._users_digits);
                     }
                     // _mua converts every in and free quantity to first units before averaging:
                     // second units divide by numtype1 and third units by numtype1 × numtype2.
                     // Example: 2 first, 24 second and 120 third units with factors 12 and 10 give
                     // 2 + 2 + 1 = 5, so rased1 500 averages 100.
                     _mua = (_stock_a_numin1 + _stock_a_fnum1 + _stock_a_numin2 / _stock_a_numtype1 + _stock_a_fnum2 / _stock_a_numtype1 + _stock_b_numin1 / (_stock_a_numtype1 * _stock_a_numtype2) + _stock_b_fnum1 / (_stock_a_numtype1 * _stock_a_numtype2));
                     // An empty total sets tier 4 to zero rather than dividing by zero.
                     if (_mua != 0) {
                         _pur04 = _stock_a_rased1 / _mua;
                         _pur04 = Common.Round2(_pur04, main._users_digits);
                     }
                     else {
                         _pur04 = 0;
                     }
                     // Tier 5 keeps the lowest price and treats zero as unset, so the first price
                     // posted always lands.
                     if (_pur05 >= _price || _pur05 == 0) {
                         _pur05 = _price;
                     }
                     // Second-unit tiers are derived by dividing the first-unit tiers by numtype1,
                     // and third-unit tiers by dividing those by numtype2, each rounded. Tier 6 on
                     // every level keeps the value read. Example: _pur02 120 gives _pur12 10 and
                     // _b_pur02 1.
                     _pur11 = _pur01 / _stock_a_numtype1;
                     _pur11 = Common.Round2(_pur11, main._users_digits);
                     _pur12 = _pur02 / _stock_a_numtype1;
                     _pur12 = Common.Round2(_pur12, main._users_digits);
                     _pur13 = _pur03 / _stock_a_numtype1;
                     _pur13 = Common.Round2(_pur13, main._users_digits);
                     _pur14 = _pur04 / _stock_a_numtype1;
                     _pur14 = Common.Round2(_pur14, main._users_digits);
                     _pur15 = _pur05 / _stock_a_numtype1;
                     _pur15 = Common.Round2(_pur15, main._users_digits);
                     // The free-price set is derived only for code 10, the one code that sets
                     // _purf12 in this branch.
                     if (_ttype == 10) {
                         _purf22 = _purf12 / _stock_a_numtype1;
                         _purf22 = Common.Round2(_purf22, main._users_digits);
                     }
                     _b_pur01 = _pur11 / _stock_a_numtype2;
                     _b_pur01 = Common.Round2(_b_pur01, main._users_digits);
                     _b_pur02 = _pur12 / _stock_a_numtype2;
                     _b_pur02 = Common.Round2(_b_pur02, main._users_digits);
                     _b_pur03 = _pur13 / _stock_a_numtype2;
                     _b_pur03 = Common.Round2(_b_pur03, main._users_digits);
                     _b_pur04 = _pur14 / _stock_a_numtype2;
                     _b_pur04 = Common.Round2(_b_pur04, main._users_digits);
                     _b_pur05 = _pur15 / _stock_a_numtype2;
                     _b_pur05 = Common.Round2(_b_pur05, main._users_digits);
                     if (_ttype == 10) {
                         _b_purf12 = _purf22 / _stock_a_numtype2;
                         _b_purf12 = Common.Round2(_b_purf12, main._users_digits);
                     }
                 }
             }
             else if (_stock_a_type2.equals(_CodeB)) {
                 // A second-unit line mirrors the first-unit block but takes its starting point
                 // from the _pur1x tiers. Code 10 counts into fnum2, other codes into numin2.
                 if (_ttype == 10) {
                     _stock_a_fnum2 = _stock_a_fnum2 + _numm;
                     _stock_a_fnum2 = Common.Round2(_stock_a_fnum2, (int) 3);
                 }
                 else {
                     _stock_a_numin2 = _stock_a_numin2 + _numm;
                     _stock_a_numin2 = Common.Round2(_stock_a_numin2, (int) 3);
                 }
                 //Расчёты.
                 if (_sum0 != 0) {
                     // Tier 3 per second unit rises to the new unit price when that price is equal
                     // or higher.
                     if (_pur13 <= _price) {
                         _pur13 = _price;
                     }
                     if (_ttype != 10) {
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _pur11 = _sum0 * main._msolm;
                             _pur11 = Common.Round2(_pur11, main._users_digits);
                         }
                     }
                     if (_ttype == 10) {
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _purf22 = _price;
                         }
                     }
                     if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                         _pur12 = _price;
                         _pur12 = Common.Round2(_pur12, main._users_digits);
                     }
                     // The total is taken in second units: first units multiply by numtype1 and
                     // third units divide by numtype2. Example: 1 first, 6 second and 30 third
                     // units with 12 and 10 give 12 + 6 + 3 = 21.
                     _mua = (_stock_a_numin2 + _stock_a_fnum2 + _stock_a_numin1 * _stock_a_numtype1 + _stock_a_fnum1 * _stock_a_numtype1 + _stock_b_numin1 / _stock_a_numtype2 + _stock_b_fnum1 / _stock_a_numtype2);
                     if (_mua != 0) {
                         _pur14 = _stock_a_rased1 / _mua;
                         _pur14 = Common.Round2(_pur14, main._users_digits);
                     }
                     else {
                         _pur14 = 0;
                     }
                     if (_pur15 >= _price || _pur15 == 0) {
                         _pur15 = _price;
                     }
                     // First-unit tiers are rebuilt by multiplying up, and third-unit tiers by
                     // dividing down, so all three levels agree with the second-unit prices just
                     // set. Example: _pur12 10 gives _pur02 120 and _b_pur02 1.
                     _pur01 = _pur11 * _stock_a_numtype1;
                     _pur01 = Common.Round2(_pur01, main._users_digits);
                     _pur02 = _pur12 * _stock_a_numtype1;
                     _pur02 = Common.Round2(_pur02, main._users_digits);
                     _pur03 = _pur13 * _stock_a_numtype1;
                     _pur03 = Common.Round2(_pur03, main._users_digits);
                     _pur04 = _pur14 * _stock_a_numtype1;
                     _pur04 = Common.Round2(_pur04, main._users_digits);
                     _pur05 = _pur15 * _stock_a_numtype1;
                     _pur05 = Common.Round2(_pur05, main._users_digits);
                     if (_ttype == 10) {
                         _purf12 = _purf22 * _stock_a_numtype1;
                         _purf12 = Common.Round2(_purf12, main._users_digits);
                     }
                     _b_pur01 = _pur11 / _stock_a_numtype2;
                     _b_pur01 = Common.Round2(_b_pur01, main._users_digits);
                     _b_pur02 = _pur12 / _stock_a_numtype2;
                     _b_pur02 = Common.Round2(_b_pur02, main._users_digits);
                     _b_pur03 = _pur13 / _stock_a_numtype2;
                     _b_pur03 = Common.Round2(_b_pur03, main._users_digits);
                     _b_pur04 = _pur14 / _stock_a_numtype2;
                     _b_pur04 = Common.Round2(_b_pur04, main._users_digits);
                     _b_pur05 = _pur15 / _stock_a_numtype2;
                     _b_pur05 = Common.Round2(_b_pur05, main._users_digits);
                     if (_ttype == 10) {
                         _b_purf12 = _purf22 / _stock_a_numtype2;
                         _b_purf12 = Common.Round2(_b_purf12, main._users_digits);
                     }
                 }
             }
             else if (_stock_a_type3.equals(_CodeB)) {
                 // A third-unit line counts into _stock_b_fnum1 for code 10 and into
                 // _stock_b_numin1 otherwise, and starts from the _b_pur0x tiers.
                 if (_ttype == 10) {
                     _stock_b_fnum1 = _stock_b_fnum1 + _numm;
                     _stock_b_fnum1 = Common.Round2(_stock_b_fnum1, (int) 3);
                 }
                 else {
                     _stock_b_numin1 = _stock_b_numin1 + _numm;
                     _stock_b_numin1 = Common.Round2(_stock_b_numin1, (int) 3);
                 }
                 //Расчёты.
                 if (_sum0 != 0) {
                     if (_b_pur03 <= _price) {
                         _b_pur03 = _price;
                     }
                     if (_ttype != 10) {
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _b_pur01 = _sum0 * main._msolm;
                             _b_pur01 = Common.Round2(_b_pur01, main._users_digits);
                         }
                     }
                     if (_ttype == 10) {
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _b_purf12 = _price;
                         }
                     }
                     if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                         _b_pur02 = _price;
                         _b_pur02 = Common.Round2(_b_pur02, main._users_digits);
                     }
                     // Here the total is in third units: second units times numtype2 and first
                     // units times both factors. Example: 5 third, 2 second and 1 first unit with
                     // 10 and 12 give 5 + 20 + 120 = 145.
                     _mua = (_stock_b_numin1 + _stock_b_fnum1 + _stock_a_numin2 * _stock_a_numtype2 + _stock_a_fnum2 * _stock_a_numtype2 + _stock_a_numin1 * _stock_a_numtype1 * _stock_a_numtype2 + _stock_a_fnum1 * _stock_a_numtype1 * _stock_a_numtype2);
                     if (_mua != 0) {
                         _b_pur04 = _stock_a_rased1 / _mua;
                         _b_pur04 = Common.Round2(_b_pur04, main._users_digits);
                     }
                     else {
                         _b_pur04 = 0;
                     }
                     if (_b_pur05 >= _price || _b_pur05 == 0) {
                         _b_pur05 = _price;
                     }
                     // Third-unit tiers are multiplied up twice, first by numtype2 into second
                     // units and then by numtype1 into first units.
                     _pur11 = _b_pur01 * _stock_a_numtype2;
                     _pur11 = Common.Round2(_pur11, main._users_digits);
                     _pur12 = _b_pur02 * _stock_a_numtype2;
                     _pur12 = Common.Round2(_pur12, main._users_digits);
                     _pur13 = _b_pur03 * _stock_a_numtype2;
                     _pur13 = Common.Round2(_pur13, main._users_digits);
                     _pur14 = _b_pur04 * _stock_a_numtype2;
                     _pur14 = Common.Round2(_pur14, main._users_digits);
                     _pur15 = _b_pur05 * _stock_a_numtype2;
                     _pur15 = Common.Round2(_pur15, main._users_digits);
                     if (_ttype == 10) {
                         _purf22 = _b_purf12 * _stock_a_numtype2;
                         _purf22 = Common.Round2(_purf22, main._users_digits);
                     }
                     _pur01 = _pur11 * _stock_a_numtype1;
                     _pur01 = Common.Round2(_pur01, main._users_digits);
                     _pur02 = _pur12 * _stock_a_numtype1;
                     _pur02 = Common.Round2(_pur02, main._users_digits);
                     _pur03 = _pur13 * _stock_a_numtype1;
                     _pur03 = Common.Round2(_pur03, main._users_digits);
                     _pur04 = _pur14 * _stock_a_numtype1;
                     _pur04 = Common.Round2(_pur04, main._users_digits);
                     _pur05 = _pur15 * _stock_a_numtype1;
                     _pur05 = Common.Round2(_pur05, main._users_digits);
                     if (_ttype == 10) {
                         _purf12 = _purf22 * _stock_a_numtype1;
                         _purf12 = Common.Round2(_purf12, main._users_digits);
                     }
                 }
             }
         }
         // These u-counters move whatever _fsale is. The conditions are exclusive, so exactly one
         // counter moves when _CodeB names a unit: ufnum for code 10, unumin otherwise.
         if (_stock_a_type1.equals(_CodeB) && _ttype != 10) {
             _stock_a_unumin1 = _stock_a_unumin1 + _numm;
             _stock_a_unumin1 = Common.Round2(_stock_a_unumin1, (int) 3);
         }
         else if (_stock_a_type2.equals(_CodeB) && _ttype != 10) {
             _stock_a_unumin2 = _stock_a_unumin2 + _numm;
             _stock_a_unumin2 = Common.Round2(_stock_a_unumin2, (int) 3);
         }
         else if (_stock_a_type3.equals(_CodeB) && _ttype != 10) {
             _stock_b_unumin1 = _stock_b_unumin1 + _numm;
             _stock_b_unumin1 = Common.Round2(_stock_b_unumin1, (int) 3);
         }
         else if (_stock_a_type1.equals(_CodeB) && _ttype == 10) {
             _stock_a_ufnum1 = _stock_a_ufnum1 + _numm;
             _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1, (int) 3);
         }
         else if (_stock_a_type2.equals(_CodeB) && _ttype == 10) {
             _stock_a_ufnum2 = _stock_a_ufnum2 + _numm;
             _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2, (int) 3);
         }
         else if (_stock_a_type3.equals(_CodeB) && _ttype == 10) {
             _stock_b_ufnum1 = _stock_b_ufnum1 + _numm;
             _stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1, (int) 3);
         }
         break; }
     case 4: 
     case 5: 
     case 6: 
     case 7: 
         {
         // Out-side codes 1, 5, 7 and 39 add the line value and the sale share _sums to rased2,
         // and they count into the numout counter of the named unit.
         if (_fsale) {
             _stock_a_rased2 = _stock_a_rased2 + (main._msolm * _percent) + _sums;
             _stock_a_rased2 = Common.Round2(_stock_a_rased2, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_numout1 = _stock_a_numout1 + _numm;
                 _stock_a_numout1 = Common.Round2(_stock_a_numout1, (int) 3);
                 //Цена, продажи
                 if (_sum0 != 0) {
                     // Sale tiers use the entered price _sum0 converted to item currency, not the
                     // unit price with charges, and they change only when _sum0 is non-zero.
                     _lsale1 = _sum0 * main._msolm;
                     _lsale1 = Common.Round2(_lsale1, main._users_digits);
                     if (_osale1 <= _sum0 * main._msolm) {
                         _osale1 = _sum0 * main._msolm;
                         _osale1 = Common.Round2(_osale1, main._users_digits);
                     }
                     if (_wsale1 >= _sum0 * main._msolm || _wsale1 == 0) {
                         _wsale1 = _sum0 * main._msolm;
                         _wsale1 = Common.Round2(_wsale1, main._users_digits);
                     }
                     // The average sale divides rased2 by the total out quantity in first units,
                     // with second and third units converted down as for purchases. Example: 3
                     // first and 24 second units with numtype1 12 give 5.
                     _mua = (_stock_a_numout1 + _stock_a_numout2 / _stock_a_numtype1 + _stock_b_numout1 / (_stock_a_numtype1 * _stock_a_numtype2));
                     if (_mua != 0) {
                         _asale1 = _stock_a_rased2 / _mua;
                         _asale1 = Common.Round2(_asale1, main._users_digits);
                     }
                     else {
                         _asale1 = 0;
                     }
                     // The second and third sale levels are derived by dividing by numtype1 and
                     // then by numtype2, so all three levels stay aligned.
                     _lsale2 = _lsale1 / _stock_a_numtype1;
                     _lsale2 = Common.Round2(_lsale2, main._users_digits);
                     _osale2 = _osale1 / _stock_a_numtype1;
                     _osale2 = Common.Round2(_osale2, main._users_digits);
                     _wsale2 = _wsale1 / _stock_a_numtype1;
                     _wsale2 = Common.Round2(_wsale2, main._users_digits);
                     _asale2 = _asale1 / _stock_a_numtype1;
                     _asale2 = Common.Round2(_asale2, main._users_digits);
                     _b_lsale1 = _lsale2 / _stock_a_numtype2;
                     _b_lsale1 = Common.Round2(_b_lsale1, main._users_digits);
                     _b_osale1 = _osale2 / _stock_a_numtype2;
                     _b_osale1 = Common.Round2(_b_osale1, main._users_digits);
                     _b_wsale1 = _wsale2 / _stock_a_numtype2;
                     _b_wsale1 = Common.Round2(_b_wsale1, main._users_digits);
                     _b_asale1 = _asale2 / _stock_a_numtype2;
                     _b_asale1 = Common.Round2(_b_asale1, main._users_digits);
                 }
                 // The margin is the unit price less the cost tier RMoney selects, times the
                 // quantity, divided by main._msolm back into document currency. The tiers are the
                 // values read, since out-side lines do not change them. Example: _price 15, tier
                 // 10, quantity 4 and main._msolm 2 give 10.
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _pur02) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                     _summp = (_price - _pur03) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                     _summp = (_price - _pur04) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                     _summp = (_price - _pur05) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                     _summp = (_price - _pur06) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
             }
             else if (_stock_a_type2.equals(_CodeB)) {
                 // A second-unit out line counts into numout2 and sets the second-unit sale tiers
                 // from _sum0.
                 _stock_a_numout2 = _stock_a_numout2 + _numm;
                 _stock_a_numout2 = Common.Round2(_stock_a_numout2, (int) 3);
                 //Цена, продажи
                 if (_sum0 != 0) {
                     _lsale2 = _sum0 * main._msolm;
                     _lsale2 = Common.Round2(_lsale2, main._users_digits);
                     if (_osale2 <= _sum0 * main._msolm) {
                         _osale2 = _sum0 * main._msolm;
                         _osale2 = Common.Round2(_osale2, main._users_digits);
                     }
                     if (_wsale2 >= _sum0 * main._msolm || _wsale2 == 0) {
                         _wsale2 = _sum0 * main._msolm;
                         _wsale2 = Common.Round2(_wsale2, main._users_digits);
                     }
                     _mua = (_stock_a_numout2 + _stock_a_numout1 * _stock_a_numtype1 + _stock_b_numout1 * _stock_a_numtype2);
                     // A zero total sets the average sale to zero rather than dividing by zero.
                     if (_mua != 0) {
                         _asale2 = _stock_a_rased2 / _mua;
                         _asale2 = Common.Round2(_asale2, main._users_digits);
                     }
                     else {
                         _asale2 = 0;
                     }
                     // First-unit sale tiers are multiplied up by numtype1, and third-unit tiers
                     // divided down by numtype2, from the second-unit values.
                     _lsale1 = _lsale2 * _stock_a_numtype1;
                     _lsale1 = Common.Round2(_lsale1, main._users_digits);
                     _osale1 = _osale2 * _stock_a_numtype1;
                     _osale1 = Common.Round2(_osale1, main._users_digits);
                     _wsale1 = _wsale2 * _stock_a_numtype1;
                     _wsale1 = Common.Round2(_wsale1, main._users_digits);
                     _asale1 = _asale2 * _stock_a_numtype1;
                     _asale1 = Common.Round2(_asale1, main._users_digits);
                     _b_lsale1 = _lsale2 / _stock_a_numtype2;
                     _b_lsale1 = Common.Round2(_b_lsale1, main._users_digits);
                     _b_osale1 = _osale2 / _stock_a_numtype2;
                     _b_osale1 = Common.Round2(_b_osale1, main._users_digits);
                     _b_wsale1 = _wsale2 / _stock_a_numtype2;
                     _b_wsale1 = Common.Round2(_b_wsale1, main._users_digits);
                     _b_asale1 = _asale2 / _stock_a_numtype2;
                     _b_asale1 = Common.Round2(_b_asale1, main._users_digits);
                 }
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _pur12) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                     _summp = (_price - _pur13) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                     _summp = (_price - _pur14) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                     _summp = (_price - _pur15) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                     _summp = (_price - _pur16) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
             }
             else if (_stock_a_type3.equals(_CodeB)) {
                 // A third-unit out line counts into _stock_b_numout1 and sets the third-unit sale
                 // tiers.
                 _stock_b_numout1 = _stock_b_numout1 + _numm;
                 _stock_b_numout1 = Common.Round2(_stock_b_numout1, (int) 3);
                 //Цена, продажи
                 if (_sum0 != 0) {
                     _b_lsale1 = _sum0 * main._msolm;
                     _b_lsale1 = Common.Round2(_b_lsale1, main._users_digits);
                     if (_b_osale1 <= _sum0 * main._msolm) {
                         _b_osale1 = _sum0 * main._msolm;
                         _b_osale1 = Common.Round2(_b_osale1, main._users_digits);
                     }
                     if (_b_wsale1 >= _sum0 * main._msolm || _b_wsale1 == 0) {
                         _b_wsale1 = _sum0 * main._msolm;
                         _b_wsale1 = Common.Round2(_b_wsale1, main._users_digits);
                     }
                     // The out total is in third units: second units times numtype2 and first
                     // units times both factors.
                     _mua = (_stock_b_numout1 + _stock_a_numout2 * _stock_a_numtype2 + _stock_a_numout1 * _stock_a_numtype1 * _stock_a_numtype2);
                     if (_mua != 0) {
                         _b_asale1 = _stock_a_rased2 / _mua;
                         _b_asale1 = Common.Round2(_b_asale1, main._users_digits);
                     }
                     else {
                         _b_asale1 = 0;
                     }
                     // Second and then first sale levels are multiplied up from the third-unit
                     // values.
                     _lsale2 = _b_lsale1 * _stock_a_numtype2;
                     _lsale2 = Common.Round2(_lsale2, main._users_digits);
                     _osale2 = _b_osale1 * _stock_a_numtype2;
                     _osale2 = Common.Round2(_osale2, main._users_digits);
                     _wsale2 = _b_wsale1 * _stock_a_numtype2;
                     _wsale2 = Common.Round2(_wsale2, main._users_digits);
                     _asale2 = _b_asale1 * _stock_a_numtype2;
                     _asale2 = Common.Round2(_asale2, main._users_digits);
                     _lsale1 = _lsale2 * _stock_a_numtype1;
                     _lsale1 = Common.Round2(_lsale1, main._users_digits);
                     _osale1 = _osale2 * _stock_a_numtype1;
                     _osale1 = Common.Round2(_osale1, main._users_digits);
                     _wsale1 = _wsale2 * _stock_a_numtype1;
                     _wsale1 = Common.Round2(_wsale1, main._users_digits);
                     _asale1 = _asale2 * _stock_a_numtype1;
                     _asale1 = Common.Round2(_asale1, main._users_digits);
                 }
                 // The margin uses the third-unit cost tiers, so the unit price and the cost are
                 // both per third unit.
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _b_pur02) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                     _summp = (_price - _b_pur03) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                     _summp = (_price - _b_pur04) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                     _summp = (_price - _b_pur05) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                     _summp = (_price - _b_pur06) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = Common.Round2(_summp, main._users_digits);
                 }
             }
         }
         // The out u-counter for the named unit moves regardless of _fsale.
         if (_stock_a_type1.equals(_CodeB)) {
             _stock_a_unumout1 = _stock_a_unumout1 + _numm;
             _stock_a_unumout1 = Common.Round2(_stock_a_unumout1, (int) 3);
         }
         else if (_stock_a_type2.equals(_CodeB)) {
             _stock_a_unumout2 = _stock_a_unumout2 + _numm;
             _stock_a_unumout2 = Common.Round2(_stock_a_unumout2, (int) 3);
         }
         else if (_stock_a_type3.equals(_CodeB)) {
             _stock_b_unumout1 = _stock_b_unumout1 + _numm;
             _stock_b_unumout1 = Common.Round2(_stock_b_unumout1, (int) 3);
         }
         break; }
     case 8: 
         {
         // Code 2 takes back an in-side posting. rased1 and numin drop by what cases 0–3 would
         // add, but no price tier changes and code 10's free counters are untouched.
         if (_fsale) {
             _stock_a_rased1 = _stock_a_rased1 - (main._msolm * _percent) - _summr;
             _stock_a_rased1 = Common.Round2(_stock_a_rased1, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_numin1 = _stock_a_numin1 - _numm;
                 _stock_a_numin1 = Common.Round2(_stock_a_numin1, (int) 3);
             }
             else if (_stock_a_type2.equals(_CodeB)) {
                 _stock_a_numin2 = _stock_a_numin2 - _numm;
                 _stock_a_numin2 = Common.Round2(_stock_a_numin2, (int) 3);
             }
             else if (_stock_a_type3.equals(_CodeB)) {
                 _stock_b_numin1 = _stock_b_numin1 - _numm;
                 _stock_b_numin1 = Common.Round2(_stock_b_numin1, (int) 3);
             }
         }
         // The matching u-counter drops whatever _fsale is.
         if (_stock_a_type1.equals(_CodeB)) {
             _stock_a_unumin1 = _stock_a_unumin1 - _numm;
             _stock_a_unumin1 = Common.Round2(_stock_a_unumin1, (int) 3);
         }
         else if (_stock_a_type2.equals(_CodeB)) {
             _stock_a_unumin2 = _stock_a_unumin2 - _numm;
             _stock_a_unumin2 = Common.Round2(_stock_a_unumin2, (int) 3);
         }
         else if (_stock_a_type3.equals(_CodeB)) {
             _stock_b_unumin1 = _stock_b_unumin1 - _numm;
             _stock_b_unumin1 = Common.Round2(_stock_b_unumin1, (int) 3);
         }
         break; }
     case 9: 
     case 10: 
     case 11: 
         {
         // Codes 3, 6 and 8 take back out-side postings. rased2 and numout drop, sale tiers stay
         // as read, and _summp is the margin with its sign flipped.
         if (_fsale) {
             _stock_a_rased2 = _stock_a_rased2 - (main._msolm * _percent) - _sums;
             _stock_a_rased2 = Common.Round2(_stock_a_rased2, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_numout1 = _stock_a_numout1 - _numm;
                 _stock_a_numout1 = Common.Round2(_stock_a_numout1, (int) 3);
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _pur02) * _numm;
                     _summp = _summp / main._msolm;
                     // The sign flip makes the reversal of a profitable line return a negative
                     // amount. Example: (15−10)×4/2 = 10 returns −10.
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                     _summp = (_price - _pur03) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                     _summp = (_price - _pur04) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                     _summp = (_price - _pur05) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                     _summp = (_price - _pur06) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
             }
             else if (_stock_a_type2.equals(_CodeB)) {
                 _stock_a_numout2 = _stock_a_numout2 - _numm;
                 _stock_a_numout2 = Common.Round2(_stock_a_numout2, (int) 3);
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _pur12) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                     _summp = (_price - _pur13) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                     _summp = (_price - _pur14) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                     _summp = (_price - _pur15) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                     _summp = (_price - _pur16) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
             }
             else if (_stock_a_type3.equals(_CodeB)) {
                 _stock_b_numout1 = _stock_b_numout1 - _numm;
                 _stock_b_numout1 = Common.Round2(_stock_b_numout1, (int) 3);
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _b_pur02) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                     _summp = (_price - _b_pur03) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                     _summp = (_price - _b_pur04) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                     _summp = (_price - _b_pur05) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
                 else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                     _summp = (_price - _b_pur06) * _numm;
                     _summp = _summp / main._msolm;
                     _summp = -Common.Round2(_summp, main._users_digits);
                 }
             }
         }
         // The out u-counter drops whatever _fsale is.
         if (_stock_a_type1.equals(_CodeB)) {
             _stock_a_unumout1 = _stock_a_unumout1 - _numm;
             _stock_a_unumout1 = Common.Round2(_stock_a_unumout1, (int) 3);
         }
         else if (_stock_a_type2.equals(_CodeB)) {
             _stock_a_unumout2 = _stock_a_unumout2 - _numm;
             _stock_a_unumout2 = Common.Round2(_stock_a_unumout2, (int) 3);
         }
         else if (_stock_a_type3.equals(_CodeB)) {
             _stock_b_unumout1 = _stock_b_unumout1 - _numm;
             _stock_b_unumout1 = Common.Round2(_stock_b_unumout1, (int) 3);
         }
         break; }
     case 12: 
     case 13: 
     case 14: 
         {
         // For codes 16 and 17, _n2 picks the side: 16 with 0 or 17 with 1 goes out, and 16 with 1
         // or 17 with 0 goes in. Code 18 is handled after both, and any other _n2 moves nothing.
         if (_ttype == 16 && _n2 == 0 || (_ttype == 17 && _n2 == 1)) {
             if (_fsale) {
                 // The out side adds only the line value to rased2, without _sums, and sets no
                 // sale tier and no margin.
                 _stock_a_rased2 = _stock_a_rased2 + (main._msolm * _percent);
                 _stock_a_rased2 = Common.Round2(_stock_a_rased2, main._users_digits);
                 if (_stock_a_type1.equals(_CodeB)) {
                     _stock_a_numout1 = _stock_a_numout1 + _numm;
                     _stock_a_numout1 = Common.Round2(_stock_a_numout1, (int) 3);
                 }
                 else if (_stock_a_type2.equals(_CodeB)) {
                     _stock_a_numout2 = _stock_a_numout2 + _numm;
                     _stock_a_numout2 = Common.Round2(_stock_a_numout2, (int) 3);
                 }
                 else if (_stock_a_type3.equals(_CodeB)) {
                     _stock_b_numout1 = _stock_b_numout1 + _numm;
                     _stock_b_numout1 = Common.Round2(_stock_b_numout1, (int) 3);
                 }
             }
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_unumout1 = _stock_a_unumout1 + _numm;
                 _stock_a_unumout1 = Common.Round2(_stock_a_unumout1, (int) 3);
             }
             else if (_stock_a_type2.equals(_CodeB)) {
                 _stock_a_unumout2 = _stock_a_unumout2 + _numm;
                 _stock_a_unumout2 = Common.Round2(_stock_a_unumout2, (int) 3);
             }
             else if (_stock_a_type3.equals(_CodeB)) {
                 _stock_b_unumout1 = _stock_b_unumout1 + _numm;
                 _stock_b_unumout1 = Common.Round2(_stock_b_unumout1, (int) 3);
             }
         }
         else if (_ttype == 16 && _n2 == 1 || (_ttype == 17 && _n2 == 0)) {
             if (_fsale) {
                 // The in side adds the line value and _summr to rased1, exactly as cases 0–3 do.
                 _stock_a_rased1 = _stock_a_rased1 + (main._msolm * _percent) + _summr;
                 _stock_a_rased1 = Common.Round2(_stock_a_rased1, main._users_digits);
                 if (_stock_a_type1.equals(_CodeB)) {
                     _stock_a_numin1 = _stock_a_numin1 + _numm;
                     _stock_a_numin1 = Common.Round2(_stock_a_numin1, (int) 3);
                     //Расчёты.
                     if (_sum0 != 0) {
                         //Только при приходе.
                         if (_pur03 <= _price) {
                             _pur03 = _price;
                         }
                         // Unlike cases 0–3 there is no code-10 distinction here, so fnum and the
                         // free-price set are never touched.
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _pur01 = _sum0 * main._msolm;
                             _pur01 = Common.Round2(_pur01, main._users_digits);
                         }
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _pur02 = _price;
                             _pur02 = Common.Round2(_pur02, main._users_digits);
                         }
                         _mua = (_stock_a_numin1 + _stock_a_fnum1 + _stock_a_numin2 / _stock_a_numtype1 + _stock_a_fnum2 / _stock_a_numtype1 + _stock_b_numin1 / (_stock_a_numtype1 * _stock_a_numtype2) + _stock_b_fnum1 / (_stock_a_numtype1 * _stock_a_numtype2));
                         if (_mua != 0) {
                             _pur04 = _stock_a_rased1 / _mua;
                             _pur04 = Common.Round2(_pur04, main._users_digits);
                         }
                         else {
                             _pur04 = 0;
                         }
                         if (_pur05 >= _price || _pur05 == 0) {
                             _pur05 = _price;
                         }
                         _pur11 = _pur01 / _stock_a_numtype1;
                         _pur11 = Common.Round2(_pur11, main._users_digits);
                         _pur12 = _pur02 / _stock_a_numtype1;
                         _pur12 = Common.Round2(_pur12, main._users_digits);
                         _pur13 = _pur03 / _stock_a_numtype1;
                         _pur13 = Common.Round2(_pur13, main._users_digits);
                         _pur14 = _pur04 / _stock_a_numtype1;
                         _pur14 = Common.Round2(_pur14, main._users_digits);
                         _pur15 = _pur05 / _stock_a_numtype1;
                         _pur15 = Common.Round2(_pur15, main._users_digits);
                         _b_pur01 = _pur11 / _stock_a_numtype2;
                         _b_pur01 = Common.Round2(_b_pur01, main._users_digits);
                         _b_pur02 = _pur12 / _stock_a_numtype2;
                         _b_pur02 = Common.Round2(_b_pur02, main._users_digits);
                         _b_pur03 = _pur13 / _stock_a_numtype2;
                         _b_pur03 = Common.Round2(_b_pur03, main._users_digits);
                         _b_pur04 = _pur14 / _stock_a_numtype2;
                         _b_pur04 = Common.Round2(_b_pur04, main._users_digits);
                         _b_pur05 = _pur15 / _stock_a_numtype2;
                         _b_pur05 = Common.Round2(_b_pur05, main._users_digits);
                     }
                 }
                 else if (_stock_a_type2.equals(_CodeB)) {
                     _stock_a_numin2 = _stock_a_numin2 + _numm;
                     _stock_a_numin2 = Common.Round2(_stock_a_numin2, (int) 3);
                     //Расчёты.
                     if (_sum0 != 0) {
                         if (_pur13 <= _price) {
                             _pur13 = _price;
                         }
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _pur11 = _sum0 * main._msolm;
                             _pur11 = Common.Round2(_pur11, main._users_digits);
                         }
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _pur12 = _price;
                             _pur12 = Common.Round2(_pur12, main._users_digits);
                         }
                         _mua = (_stock_a_numin2 + _stock_a_fnum2 + _stock_a_numin1 * _stock_a_numtype1 + _stock_a_fnum1 * _stock_a_numtype1 + _stock_b_numin1 / _stock_a_numtype2 + _stock_b_fnum1 / _stock_a_numtype2);
                         if (_mua != 0) {
                             _pur14 = _stock_a_rased1 / _mua;
                             _pur14 = Common.Round2(_pur14, main._users_digits);
                         }
                         else {
                             _pur14 = 0;
                         }
                         if (_pur15 >= _price || _pur15 == 0) {
                             _pur15 = _price;
                         }
                         _pur01 = _pur11 * _stock_a_numtype1;
                         _pur01 = Common.Round2(_pur01, main._users_digits);
                         _pur02 = _pur12 * _stock_a_numtype1;
                         _pur02 = Common.Round2(_pur02, main._users_digits);
                         _pur03 = _pur13 * _stock_a_numtype1;
                         _pur03 = Common.Round2(_pur03, main._users_digits);
                         _pur04 = _pur14 * _stock_a_numtype1;
                         _pur04 = Common.Round2(_pur04, main._users_digits);
                         _pur05 = _pur15 * _stock_a_numtype1;
                         _pur05 = Common.Round2(_pur05, main._users_digits);
                         _b_pur01 = _pur11 / _stock_a_numtype2;
                         _b_pur01 = Common.Round2(_b_pur01, main._users_digits);
                         _b_pur02 = _pur12 / _stock_a_numtype2;
                         _b_pur02 = Common.Round2(_b_pur02, main._users_digits);
                         _b_pur03 = _pur13 / _stock_a_numtype2;
                         _b_pur03 = Common.Round2(_b_pur03, main._users_digits);
                         _b_pur04 = _pur14 / _stock_a_numtype2;
                         _b_pur04 = Common.Round2(_b_pur04, main._users_digits);
                         _b_pur05 = _pur15 / _stock_a_numtype2;
                         _b_pur05 = Common.Round2(_b_pur05, main._users_digits);
                     }
                 }
                 else if (_stock_a_type3.equals(_CodeB)) {
                     _stock_b_numin1 = _stock_b_numin1 + _numm;
                     _stock_b_numin1 = Common.Round2(_stock_b_numin1, (int) 3);
                     //Расчёты.
                     if (_sum0 != 0) {
                         if (_b_pur03 <= _price) {
                             _b_pur03 = _price;
                         }
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _b_pur01 = _sum0 * main._msolm;
                             _b_pur01 = Common.Round2(_b_pur01, main._users_digits);
                         }
                         if (_sf._vvvv5(_strCnt,6,1).equals("1")) {
                             _b_pur02 = _price;
                             _b_pur02 = Common.Round2(_b_pur02, main._users_digits);
                         }
                         _mua = (_stock_b_numin1 + _stock_b_fnum1 + _stock_a_numin2 * _stock_a_numtype2 + _stock_a_fnum2 * _stock_a_numtype2 + _stock_a_numin1 * _stock_a_numtype1 * _stock_a_numtype2 + _stock_a_fnum1 * _stock_a_numtype1 * _stock_a_numtype2);
                         if (_mua != 0) {
                             _b_pur04 = _stock_a_rased1 / _mua;
                             _b_pur04 = Common.Round2(_b_pur04, main._users_digits);
                         }
                         else {
                             _b_pur04 = 0;
                         }
                         if (_b_pur05 >= _price || _b_pur05 == 0) {
                             _b_pur05 = _price;
                         }
                         _pur11 = _b_pur01 * _stock_a_numtype2;
                         _pur11 = Common.Round2(_pur11, main._users_digits);
                         _pur12 = _b_pur02 * _stock_a_numtype2;
                         _pur12 = Common.Round2(_pur12, main._users_digits);
                         _pur13 = _b_pur03 * _stock_a_numtype2;
                         _pur13 = Common.Round2(_pur13, main._users_digits);
                         _pur14 = _b_pur04 * _stock_a_numtype2;
                         _pur14 = Common.Round2(_pur14, main._users_digits);
                         _pur15 = _b_pur05 * _stock_a_numtype2;
                         _pur15 = Common.Round2(_pur15, main._users_digits);
                         _pur01 = _pur11 * _stock_a_numtype1;
                         _pur01 = Common.Round2(_pur01, main._users_digits);
                         _pur02 = _pur12 * _stock_a_numtype1;
                         _pur02 = Common.Round2(_pur02, main._users_digits);
                         _pur03 = _pur13 * _stock_a_numtype1;
                         _pur03 = Common.Round2(_pur03, main._users_digits);
                         _pur04 = _pur14 * _stock_a_numtype1;
                         _pur04 = Common.Round2(_pur04, main._users_digits);
                         _pur05 = _pur15 * _stock_a_numtype1;
                         _pur05 = Common.Round2(_pur05, main._users_digits);
                     }
                 }
             }
             // The in u-counter for the named unit grows whatever _fsale is.
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_unumin1 = _stock_a_unumin1 + _numm;
                 _stock_a_unumin1 = Common.Round2(_stock_a_unumin1, (int) 3);
             }
             else if (_stock_a_type2.equals(_CodeB)) {
                 _stock_a_unumin2 = _stock_a_unumin2 + _numm;
                 _stock_a_unumin2 = Common.Round2(_stock_a_unumin2, (int) 3);
             }
             else if (_stock_a_type3.equals(_CodeB)) {
                 _stock_b_unumin1 = _stock_b_unumin1 + _numm;
                 _stock_b_unumin1 = Common.Round2(_stock_b_unumin1, (int) 3);
             }
         }
         else if (_ttype == 18) {//Приведение в соотвествие.
             //_numm - количество.
             if (_fsale) {//Стоимость в кассе не учитываем.
                 if (_stock_a_type1.equals(_CodeB)) {
                     // Code 18 changes only numin. A positive quantity adds to it, a negative one
                     // subtracts its absolute value, and zero leaves it. Both arms amount to
                     // adding the signed quantity.
                     if (_numm > 0) {
                         _stock_a_numin1 = _stock_a_numin1 + _numm;
                         _stock_a_numin1 = Common.Round2(_stock_a_numin1, (int) 3);
                     }
                     else if (_numm < 0) {
                         _stock_a_numin1 = _stock_a_numin1 - Common.Abs(_numm);
                         _stock_a_numin1 = Common.Round2(_stock_a_numin1, (int) 3);
                     }
                 }
                 else if (_stock_a_type2.equals(_CodeB)) {
                     if (_numm > 0) {
                         _stock_a_numin2 = _stock_a_numin2 + _numm;
                         _stock_a_numin2 = Common.Round2(_stock_a_numin2, (int) 3);
                     }
                     else if (_numm < 0) {
                         _stock_a_numin2 = _stock_a_numin2 - Common.Abs(_numm);
                         _stock_a_numin2 = Common.Round2(_stock_a_numin2, (int) 3);
                     }
                 }
                 else if (_stock_a_type3.equals(_CodeB)) {
                     if (_numm > 0) {
                         _stock_b_numin1 = _stock_b_numin1 + _numm;
                         _stock_b_numin1 = Common.Round2(_stock_b_numin1, (int) 3);
                     }
                     else if (_numm < 0) {
                         _stock_b_numin1 = _stock_b_numin1 - Common.Abs(_numm);
                         _stock_b_numin1 = Common.Round2(_stock_b_numin1, (int) 3);
                     }
                 }
             }
             // The u-counter follows the same signed rule, whatever _fsale is.
             if (_numm > 0) {
                 if (_stock_a_type1.equals(_CodeB)) {
                     _stock_a_unumin1 = _stock_a_unumin1 + _numm;
                     _stock_a_unumin1 = Common.Round2(_stock_a_unumin1, (int) 3);
                 }
                 else if (_stock_a_type2.equals(_CodeB)) {
                     _stock_a_unumin2 = _stock_a_unumin2 + _numm;
                     _stock_a_unumin2 = Common.Round2(_stock_a_unumin2, (int) 3);
                 }
                 else if (_stock_a_type3.equals(_CodeB)) {
                     _stock_b_unumin1 = _stock_b_unumin1 + _numm;
                     _stock_b_unumin1 = Common.Round2(_stock_b_unumin1, (int) 3);
                 }
             }
             else if (_numm < 0) {
                 if (_stock_a_type1.equals(_CodeB)) {
                     _stock_a_unumin1 = _stock_a_unumin1 - Common.Abs(_numm);
                     _stock_a_unumin1 = Common.Round2(_stock_a_unumin1, (int) 3);
                 }
                 else if (_stock_a_type2.equals(_CodeB)) {
                     _stock_a_unumin2 = _stock_a_unumin2 - Common.Abs(_numm);
                     _stock_a_unumin2 = Common.Round2(_stock_a_unumin2, (int) 3);
                 }
                 else if (_stock_a_type3.equals(_CodeB)) {
                     _stock_b_unumin1 = _stock_b_unumin1 - Common.Abs(_numm);
                     _stock_b_unumin1 = Common.Round2(_stock_b_unumin1, (int) 3);
                 }
             }
         }
         break; }
     default:
         break;
     }
     // When the posted side is enabled, solret adds the margin in item currency and the three
     // numnow values are recomputed from in, free and out.
     if (_fsale) {
         // Example: a margin of 10 with main._msolm 2 adds 20 to solret.
         _stock_a_solret = _stock_a_solret + (main._msolm * _summp);
         _stock_a_solret = Common.Round2(_stock_a_solret, main._users_digits);
         _stock_a_numnow1 = _stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1;
         _stock_a_numnow1 = Common.Round2(_stock_a_numnow1, (int) 3);
         _stock_a_numnow2 = _stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2;
         _stock_a_numnow2 = Common.Round2(_stock_a_numnow2, (int) 3);
         _stock_b_numnow1 = _stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1;
         _stock_b_numnow1 = Common.Round2(_stock_b_numnow1, (int) 3);
     }
     // The u-numnow values are recomputed on every call, even when _fsale is false.
     _stock_a_unumnow1 = _stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1;
     _stock_a_unumnow1 = Common.Round2(_stock_a_unumnow1, (int) 3);
     _stock_a_unumnow2 = _stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2;
     _stock_a_unumnow2 = Common.Round2(_stock_a_unumnow2, (int) 3);
     _stock_b_unumnow1 = _stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1;
     _stock_b_unumnow1 = Common.Round2(_stock_b_unumnow1, (int) 3);
     // main._passgo is set when NoPec is "0" and any posted on-hand level is negative; in every
     // other case it is cleared. It therefore reflects only this latest posting.
     if (_cur_stock_a.GetString("NoPec").equals("0") && (_stock_a_numnow1 < 0 || _stock_a_numnow2 < 0 || _stock_b_numnow1 < 0)) {
         main._passgo = true;
     }
     else {
         main._passgo = false;
     }
     // Writes the edited fields to Stock_A and Stock_B for _CodeA.
     _update_stock_a_b(_ba,_CodeA);
 }
 // Reached on both paths, so the cursor is closed whether or not the item was found.
 _cur_stock_a.Close();
 // Returns the margin computed above, 0 for codes that reset it, or the value passed in for code
 // 18 and for an unknown item.
 return _summp;
}

    /**
     * Posts one line like _add_items_balance but keeps all three unit levels in step: a quantity
     * in one unit also moves the other two levels. The parameter b is matched against the listed
     * codes. Ref and rate are the document currency and rate, Items the formula text, stockYes the
     * posted gate, Code the item, CodeB its unit, qty and price the quantity and entered price,
     * and ava the line value. rateKind divides the extras discount, dateBack and extra. Money is
     * stored as the Stock_D date, and dateBackN carries the converted quantity.
     */
    public static double _add_items_balance11(BA ba, byte b, String Ref, double rate, String Items, boolean stockYes, String Code, String CodeB, double qty, double price, double ava, double absret, String NumInv, String Money, double rateKind, double discount, double extra, double dateBack, double dateBackN) throws Exception {
        new SQL.CursorWrapper();
        SQL.CursorWrapper _curret = new SQL.CursorWrapper();
        // The item code is bound as a parameter. The cursor becomes the shared one that
        // _read_stockab and the RMoney and NoPec checks read.
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_curret, main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{Code}));
        if (_cur_stock_a.getRowCount() > 0) {
            _read_stockab(ba);
            main._msolm = rate;
            // The currency handling matches _add_items_balance. The value passed as Money is what
            // _add_money_to_stock_d stores in the Date column of a new Stock_D row.
            if (!_cur_stock_a.GetString("Money").equals(Ref)) {
                _add_money_to_stock_d(ba, Ref, Money, NumInv, _cur_stock_a.GetString("Money"), true);
                SQL.CursorWrapper _cur = new SQL.CursorWrapper();
                // The rate stored with this invoice for the item's currency replaces rate. Without
                // such a row, main._msolm keeps rate.
                SQL.CursorWrapper Me = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur, main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?", new String[]{_cur_stock_a.GetString("Money"), NumInv}));
                if (Me.getRowCount() > 0) {
                    Me.setPosition(0);
                    main._msolm = Me.GetDouble("SolM");
                }
                Me.Close();
            }
            // main._msolm ends as the factor from document to item currency. Example: with the
            // flag set, rate 3 and a stored rate of 1.5 give 2; with the flag unset, the same
            // values give 0.5.
            if (main._users_check[33]) {
                main._msolm = rate / main._msolm;
            } else {
                main._msolm /= rate;
            }
            _sf._initialize(ba.processBA == null ? ba : ba.processBA);
            double saleCharges;
            // saleCharges spreads discount, dateBack and a subtracted extra over the line. They
            // are weighted by the _vvvv5 results for 5, 3 and 4 of Items and scaled by
            // ava/rateKind. A zero rateKind gives 0.
            if (rateKind != 0.0d) {
                saleCharges = Common.Round2((mod1._val(ba, _sf._vvvv5(Items, 5, 1)) * discount + mod1._val(ba, _sf._vvvv5(Items, 3, 1)) * dateBack - mod1._val(ba, _sf._vvvv5(Items, 4, 1)) * extra) * ava / rateKind, main._users_digits);
            } else {
                saleCharges = 0.0d;
            }
            // The same RMoney cost choice as in _add_items_balance, rounded in one step. A CodeB
            // that names no unit leaves main._costprice as it was.
            if (_stock_a_type1.equals(CodeB)) {
                if (_cur_stock_a.GetString("RMoney").equals("0")) {
                    main._costprice = Common.Round2(_pur02 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                    main._costprice = Common.Round2(_pur03 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                    main._costprice = Common.Round2(_pur04 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                    main._costprice = Common.Round2(_pur05 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                    main._costprice = Common.Round2(_pur06 / main._msolm, main._users_digits);
                }
            } else if (_stock_a_type2.equals(CodeB)) {
                if (_cur_stock_a.GetString("RMoney").equals("0")) {
                    main._costprice = Common.Round2(_pur12 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                    main._costprice = Common.Round2(_pur13 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                    main._costprice = Common.Round2(_pur14 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                    main._costprice = Common.Round2(_pur15 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                    main._costprice = Common.Round2(_pur16 / main._msolm, main._users_digits);
                }
            } else if (_stock_a_type3.equals(CodeB)) {
                if (_cur_stock_a.GetString("RMoney").equals("0")) {
                    main._costprice = Common.Round2(_b_pur02 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                    main._costprice = Common.Round2(_b_pur03 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                    main._costprice = Common.Round2(_b_pur04 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                    main._costprice = Common.Round2(_b_pur05 / main._msolm, main._users_digits);
                } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                    main._costprice = Common.Round2(_b_pur06 / main._msolm, main._users_digits);
                }
            }
            double purchaseCharges;
            if (rateKind != 0.0d) {
                // purchaseCharges is the in-side counterpart, using the results for 9, 7 and 8.
                // Example: weights 1, 0, 0 with discount 8, ava 100 and rateKind 400 give 2.
                purchaseCharges = Common.Round2(ava * (mod1._val(ba, _sf._vvvv5(Items, 9, 1)) * discount + mod1._val(ba, _sf._vvvv5(Items, 7, 1)) * dateBack - mod1._val(ba, _sf._vvvv5(Items, 8, 1)) * extra) / rateKind, main._users_digits);
            } else {
                purchaseCharges = 0.0d;
            }
            double unitPrice;
            // dateBack is both an amount in the charges and the 0/1 switch that sends codes 16 and
            // 17 to one side. Any other value of it leaves those codes on the final else.
            if (qty != 0.0d && (b == 1 || b == 3 || b == 5 || b == 6 || b == 7 || b == 39 || b == 16 && dateBack == 0.0d
                    || b == 17 && dateBack == 1.0d)) {
                unitPrice = (saleCharges + ava) / qty;
                // absret is reset here and on the in and else branches. The value passed in
                // survives only for code 18, or when the item has no row.
                absret = 0.0d;
            } else if (qty != 0.0d && (b == 0 || b == 2 || b == 4 || b == 8 || b == 10 || b == 38 || b == 16 && dateBack == 1.0d
                    || b == 17 && dateBack == 0.0d)) {
                unitPrice = (purchaseCharges + ava) / qty;
                // In-side codes leave main._costprice at zero after the call.
                main._costprice = 0.0d;
                absret = 0.0d;
            } else if (b == 18) {
                // Code 18 records price as the cost and derives no unit price.
                main._costprice = price;
                unitPrice = 0.0d;
            } else {
                main._costprice = 0.0d;
                absret = 0.0d;
                unitPrice = 0.0d;
            }
            // From here on the method works in item currency: both charges and the unit price are
            // multiplied by main._msolm and rounded. Example: a unit price of 5 with main._msolm 2
            // becomes 10.
            double saleChargesLocal = Common.Round2(saleCharges * main._msolm, main._users_digits);
            double purchaseChargesLocal = Common.Round2(purchaseCharges * main._msolm, main._users_digits);
            double unitPriceLocal = Common.Round2(unitPrice * main._msolm, main._users_digits);
            // The case index is the position of b among the listed codes
            switch (BA.switchObjectToInt(b, (byte) 0, (byte) 4, (byte) 10, (byte) 38, (byte) 1, (byte) 5, (byte) 7, (byte) 39, (byte) 2, (byte) 3, (byte) 6, (byte) 8, (byte) 16, (byte) 17, (byte) 18)) {
                // Cases 0–3 are codes 0, 4, 10 and 38, which add to the in side.
                case 0:
                case 1:
                case 2:
                case 3:
                    if (stockYes) {
                        // rased1 grows by the line value and the purchase charges, both in item
                        // currency.
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 + main._msolm * ava + purchaseChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            // A first-unit quantity also moves the second level by numtype1 times
                            // and the third by numtype1 × numtype2 times. Example: 2 units with
                            // factors 12 and 10 add 24 and 240. Code 10 moves the three free
                            // counters instead.
                            if (b == 10) {
                                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 + qty, 3);
                                _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            } else {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            }
                            // The price tiers change only for a non-zero entered price. The
                            // counters above move even for a zero price.
                            if (price != 0.0d) {
                                // Tier 3 takes the unit price with charges when it is equal to or
                                // above the stored value.
                                if (_pur03 <= unitPriceLocal) {
                                    _pur03 = unitPriceLocal;
                                }
                                // Tier 1 takes the entered price in item currency for every code
                                // but 10, and only when the _vvvv5 result for 6 is "1".
                                if (b != 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur01 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                // Code 10 stores the unit price in the free-price set instead of
                                // tier 1.
                                if (b == 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _purf12 = unitPriceLocal;
                                }
                                if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur02 = Common.Round2(unitPriceLocal, main._users_digits);
                                }
                                // Tier 4 divides rased1 by the first-unit in and free counts
                                // alone. Those counts already include the converted quantities of
                                // lines in other units.
                                if (_stock_a_numin1 + _stock_a_fnum1 != 0.0d) {
                                    _pur04 = Common.Round2(_stock_a_rased1 / (_stock_a_numin1 + _stock_a_fnum1), main._users_digits);
                                } else {
                                    _pur04 = 0.0d;
                                }
                                // Tier 5 keeps the lowest unit price, with zero taken as unset.
                                if (_pur05 >= unitPriceLocal || _pur05 == 0.0d) {
                                    _pur05 = unitPriceLocal;
                                }
                                // Second-unit tiers divide the first-unit tiers by numtype1, and
                                // third-unit tiers divide those by numtype2.
                                _pur11 = Common.Round2(_pur01 / _stock_a_numtype1, main._users_digits);
                                _pur12 = Common.Round2(_pur02 / _stock_a_numtype1, main._users_digits);
                                _pur13 = Common.Round2(_pur03 / _stock_a_numtype1, main._users_digits);
                                _pur14 = Common.Round2(_pur04 / _stock_a_numtype1, main._users_digits);
                                _pur15 = Common.Round2(_pur05 / _stock_a_numtype1, main._users_digits);
                                if (b == 10) {
                                    _purf22 = Common.Round2(_purf12 / _stock_a_numtype1, main._users_digits);
                                }
                                _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, main._users_digits);
                                _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, main._users_digits);
                                _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, main._users_digits);
                                _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, main._users_digits);
                                _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, main._users_digits);
                                if (b == 10) {
                                    _b_purf12 = Common.Round2(_purf22 / _stock_a_numtype2, main._users_digits);
                                }
                            }
                        } else if (_stock_a_type2.equals(CodeB)) {
                            // For a second-unit line, dateBackN is added to the first level and
                            // qty × numtype2 to the third. Example: 24 second units with dateBackN
                            // 2 and numtype2 10 add 2 and 240.
                            if (b == 10) {
                                _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 + qty, 3);
                                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 + dateBackN, 3);
                                _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 + _stock_a_numtype2 * qty, 3);
                            } else {
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + qty, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + dateBackN, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype2 * qty, 3);
                            }
                            // Second-unit tiers are set from the line, and the other two levels
                            // are derived from them below.
                            if (price != 0.0d) {
                                if (_pur13 <= unitPriceLocal) {
                                    _pur13 = unitPriceLocal;
                                }
                                // Tier 1 per second unit takes the entered price when the flag for
                                // 6 is "1", except for code 10.
                                if (b != 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur11 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (b == 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _purf22 = unitPriceLocal;
                                }
                                if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur12 = Common.Round2(unitPriceLocal, main._users_digits);
                                }
                                // Tier 4 here divides rased1 by the second-unit in and free
                                // counts, which include converted quantities.
                                if (_stock_a_numin2 + _stock_a_fnum2 != 0.0d) {
                                    _pur14 = Common.Round2(_stock_a_rased1 / (_stock_a_numin2 + _stock_a_fnum2), main._users_digits);
                                } else {
                                    _pur14 = 0.0d;
                                }
                                if (_pur15 >= unitPriceLocal || _pur15 == 0.0d) {
                                    _pur15 = unitPriceLocal;
                                }
                                // First-unit tiers are multiplied up by numtype1, and third-unit
                                // tiers divided down by numtype2.
                                _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, main._users_digits);
                                _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, main._users_digits);
                                _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, main._users_digits);
                                _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, main._users_digits);
                                _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, main._users_digits);
                                if (b == 10) {
                                    _purf12 = Common.Round2(_purf22 * _stock_a_numtype1, main._users_digits);
                                }
                                _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, main._users_digits);
                                _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, main._users_digits);
                                _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, main._users_digits);
                                _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, main._users_digits);
                                _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, main._users_digits);
                                if (b == 10) {
                                    _b_purf12 = Common.Round2(_purf22 / _stock_a_numtype2, main._users_digits);
                                }
                            }
                        } else if (_stock_a_type3.equals(CodeB)) {
                            // For a third-unit line, dateBackN goes to the second level and
                            // dateBackN / numtype1 to the first. Example: 240 third units,
                            // dateBackN 24 and numtype1 12 add 24 and 2.
                            if (b == 10) {
                                _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 + qty, 3);
                                _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 + dateBackN, 3);
                                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 + dateBackN / _stock_a_numtype1, 3);
                            } else {
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + dateBackN, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + dateBackN / _stock_a_numtype1, 3);
                            }
                            // Third-unit tiers are set from the line, then multiplied up to the
                            // second and first levels.
                            if (price != 0.0d) {
                                if (_b_pur03 <= unitPriceLocal) {
                                    _b_pur03 = unitPriceLocal;
                                }
                                if (b != 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _b_pur01 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (b == 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _b_purf12 = unitPriceLocal;
                                }
                                if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _b_pur02 = Common.Round2(unitPriceLocal, main._users_digits);
                                }
                                // The average per third unit divides rased1 by the third-level in
                                // and free counts.
                                if (_stock_b_numin1 + _stock_b_fnum1 != 0.0d) {
                                    _b_pur04 = Common.Round2(_stock_a_rased1 / (_stock_b_numin1 + _stock_b_fnum1), main._users_digits);
                                } else {
                                    _b_pur04 = 0.0d;
                                }
                                if (_b_pur05 >= unitPriceLocal || _b_pur05 == 0.0d) {
                                    _b_pur05 = unitPriceLocal;
                                }
                                // The second-level tiers are the third-level tiers times numtype2.
                                _pur11 = Common.Round2(_b_pur01 * _stock_a_numtype2, main._users_digits);
                                _pur12 = Common.Round2(_b_pur02 * _stock_a_numtype2, main._users_digits);
                                _pur13 = Common.Round2(_b_pur03 * _stock_a_numtype2, main._users_digits);
                                _pur14 = Common.Round2(_b_pur04 * _stock_a_numtype2, main._users_digits);
                                _pur15 = Common.Round2(_b_pur05 * _stock_a_numtype2, main._users_digits);
                                if (b == 10) {
                                    _purf22 = Common.Round2(_b_purf12 * _stock_a_numtype2, main._users_digits);
                                }
                                // The first-level tiers are the second-level tiers times numtype1,
                                // so all levels agree.
                                _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, main._users_digits);
                                _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, main._users_digits);
                                _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, main._users_digits);
                                _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, main._users_digits);
                                _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, main._users_digits);
                                if (b == 10) {
                                    _purf12 = Common.Round2(_purf22 * _stock_a_numtype1, main._users_digits);
                                }
                            }
                        }
                    }
                    // These u-blocks are exclusive and each ends with break. When CodeB names a
                    // unit, exactly one block runs: the unumin blocks for codes other than 10 and
                    // the ufnum blocks for code 10. None runs when CodeB names no unit.
                    if (_stock_a_type1.equals(CodeB) && b != 10) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + qty, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _stock_a_numtype1 * qty, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    // A second-unit line moves unumin1 by dateBackN and unumin3 by qty × numtype2.
                    if (_stock_a_type2.equals(CodeB) && b != 10) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + qty, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + dateBackN, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    // A third-unit line moves unumin2 by dateBackN and unumin1 by dateBackN /
                    // numtype1.
                    if (_stock_a_type3.equals(CodeB) && b != 10) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + qty, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + dateBackN, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + dateBackN / _stock_a_numtype1, 3);
                        break;
                    }
                    // Code 10 moves the free u-counters with the same conversions.
                    if (_stock_a_type1.equals(CodeB) && b == 10) {
                        _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1 + qty, 3);
                        _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2 + _stock_a_numtype1 * qty, 3);
                        _stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(CodeB) && b == 10) {
                        _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2 + qty, 3);
                        _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1 + dateBackN, 3);
                        _stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1 + _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(CodeB) && b == 10) {
                        _stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1 + qty, 3);
                        _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2 + dateBackN, 3);
                        _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1 + dateBackN / _stock_a_numtype1, 3);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    // Cases 4–7 are codes 1, 5, 7 and 39. rased2 grows by the line value and the
                    // sale charges, and the out counters on all three levels move together.
                    if (stockYes) {
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + main._msolm * ava + saleChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            // Example: 2 first units with factors 12 and 10 add 2, 24 and 240 to
                            // the three out counters.
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * qty, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            // The sale tiers change only for a non-zero entered price, which is
                            // converted by main._msolm.
                            if (price != 0.0d) {
                                _lsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                if (_osale1 <= main._msolm * price) {
                                    _osale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (_wsale1 >= main._msolm * price || _wsale1 == 0.0d) {
                                    _wsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                // The average sale divides rased2 by the first-unit out count
                                // alone, which already holds the converted quantities.
                                if (_stock_a_numout1 != 0.0d) {
                                    _asale1 = Common.Round2(_stock_a_rased2 / _stock_a_numout1, main._users_digits);
                                } else {
                                    _asale1 = 0.0d;
                                }
                                // Second and third sale levels are derived by dividing by numtype1
                                // and then numtype2.
                                _lsale2 = Common.Round2(_lsale1 / _stock_a_numtype1, main._users_digits);
                                _osale2 = Common.Round2(_osale1 / _stock_a_numtype1, main._users_digits);
                                _wsale2 = Common.Round2(_wsale1 / _stock_a_numtype1, main._users_digits);
                                _asale2 = Common.Round2(_asale1 / _stock_a_numtype1, main._users_digits);
                                _b_lsale1 = Common.Round2(_lsale2 / _stock_a_numtype2, main._users_digits);
                                _b_osale1 = Common.Round2(_osale2 / _stock_a_numtype2, main._users_digits);
                                _b_wsale1 = Common.Round2(_wsale2 / _stock_a_numtype2, main._users_digits);
                                _b_asale1 = Common.Round2(_asale2 / _stock_a_numtype2, main._users_digits);
                            }
                            // absret is the unit price less the RMoney-selected cost, times qty,
                            // divided by main._msolm into document currency. Example: unit price
                            // 30, cost 20, qty 2 and main._msolm 2 give 10.
                            if (_cur_stock_a.GetString("RMoney").equals("0")) {
                                absret = Common.Round2((unitPriceLocal - _pur02) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                                absret = Common.Round2((unitPriceLocal - _pur03) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                                absret = Common.Round2((unitPriceLocal - _pur04) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                                absret = Common.Round2((unitPriceLocal - _pur05) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                                absret = Common.Round2((unitPriceLocal - _pur06) * qty / main._msolm, main._users_digits);
                            }
                        } else if (_stock_a_type2.equals(CodeB)) {
                            // A second-unit out line adds dateBackN to numout1 and qty × numtype2
                            // to the third level.
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + qty, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + dateBackN, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * qty, 3);
                            // The second-level sale tiers are set first, then the first level is
                            // multiplied up and the third divided down.
                            if (price != 0.0d) {
                                _lsale2 = Common.Round2(main._msolm * price, main._users_digits);
                                if (_osale2 <= main._msolm * price) {
                                    _osale2 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (_wsale2 >= main._msolm * price || _wsale2 == 0.0d) {
                                    _wsale2 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                // The average sale per second unit divides rased2 by numout2
                                // alone.
                                if (_stock_a_numout2 != 0.0d) {
                                    _asale2 = Common.Round2(_stock_a_rased2 / _stock_a_numout2, main._users_digits);
                                } else {
                                    _asale2 = 0.0d;
                                }
                                _lsale1 = Common.Round2(_lsale2 * _stock_a_numtype1, main._users_digits);
                                _osale1 = Common.Round2(_osale2 * _stock_a_numtype1, main._users_digits);
                                _wsale1 = Common.Round2(_wsale2 * _stock_a_numtype1, main._users_digits);
                                _asale1 = Common.Round2(_asale2 * _stock_a_numtype1, main._users_digits);
                                _b_lsale1 = Common.Round2(_lsale2 / _stock_a_numtype2, main._users_digits);
                                _b_osale1 = Common.Round2(_osale2 / _stock_a_numtype2, main._users_digits);
                                _b_wsale1 = Common.Round2(_wsale2 / _stock_a_numtype2, main._users_digits);
                                _b_asale1 = Common.Round2(_asale2 / _stock_a_numtype2, main._users_digits);
                            }
                            // The margin uses the second-unit cost tiers.
                            if (_cur_stock_a.GetString("RMoney").equals("0")) {
                                absret = Common.Round2((unitPriceLocal - _pur12) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                                absret = Common.Round2((unitPriceLocal - _pur13) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                                absret = Common.Round2((unitPriceLocal - _pur14) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                                absret = Common.Round2((unitPriceLocal - _pur15) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                                absret = Common.Round2((unitPriceLocal - _pur16) * qty / main._msolm, main._users_digits);
                            }
                        } else if (_stock_a_type3.equals(CodeB)) {
                            // A third-unit out line adds dateBackN to numout2 and dateBackN /
                            // numtype1 to numout1.
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + dateBackN, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + dateBackN / _stock_a_numtype1, 3);
                            // The third-level sale tiers are set first, then multiplied up by
                            // numtype2 and numtype1.
                            if (price != 0.0d) {
                                _b_lsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                if (_b_osale1 <= main._msolm * price) {
                                    _b_osale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (_b_wsale1 >= main._msolm * price || _b_wsale1 == 0.0d) {
                                    _b_wsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                // The average sale per third unit divides rased2 by the
                                // third-level out count.
                                if (_stock_b_numout1 != 0.0d) {
                                    _b_asale1 = Common.Round2(_stock_a_rased2 / _stock_b_numout1, main._users_digits);
                                } else {
                                    _b_asale1 = 0.0d;
                                }
                                _lsale2 = Common.Round2(_b_lsale1 * _stock_a_numtype2, main._users_digits);
                                _osale2 = Common.Round2(_b_osale1 * _stock_a_numtype2, main._users_digits);
                                _wsale2 = Common.Round2(_b_wsale1 * _stock_a_numtype2, main._users_digits);
                                _asale2 = Common.Round2(_b_asale1 * _stock_a_numtype2, main._users_digits);
                                _lsale1 = Common.Round2(_lsale2 * _stock_a_numtype1, main._users_digits);
                                _osale1 = Common.Round2(_osale2 * _stock_a_numtype1, main._users_digits);
                                _wsale1 = Common.Round2(_wsale2 * _stock_a_numtype1, main._users_digits);
                                _asale1 = Common.Round2(_asale2 * _stock_a_numtype1, main._users_digits);
                            }
                            // The margin uses the third-unit cost tiers.
                            if (_cur_stock_a.GetString("RMoney").equals("0")) {
                                absret = Common.Round2((unitPriceLocal - _b_pur02) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                                absret = Common.Round2((unitPriceLocal - _b_pur03) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                                absret = Common.Round2((unitPriceLocal - _b_pur04) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                                absret = Common.Round2((unitPriceLocal - _b_pur05) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                                absret = Common.Round2((unitPriceLocal - _b_pur06) * qty / main._msolm, main._users_digits);
                            }
                        }
                    }
                    // The out u-counters on all three levels move whatever stockYes is, with the
                    // same conversions as the posted counters.
                    if (_stock_a_type1.equals(CodeB)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + qty, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _stock_a_numtype1 * qty, 3);
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(CodeB)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + qty, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + dateBackN, 3);
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(CodeB)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + qty, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + dateBackN, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + dateBackN / _stock_a_numtype1, 3);
                    }
                    break;
                // Case 8 is code 2. It takes back an in-side posting on all three levels, removing
                // the line value and purchase charges from rased1, without touching any price
                // tier.
                case 8:
                    if (stockYes) {
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 - main._msolm * ava - purchaseChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - qty, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _stock_a_numtype1 * qty, 3);
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        } else if (_stock_a_type2.equals(CodeB)) {
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - qty, 3);
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - dateBackN, 3);
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype2 * qty, 3);
                        } else if (_stock_a_type3.equals(CodeB)) {
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - qty, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - dateBackN, 3);
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - dateBackN / _stock_a_numtype1, 3);
                        }
                    }
                    // The in u-counters drop on all three levels whatever stockYes is.
                    if (_stock_a_type1.equals(CodeB)) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - qty, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _stock_a_numtype1 * qty, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(CodeB)) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - qty, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - dateBackN, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(CodeB)) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - qty, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - dateBackN, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - dateBackN / _stock_a_numtype1, 3);
                    }
                    break;
                // Cases 9–11 are codes 3, 6 and 8, which take back out-side postings.
                case 9:
                case 10:
                case 11:
                    if (stockYes) {
                        // rased2 drops by the line value and the sale charges, and no sale tier
                        // changes.
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 - main._msolm * ava - saleChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _stock_a_numtype1 * qty, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            // absret is negated, so it offsets the margin that the forward posting
                            // returned. Example: a margin of 10 becomes −10.
                            if (_cur_stock_a.GetString("RMoney").equals("0")) {
                                absret = -Common.Round2((unitPriceLocal - _pur02) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                                absret = -Common.Round2((unitPriceLocal - _pur03) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                                absret = -Common.Round2((unitPriceLocal - _pur04) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                                absret = -Common.Round2((unitPriceLocal - _pur05) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                                absret = -Common.Round2((unitPriceLocal - _pur06) * qty / main._msolm, main._users_digits);
                            }
                        } else if (_stock_a_type2.equals(CodeB)) {
                            // A second-unit line removes dateBackN from numout1 and qty × numtype2
                            // from the third level.
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - qty, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - dateBackN, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype2 * qty, 3);
                            if (_cur_stock_a.GetString("RMoney").equals("0")) {
                                absret = -Common.Round2((unitPriceLocal - _pur12) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                                absret = -Common.Round2((unitPriceLocal - _pur13) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                                absret = -Common.Round2((unitPriceLocal - _pur14) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                                absret = -Common.Round2((unitPriceLocal - _pur15) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                                absret = -Common.Round2((unitPriceLocal - _pur16) * qty / main._msolm, main._users_digits);
                            }
                        } else if (_stock_a_type3.equals(CodeB)) {
                            // A third-unit line removes dateBackN from numout2 and dateBackN /
                            // numtype1 from numout1.
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - dateBackN, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - dateBackN / _stock_a_numtype1, 3);
                            if (_cur_stock_a.GetString("RMoney").equals("0")) {
                                absret = -Common.Round2((unitPriceLocal - _b_pur02) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("1")) {
                                absret = -Common.Round2((unitPriceLocal - _b_pur03) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("2")) {
                                absret = -Common.Round2((unitPriceLocal - _b_pur04) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("3")) {
                                absret = -Common.Round2((unitPriceLocal - _b_pur05) * qty / main._msolm, main._users_digits);
                            } else if (_cur_stock_a.GetString("RMoney").equals("4")) {
                                absret = -Common.Round2((unitPriceLocal - _b_pur06) * qty / main._msolm, main._users_digits);
                            }
                        }
                    }
                    // The out u-counters drop whatever stockYes is.
                    if (_stock_a_type1.equals(CodeB)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - qty, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _stock_a_numtype1 * qty, 3);
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(CodeB)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - qty, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - dateBackN, 3);
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(CodeB)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - qty, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - dateBackN, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - dateBackN / _stock_a_numtype1, 3);
                    }
                    break;
                // Cases 12–14 are codes 16, 17 and 18.
                case 12:
                case 13:
                case 14:
                    // 16 with dateBack 0, or 17 with dateBack 1, goes to the out side.
                    if (b == 16 && dateBack == 0.0d || b == 17 && dateBack == 1.0d) {
                        if (stockYes) {
                            // The out side adds only the line value to rased2. Sale charges are
                            // not included, and no sale tier or margin is set.
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 + main._msolm * ava, main._users_digits);
                            if (_stock_a_type1.equals(CodeB)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + qty, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            } else if (_stock_a_type2.equals(CodeB)) {
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + qty, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + dateBackN, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * qty, 3);
                            } else if (_stock_a_type3.equals(CodeB)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + qty, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + dateBackN, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + dateBackN / _stock_a_numtype1, 3);
                            }
                        }
                        // The out u-counters move on all three levels whatever stockYes is.
                        if (_stock_a_type1.equals(CodeB)) {
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + qty, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _stock_a_numtype1 * qty, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            break;
                        }
                        if (_stock_a_type2.equals(CodeB)) {
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + qty, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + dateBackN, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype2 * qty, 3);
                            break;
                        }
                        if (_stock_a_type3.equals(CodeB)) {
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + qty, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + dateBackN, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + dateBackN / _stock_a_numtype1, 3);
                        }
                        break;
                    }
                    // 16 with dateBack 1, or 17 with dateBack 0, goes to the in side with purchase
                    // charges.
                    if (b == 16 && dateBack == 1.0d || b == 17 && dateBack == 0.0d) {
                        if (stockYes) {
                            // rased1 grows by the line value and the purchase charges, as for
                            // cases 0–3.
                            _stock_a_rased1 = Common.Round2(_stock_a_rased1 + main._msolm * ava + purchaseChargesLocal, main._users_digits);
                            if (_stock_a_type1.equals(CodeB)) {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                                // There is no code-10 branch here, so the free counters and the
                                // free-price set keep the values read.
                                if (price != 0.0d) {
                                    if (_pur03 <= unitPriceLocal) {
                                        _pur03 = unitPriceLocal;
                                    }
                                    if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                        _pur01 = Common.Round2(main._msolm * price, main._users_digits);
                                    }
                                    if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                        _pur02 = Common.Round2(unitPriceLocal, main._users_digits);
                                    }
                                    // Tier 4 divides rased1 by the first-unit in and free counts.
                                    if (_stock_a_numin1 + _stock_a_fnum1 != 0.0d) {
                                        _pur04 = Common.Round2(_stock_a_rased1 / (_stock_a_numin1 + _stock_a_fnum1), main._users_digits);
                                    } else {
                                        _pur04 = 0.0d;
                                    }
                                    if (_pur05 >= unitPriceLocal || _pur05 == 0.0d) {
                                        _pur05 = unitPriceLocal;
                                    }
                                    // Second and third levels are derived by dividing, as in cases
                                    // 0–3.
                                    _pur11 = Common.Round2(_pur01 / _stock_a_numtype1, main._users_digits);
                                    _pur12 = Common.Round2(_pur02 / _stock_a_numtype1, main._users_digits);
                                    _pur13 = Common.Round2(_pur03 / _stock_a_numtype1, main._users_digits);
                                    _pur14 = Common.Round2(_pur04 / _stock_a_numtype1, main._users_digits);
                                    _pur15 = Common.Round2(_pur05 / _stock_a_numtype1, main._users_digits);
                                    _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, main._users_digits);
                                    _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, main._users_digits);
                                    _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, main._users_digits);
                                    _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, main._users_digits);
                                    _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, main._users_digits);
                                }
                            } else if (_stock_a_type2.equals(CodeB)) {
                                // A second-unit line adds dateBackN to the first level and qty ×
                                // numtype2 to the third.
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + qty, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + dateBackN, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype2 * qty, 3);
                                if (price != 0.0d) {
                                    if (_pur13 <= unitPriceLocal) {
                                        _pur13 = unitPriceLocal;
                                    }
                                    if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                        _pur11 = Common.Round2(main._msolm * price, main._users_digits);
                                    }
                                    if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                        _pur12 = Common.Round2(unitPriceLocal, main._users_digits);
                                    }
                                    // Tier 4 per second unit divides by the second-level in and
                                    // free counts.
                                    if (_stock_a_numin2 + _stock_a_fnum2 != 0.0d) {
                                        _pur14 = Common.Round2(_stock_a_rased1 / (_stock_a_numin2 + _stock_a_fnum2), main._users_digits);
                                    } else {
                                        _pur14 = 0.0d;
                                    }
                                    if (_pur15 >= unitPriceLocal || _pur15 == 0.0d) {
                                        _pur15 = unitPriceLocal;
                                    }
                                    _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, main._users_digits);
                                    _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, main._users_digits);
                                    _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, main._users_digits);
                                    _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, main._users_digits);
                                    _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, main._users_digits);
                                    _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, main._users_digits);
                                    _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, main._users_digits);
                                    _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, main._users_digits);
                                    _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, main._users_digits);
                                    _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, main._users_digits);
                                }
                            } else if (_stock_a_type3.equals(CodeB)) {
                                // A third-unit line adds dateBackN to the second level and
                                // dateBackN / numtype1 to the first.
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + dateBackN, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + dateBackN / _stock_a_numtype1, 3);
                                if (price != 0.0d) {
                                    if (_b_pur03 <= unitPriceLocal) {
                                        _b_pur03 = unitPriceLocal;
                                    }
                                    if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                        _b_pur01 = Common.Round2(main._msolm * price, main._users_digits);
                                    }
                                    if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                        _b_pur02 = Common.Round2(unitPriceLocal, main._users_digits);
                                    }
                                    // Tier 4 per third unit divides by the third-level in and free
                                    // counts.
                                    if (_stock_b_numin1 + _stock_b_fnum1 != 0.0d) {
                                        _b_pur04 = Common.Round2(_stock_a_rased1 / (_stock_b_numin1 + _stock_b_fnum1), main._users_digits);
                                    } else {
                                        _b_pur04 = 0.0d;
                                    }
                                    if (_b_pur05 >= unitPriceLocal || _b_pur05 == 0.0d) {
                                        _b_pur05 = unitPriceLocal;
                                    }
                                    _pur11 = Common.Round2(_b_pur01 * _stock_a_numtype2, main._users_digits);
                                    _pur12 = Common.Round2(_b_pur02 * _stock_a_numtype2, main._users_digits);
                                    _pur13 = Common.Round2(_b_pur03 * _stock_a_numtype2, main._users_digits);
                                    _pur14 = Common.Round2(_b_pur04 * _stock_a_numtype2, main._users_digits);
                                    _pur15 = Common.Round2(_b_pur05 * _stock_a_numtype2, main._users_digits);
                                    _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, main._users_digits);
                                    _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, main._users_digits);
                                    _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, main._users_digits);
                                    _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, main._users_digits);
                                    _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, main._users_digits);
                                }
                            }
                        }
                        // The in u-counters move on all three levels whatever stockYes is.
                        if (_stock_a_type1.equals(CodeB)) {
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + qty, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _stock_a_numtype1 * qty, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            break;
                        }
                        if (_stock_a_type2.equals(CodeB)) {
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + qty, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + dateBackN, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype2 * qty, 3);
                            break;
                        }
                        if (_stock_a_type3.equals(CodeB)) {
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + qty, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + dateBackN, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + dateBackN / _stock_a_numtype1, 3);
                        }
                        break;
                    }
                    // Code 18 adjusts only the level CodeB names; the other two levels are not
                    // converted. Any other dateBack value for 16 or 17 reaches here and moves
                    // nothing.
                    if (b == 18) {
                        if (stockYes) {
                            // A positive qty adds to that level's numin, a negative one subtracts
                            // its absolute value, and zero changes nothing.
                            if (qty > 0.0d) {
                                if (_stock_a_type1.equals(CodeB)) {
                                    _stock_a_numin1 = Common.Round2(_stock_a_numin1 + qty, 3);
                                } else if (_stock_a_type2.equals(CodeB)) {
                                    _stock_a_numin2 = Common.Round2(_stock_a_numin2 + qty, 3);
                                } else if (_stock_a_type3.equals(CodeB)) {
                                    _stock_b_numin1 = Common.Round2(_stock_b_numin1 + qty, 3);
                                }
                            } else if (qty < 0.0d) {
                                if (_stock_a_type1.equals(CodeB)) {
                                    _stock_a_numin1 = Common.Round2(_stock_a_numin1 - Common.Abs(qty), 3);
                                } else if (_stock_a_type2.equals(CodeB)) {
                                    _stock_a_numin2 = Common.Round2(_stock_a_numin2 - Common.Abs(qty), 3);
                                } else if (_stock_a_type3.equals(CodeB)) {
                                    _stock_b_numin1 = Common.Round2(_stock_b_numin1 - Common.Abs(qty), 3);
                                }
                            }
                        }
                        // The u-counter follows the same signed rule whatever stockYes is.
                        if (qty > 0.0d) {
                            if (_stock_a_type1.equals(CodeB)) {
                                _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + qty, 3);
                                break;
                            }
                            if (_stock_a_type2.equals(CodeB)) {
                                _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + qty, 3);
                                break;
                            }
                            if (_stock_a_type3.equals(CodeB)) {
                                _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + qty, 3);
                            }
                            break;
                        }
                        if (qty < 0.0d) {
                            if (_stock_a_type1.equals(CodeB)) {
                                _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - Common.Abs(qty), 3);
                                break;
                            }
                            if (_stock_a_type2.equals(CodeB)) {
                                _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - Common.Abs(qty), 3);
                                break;
                            }
                            if (_stock_a_type3.equals(CodeB)) {
                                _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - Common.Abs(qty), 3);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // When the posted side is enabled, solret adds absret in item currency and the three
            // numnow values are recomputed.
            if (stockYes) {
                // Example: absret 10 with main._msolm 2 adds 20 to solret.
                _stock_a_solret = Common.Round2(_stock_a_solret + main._msolm * absret, main._users_digits);
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            // The u-numnow values are recomputed on every call.
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            // main._passgo is set only when NoPec is "0" and a posted on-hand level is below zero;
            // otherwise it is cleared.
            if (_cur_stock_a.GetString("NoPec").equals("0")
                    && (_stock_a_numnow1 < 0.0d || _stock_a_numnow2 < 0.0d || _stock_b_numnow1 < 0.0d)) {
                main._passgo = true;
            } else {
                main._passgo = false;
            }
            // Writes the edited fields back for Code.
            _update_stock_a_b(ba, Code);
        }
        _cur_stock_a.Close();
        // Returns the margin in document currency, 0 for codes that reset it, or the passed absret
        // for code 18 and for an unknown item.
        return absret;
    }

/**
 * Doubles single quotes so a value can sit inside a quoted SQL literal. A null stays null, and
 * Java string concatenation then turns it into the text null.
 */
private static String _sqltext(String _s) {
    return _s == null ? null : _s.replace("'", "''");
}

/**
 * Posts a line whose item may be built from components. With _type false and _direct_sell true, it
 * writes one Stock_G row per Stock_C component, takes each component out, and returns the sum of
 * their line totals. Otherwise it posts the item itself and returns _uprice. _price is compared
 * with the Money column as the document currency, _numerc is the formula text, _gather gates the
 * posted counters, and main._nump numbers the Stock_G rows.
 */
public static double _add_items_gather(anywheresoftware.b4a.BA ba,String _numinv,byte _invtype,String _sgroup,String _stock,String _price,double _solm,String _numerc,boolean _gather,String _ufuuid,String _code,String _type1,double _qty,boolean _type,double _uprice,boolean _direct_sell,String _date1,String _numpb) throws Exception{
double _total = 0;
// _type false with _direct_sell true is the component path. _type false without _direct_sell posts
// the item out, and _type true posts it in.
if (!_type && _direct_sell) {
    // Gathered item: every component listed in Stock_C is written out and taken from stock
    _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_ufuuid}));
    _cur_stock_a.setPosition(0);
    // NumG names the level the component quantities are based on (0, 1 or 2), as the branches
    // show: the line quantity is multiplied or divided until it is in that level.
    byte _numg = (byte) _cur_stock_a.GetInt("NumG");
    String _namea = _cur_stock_a.GetString("NameA");
    double _numtype = Double.parseDouble(_cur_stock_a.GetString("NumType"));
    double _nopece = Double.parseDouble(_cur_stock_a.GetString("NoPecE"));
    // Convert the quantity into the unit the gathered item is counted in
    if (_cur_stock_a.GetString("Type1").equals(_type1) && _numg != 0) {
        // Example: 2 first units with NumType 12 and NumG 1 become 24; with NoPecE 10 and NumG 2
        // they become 240. A line already in the NumG level is left as is.
        if (_numg == 1) {
            _qty = Common.Round2(_qty * _numtype, 3);
        } else if (_numg == 2) {
            _qty = Common.Round2(_qty * _numtype * _nopece, 3);
        }
    } else if (_cur_stock_a.GetString("Type2").equals(_type1) && _numg != 1) {
        // Going down a level divides. Example: 24 second units with NumG 0 and NumType 12 become
        // 2.
        if (_numg == 0) {
            _qty = Common.Round2(_qty / _numtype, 3);
        } else if (_numg == 2) {
            _qty = Common.Round2(_qty * _nopece, 3);
        }
    } else if (_cur_stock_a.GetString("GCode").equals(_type1) && _numg != 2) {
        // From the third level: 240 units with NumG 0, NumType 12 and NoPecE 10 become 2, and with
        // NumG 1 they become 24.
        if (_numg == 0) {
            _qty = Common.Round2(_qty / (_numtype * _nopece), 3);
        } else if (_numg == 1) {
            _qty = Common.Round2(_qty / _nopece, 3);
        }
    }
    // The components are the Stock_C rows of the item's UUID with NumCode above 0, taken in Code
    // order.
    SQL.CursorWrapper _cur_stock_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where C_UUID = ? And [NumCode] > 0 Order By [Code]",
            new String[] {_ufuuid}));
    // The item's cursor closes before the loop, because each component reuses _cur_stock_a.
    _cur_stock_a.Close();
    int _last = _cur_stock_c.getRowCount() - 1;
    for (int _i = 0; _i <= _last; _i++) {
        _cur_stock_c.setPosition(_i);
        String _itemtype = _cur_stock_c.GetString("Type");
        // A component with no StockAB row is skipped: it gets no Stock_G row and no main._nump
        // number.
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",
                new String[] {_cur_stock_c.GetString("Code")}));
        if (_cur_stock_a.getRowCount() > 0) {
            // Each component has its own currency, so main._msolm is worked out again for every
            // one.
            _read_stockab(ba);
            main._msolm = _solm;
            if (!_cur_stock_a.GetString("Money").equals(_price)) {
                _add_money_to_stock_d(ba, _price, _date1, _numinv, _cur_stock_a.GetString("Money"), true);
                SQL.CursorWrapper _cur_stock_d = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                        new String[] {_cur_stock_a.GetString("Money"), _numinv}));
                if (_cur_stock_d.getRowCount() > 0) {
                    _cur_stock_d.setPosition(0);
                    main._msolm = _cur_stock_d.GetDouble("SolM");
                }
                _cur_stock_d.Close();
            }
            if (main._users_check[33]) {
                main._msolm = _solm / main._msolm;
            } else {
                main._msolm /= _solm;
            }
            double _itemprice;
            // A TPrice of −1 prices the component from its own UPrice. Any other value n passes
            // main._unitprice1[n + 1] to mod2._get_price; for example, TPrice 0 uses index 1.
            if (mod1._val(ba, _cur_stock_c.GetString("TPrice")) == -1.0) {
                _itemprice = mod2._get_price(ba, _cur_stock_a.GetString("Code"), _itemtype,
                        BA.NumberToString(_cur_stock_c.GetDouble("UPrice")), _solm, _price, false, _numinv);
            } else {
                _itemprice = mod2._get_price(ba, _cur_stock_a.GetString("Code"), _itemtype,
                        main._unitprice1[(int) (mod1._val(ba, _cur_stock_c.GetString("TPrice")) + 1.0)], _solm, _price, false, _numinv);
            }
            // The component quantity is its Stock_C Qty times the converted line quantity.
            // Example: Qty 3 and 24 units give 72.
            double _itemqty = Common.Round2(_cur_stock_c.GetDouble("Qty") * _qty, 3);
            // Line totals are in document currency, and _total sums them across all components.
            double _itemtotal = Common.Round2(_itemprice * _itemqty, main._users_digits);
            _total = Common.Round2(_total + _itemtotal, main._users_digits);
            // Each component writes one Stock_G row with TypeE "X", zero discount and VAT, the
            // parent's name in Note and main._costprice as SolRet; this method never sets
            // main._costprice. Double.parseDouble throws on a non-numeric _numpb.
            mod1._data_insert(ba, "Stock_G",
                    "[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                    "'" + _sqltext(_numinv) + "', " + BA.NumberToString(main._nump) + ", '" + _sqltext(_code) + "', '" + _sqltext(_cur_stock_a.GetString("SGroup"))
                    + "', " + BA.NumberToString(Double.parseDouble(_numpb)) + ", '" + _sqltext(_cur_stock_a.GetString("Code")) + "', '" + _sqltext(_cur_stock_a.GetString("NameA"))
                    + "', '', '', '" + _sqltext(_namea) + "', '" + _sqltext(_cur_stock_c.GetString("Mensure")) + "', '" + _sqltext(_cur_stock_c.GetString("Color"))
                    + "', '" + _sqltext(_date1) + "', '" + _sqltext(_date1) + "', '" + _sqltext(_itemtype) + "', 'X', 0, 0, " + BA.NumberToString(_itemqty) + ", "
                    + BA.NumberToString(_itemprice) + ", " + BA.NumberToString(_itemtotal) + ", 0, "
                    + BA.NumberToString(main._costprice) + ", 'False'");
            // The list is 1, 5, 7, 16, 39, 3, 6, 8. Cases 0–4 are the first five codes and add to
            // the out side; cases 5–7 are 3, 6 and 8 and subtract. Any other code moves nothing.
            switch (BA.switchObjectToInt(_invtype, (byte) 1, (byte) 5, (byte) 7, (byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
                case 0: case 1: case 2: case 3: case 4:
                    if (_gather) {
                        // rased2 grows by the component total in item currency. Only the
                        // component's own unit level moves, with no conversion to the others.
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + _itemtotal * main._msolm, main._users_digits);
                        if (_stock_a_type1.equals(_itemtype)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _itemqty, 3);
                        } else if (_stock_a_type2.equals(_itemtype)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _itemqty, 3);
                        } else if (_stock_a_type3.equals(_itemtype)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _itemqty, 3);
                        }
                    }
                    // The matching out u-counter moves whatever _gather is.
                    if (_stock_a_type1.equals(_itemtype)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _itemqty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(_itemtype)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _itemqty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(_itemtype)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _itemqty, 3);
                    }
                    break;
                case 5: case 6: case 7:
                    if (_gather) {
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 - _itemtotal * main._msolm, main._users_digits);
                        if (_stock_a_type1.equals(_itemtype)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _itemqty, 3);
                        } else if (_stock_a_type2.equals(_itemtype)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _itemqty, 3);
                        } else if (_stock_a_type3.equals(_itemtype)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _itemqty, 3);
                        }
                    }
                    if (_stock_a_type1.equals(_itemtype)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _itemqty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(_itemtype)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _itemqty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(_itemtype)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _itemqty, 3);
                    }
                    break;
                default:
                    break;
            }
            // When _gather is set, the posted numnow values follow the new out counts.
            if (_gather) {
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            // The u-numnow values are recomputed for each component.
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            // Each component is written back as soon as it is posted, before the next one is
            // loaded.
            _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
            // main._nump advances only for components that had a StockAB row, so the Stock_G
            // numbers stay consecutive.
            main._nump++;
        }
        // Closes the component's cursor, whether or not the component was found.
        _cur_stock_a.Close();
    }
    _cur_stock_c.Close();
} else {
    // This path posts the item itself out, looked up by UUID.
    if (!_type && !_direct_sell) {
        // Item taken out of stock
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_ufuuid}));
        if (_cur_stock_a.getRowCount() > 0) {
            _read_stockab(ba);
            main._msolm = _solm;
            if (!_cur_stock_a.GetString("Money").equals(_price)) {
                _add_money_to_stock_d(ba, _price, _date1, _numinv, _cur_stock_a.GetString("Money"), true);
                SQL.CursorWrapper _cur_stock_d = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                        new String[] {_cur_stock_a.GetString("Money"), _numinv}));
                if (_cur_stock_d.getRowCount() > 0) {
                    _cur_stock_d.setPosition(0);
                    main._msolm = _cur_stock_d.GetDouble("SolM");
                }
                _cur_stock_d.Close();
            }
            if (main._users_check[33]) {
                main._msolm = _solm / main._msolm;
            } else {
                main._msolm /= _solm;
            }
            switch (BA.switchObjectToInt(_invtype, (byte) 1, (byte) 5, (byte) 7, (byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
                case 0: case 1: case 2: case 3: case 4:
                    if (_gather) {
                        // _uprice is taken as the whole line value: it is multiplied by
                        // main._msolm and added to rased2 without being multiplied by _qty.
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + main._msolm * _uprice, main._users_digits);
                        // Only the level matching _type1 moves. No price tier, margin or solret
                        // changes on this path.
                        if (_stock_a_type1.equals(_type1)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _qty, 3);
                        } else if (_stock_a_type2.equals(_type1)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _qty, 3);
                        } else if (_stock_a_type3.equals(_type1)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _qty, 3);
                        }
                    }
                    // The out u-counter moves whatever _gather is.
                    if (_stock_a_type1.equals(_type1)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(_type1)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(_type1)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _qty, 3);
                    }
                    break;
                case 5: case 6: case 7:
                    if (_gather) {
                        // Codes 3, 6 and 8 subtract the same amounts.
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 - main._msolm * _uprice, main._users_digits);
                        if (_stock_a_type1.equals(_type1)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _qty, 3);
                        } else if (_stock_a_type2.equals(_type1)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _qty, 3);
                        } else if (_stock_a_type3.equals(_type1)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _qty, 3);
                        }
                    }
                    if (_stock_a_type1.equals(_type1)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(_type1)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(_type1)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _qty, 3);
                    }
                    break;
                default:
                    break;
            }
            if (_gather) {
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            // Writes the edited fields back for the item's code.
            _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
        }
        _cur_stock_a.Close();
    } else if (_type) {
        // Item put into stock: also updates the purchase prices
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_ufuuid}));
        if (_cur_stock_a.getRowCount() > 0) {
            _read_stockab(ba);
            main._msolm = _solm;
            if (!_cur_stock_a.GetString("Money").equals(_price)) {
                _add_money_to_stock_d(ba, _price, _date1, _numinv, _cur_stock_a.GetString("Money"), true);
                SQL.CursorWrapper _cur_stock_d = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                        new String[] {_cur_stock_a.GetString("Money"), _numinv}));
                if (_cur_stock_d.getRowCount() > 0) {
                    _cur_stock_d.setPosition(0);
                    main._msolm = _cur_stock_d.GetDouble("SolM");
                }
                _cur_stock_d.Close();
            }
            if (main._users_check[33]) {
                main._msolm = _solm / main._msolm;
            } else {
                main._msolm /= _solm;
            }
            // _sf is initialised here because this path reads the flag for 6 from _numerc.
            _sf._initialize(ba.processBA == null ? ba : ba.processBA);
            // _sol1 is the unit price in item currency, and _linetotal the line value in document
            // currency, which is converted when added to rased1. Example: _uprice 5, _qty 4 and
            // main._msolm 2 give _sol1 10 and a rased1 increase of 40.
            double _sol1 = Common.Round2(main._msolm * _uprice, main._users_digits);
            double _linetotal = Common.Round2(_uprice * _qty, main._users_digits);
            switch (BA.switchObjectToInt(_invtype, (byte) 1, (byte) 5, (byte) 7, (byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
                case 0: case 1: case 2: case 3: case 4:
                    if (_gather) {
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 + _linetotal * main._msolm, main._users_digits);
                        if (_stock_a_type1.equals(_type1)) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 + _qty, 3);
                            // The purchase tiers change only for a non-zero unit price. There are
                            // no charges here, so _sol1 serves as both the entered price and the
                            // unit price.
                            if (_sol1 != 0.0) {
                                if (_pur03 <= _sol1) {
                                    _pur03 = _sol1;
                                }
                                // Tier 1 and tier 2 both take _sol1 when the _vvvv5 result for 6
                                // of _numerc is "1".
                                if (_sf._vvvv5(_numerc, 6, 1).equals("1")) {
                                    _pur01 = _sol1;
                                }
                                if (_sf._vvvv5(_numerc, 6, 1).equals("1")) {
                                    _pur02 = _sol1;
                                }
                                // Whole quantity counted in the first unit
                                double _sol3 = _stock_a_numin1 + _stock_a_fnum1 + _stock_a_numin2 / _stock_a_numtype1
                                        + _stock_a_fnum2 / _stock_a_numtype1
                                        + _stock_b_numin1 / (_stock_a_numtype1 * _stock_a_numtype2)
                                        + _stock_b_fnum1 / (_stock_a_numtype1 * _stock_a_numtype2);
                                // A zero total leaves tier 4 at zero.
                                if (_sol3 != 0.0) {
                                    _pur04 = Common.Round2(_stock_a_rased1 / _sol3, main._users_digits);
                                } else {
                                    _pur04 = 0.0;
                                }
                                if (_pur05 >= _sol1 || _pur05 == 0.0) {
                                    _pur05 = _sol1;
                                }
                                // Second and third levels are derived by dividing by numtype1 and
                                // then numtype2.
                                _pur11 = Common.Round2(_pur01 / _stock_a_numtype1, main._users_digits);
                                _pur12 = Common.Round2(_pur02 / _stock_a_numtype1, main._users_digits);
                                _pur13 = Common.Round2(_pur03 / _stock_a_numtype1, main._users_digits);
                                _pur14 = Common.Round2(_pur04 / _stock_a_numtype1, main._users_digits);
                                _pur15 = Common.Round2(_pur05 / _stock_a_numtype1, main._users_digits);
                                _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, main._users_digits);
                                _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, main._users_digits);
                                _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, main._users_digits);
                                _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, main._users_digits);
                                _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, main._users_digits);
                            }
                        } else if (_stock_a_type2.equals(_type1)) {
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _qty, 3);
                            if (_sol1 != 0.0) {
                                // Tier 3 per second unit rises to _sol1 when _sol1 is equal or
                                // higher.
                                if (_pur13 <= _sol1) {
                                    _pur13 = _sol1;
                                }
                                if (_sf._vvvv5(_numerc, 6, 1).equals("1")) {
                                    _pur11 = _sol1;
                                }
                                if (_sf._vvvv5(_numerc, 6, 1).equals("1")) {
                                    _pur12 = _sol1;
                                }
                                // Whole quantity counted in the second unit
                                double _sol3 = _stock_a_numin2 + _stock_a_fnum2 + _stock_a_numin1 * _stock_a_numtype1
                                        + _stock_a_fnum1 * _stock_a_numtype1
                                        + _stock_b_numin1 / _stock_a_numtype2 + _stock_b_fnum1 / _stock_a_numtype2;
                                if (_sol3 != 0.0) {
                                    _pur14 = Common.Round2(_stock_a_rased1 / _sol3, main._users_digits);
                                } else {
                                    _pur14 = 0.0;
                                }
                                if (_pur15 >= _sol1 || _pur15 == 0.0) {
                                    _pur15 = _sol1;
                                }
                                // First-level tiers are multiplied up, and third-level tiers
                                // divided down, from the second-unit values.
                                _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, main._users_digits);
                                _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, main._users_digits);
                                _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, main._users_digits);
                                _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, main._users_digits);
                                _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, main._users_digits);
                                _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, main._users_digits);
                                _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, main._users_digits);
                                _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, main._users_digits);
                                _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, main._users_digits);
                                _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, main._users_digits);
                            }
                        } else if (_stock_a_type3.equals(_type1)) {
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _qty, 3);
                            if (_sol1 != 0.0) {
                                // Tier 3 per third unit rises to _sol1 when _sol1 is equal or
                                // higher.
                                if (_b_pur03 <= _sol1) {
                                    _b_pur03 = _sol1;
                                }
                                if (_sf._vvvv5(_numerc, 6, 1).equals("1")) {
                                    _b_pur01 = _sol1;
                                }
                                if (_sf._vvvv5(_numerc, 6, 1).equals("1")) {
                                    _b_pur02 = _sol1;
                                }
                                // Whole quantity counted in the third unit
                                double _sol3 = _stock_b_numin1 + _stock_b_fnum1 + _stock_a_numin2 * _stock_a_numtype2
                                        + _stock_a_fnum2 * _stock_a_numtype2
                                        + _stock_a_numin1 * _stock_a_numtype1 * _stock_a_numtype2
                                        + _stock_a_fnum1 * _stock_a_numtype1 * _stock_a_numtype2;
                                if (_sol3 != 0.0) {
                                    _b_pur04 = Common.Round2(_stock_a_rased1 / _sol3, main._users_digits);
                                } else {
                                    _b_pur04 = 0.0;
                                }
                                if (_b_pur05 >= _sol1 || _b_pur05 == 0.0) {
                                    _b_pur05 = _sol1;
                                }
                                // Third-level tiers are multiplied up by numtype2 and then by
                                // numtype1.
                                _pur11 = Common.Round2(_b_pur01 * _stock_a_numtype2, main._users_digits);
                                _pur12 = Common.Round2(_b_pur02 * _stock_a_numtype2, main._users_digits);
                                _pur13 = Common.Round2(_b_pur03 * _stock_a_numtype2, main._users_digits);
                                _pur14 = Common.Round2(_b_pur04 * _stock_a_numtype2, main._users_digits);
                                _pur15 = Common.Round2(_b_pur05 * _stock_a_numtype2, main._users_digits);
                                _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, main._users_digits);
                                _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, main._users_digits);
                                _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, main._users_digits);
                                _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, main._users_digits);
                                _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, main._users_digits);
                            }
                        }
                    }
                    // The matching in u-counter moves whatever _gather is.
                    if (_stock_a_type1.equals(_type1)) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + _qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(_type1)) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(_type1)) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _qty, 3);
                    }
                    break;
                case 5: case 6: case 7:
                    if (_gather) {
                        // Codes 3, 6 and 8 remove the line value from rased1 and the quantity from
                        // numin, leaving the tiers as read.
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 - _linetotal * main._msolm, main._users_digits);
                        if (_stock_a_type1.equals(_type1)) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - _qty, 3);
                        } else if (_stock_a_type2.equals(_type1)) {
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _qty, 3);
                        } else if (_stock_a_type3.equals(_type1)) {
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _qty, 3);
                        }
                    }
                    if (_stock_a_type1.equals(_type1)) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - _qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(_type1)) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(_type1)) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _qty, 3);
                    }
                    break;
                default:
                    break;
            }
            if (_gather) {
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
        }
        _cur_stock_a.Close();
    }
    // Every non-component path returns _uprice as given, whether or not the item was found.
    _total = _uprice;
}
return _total;
}

public static double _add_items_gather11(BA ba, String _invoice_num, byte _invoice_code, String _invoice_type, String _amo_type, String _my_money1, double _msolm1, String _flag, boolean _check_tools_gather_, String _stock_uuid, String _stock_num, String _stock_mat1, double _qty_input, boolean _unitprice_input, double _unitprice1, boolean _check_tools_group, String _date_due, String _num_group, double _vat1) throws Exception {
    // These Byte locals hold the codes passed to switchObjectToInt, in the order 1, 5, 7, 16, 39,
    // 3, 6, 8. That is the same order as the byte lists in _add_items_gather, so the case numbers
    // match.
    Byte _so_c = (byte) 39;
    Byte _sb_c = (byte) 16;
    Byte _aa_c = (byte) 7;
    Byte _plus_c = (byte) 5;
    Byte _am_c = (byte) 8;
    Byte _to_c = (byte) 6;
    double _mount = 0;
    Byte _ro_c = (byte) 1;
    Byte _minus_c = (byte) 3;
    // As in _add_items_gather, the component path runs when no unit price was entered and the item
    // is a group.
    if (Common.Not(_unitprice_input) && _check_tools_group) {
        // Gathered item: its components are listed in Stock_C
        new SQL.CursorWrapper();
        new SQL.CursorWrapper();
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_stock_uuid}));
        _cur_stock_a.setPosition(0);
        byte _numg = (byte) _cur_stock_a.GetInt("NumG");
        String _name_a = _cur_stock_a.GetString("NameA");
        double _numtype = Double.parseDouble(_cur_stock_a.GetString("NumType"));
        double _nopece = Double.parseDouble(_cur_stock_a.GetString("NoPecE"));
        // Convert the entered quantity to the unit level given by NumG
        if (_cur_stock_a.GetString("Type1").equals(_stock_mat1) && _numg != 0) {
            if (_numg == 1) {
                _qty_input = Common.Round2(_qty_input * _numtype, 3);
            } else if (_numg == 2) {
                _qty_input = Common.Round2(_qty_input * _numtype * _nopece, 3);
            }
        } else if (_cur_stock_a.GetString("Type2").equals(_stock_mat1) && _numg != 1) {
            if (_numg == 0) {
                _qty_input = Common.Round2(_qty_input / _numtype, 3);
            } else if (_numg == 2) {
                _qty_input = Common.Round2(_qty_input * _nopece, 3);
            }
        } else if (_cur_stock_a.GetString("GCode").equals(_stock_mat1) && _numg != 2) {
            if (_numg == 0) {
                _qty_input = Common.Round2(_qty_input / (_numtype * _nopece), 3);
            } else if (_numg == 1) {
                _qty_input = Common.Round2(_qty_input / _nopece, 3);
            }
        }
        // The components are Stock_C rows of the item's UUID with NumCode above 0, in Code order.
        SQL.CursorWrapper _cur_stock_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where C_UUID = ? And [NumCode] > 0 Order By [Code]",
                        new String[] {_stock_uuid}));
        _cur_stock_a.Close();
        int _last_row = _cur_stock_c.getRowCount() - 1;
        double _factor = 0;
        for (int _row = 0; _row <= _last_row; _row++) {
            _cur_stock_c.setPosition(_row);
            String _stock_mat2 = _cur_stock_c.GetString("Type");
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",
                            new String[] {_cur_stock_c.GetString("Code")}));
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stockab(ba);
                // Each component's currency factor is worked out afresh from _msolm1 and its own
                // Stock_D row.
                mostCurrent._main._msolm = _msolm1;
                if (!_cur_stock_a.GetString("Money").equals(_my_money1)) {
                    _add_money_to_stock_d(ba, _my_money1, _date_due, _invoice_num, _cur_stock_a.GetString("Money"), true);
                    SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                                    new String[] {_cur_stock_a.GetString("Money"), _invoice_num}));
                    if (_cur.getRowCount() > 0) {
                        _cur.setPosition(0);
                        mostCurrent._main._msolm = _cur.GetDouble("SolM");
                    }
                    _cur.Close();
                }
                if (mostCurrent._main._users_check[33]) {
                    mostCurrent._main._msolm = _msolm1 / mostCurrent._main._msolm;
                } else {
                    mostCurrent._main._msolm /= _msolm1;
                }
                double _unitprice;
                // A TPrice of −1 prices from the component's UPrice. Otherwise main._unitprice1 at
                // TPrice + 1 is passed to mod2._get_price.
                if (mostCurrent._mod1._val(ba, _cur_stock_c.GetString("TPrice")) == -1.0) {
                    _unitprice = mostCurrent._mod2._get_price(ba, _cur_stock_a.GetString("Code"), _stock_mat2,
                            BA.NumberToString(_cur_stock_c.GetDouble("UPrice")), _msolm1, _my_money1, false, _invoice_num);
                } else {
                    _unitprice = mostCurrent._mod2._get_price(ba, _cur_stock_a.GetString("Code"), _stock_mat2,
                            mostCurrent._main._unitprice1[(int) (mostCurrent._mod1._val(ba, _cur_stock_c.GetString("TPrice")) + 1.0)],
                            _msolm1, _my_money1, false, _invoice_num);
                }
                double _item_qty = Common.Round2(_cur_stock_c.GetDouble("Qty") * _qty_input, 3);
                // _factor is set from the component's unit: 1 for the first level, numtype1 for
                // the second and numtype2 for the third. A unit matching none of the three keeps
                // the previous value.
                if (_stock_a_type1.equals(_stock_mat2)) {
                    _factor = 1.0;
                } else if (_stock_a_type2.equals(_stock_mat2)) {
                    _factor = _stock_a_numtype1;
                } else if (_stock_a_type3.equals(_stock_mat2)) {
                    _factor = _stock_a_numtype2;
                }
                // _factor_qty expresses the component quantity one level up. Example: 24 second
                // units with numtype1 12 give 2.
                double _factor_qty = Common.Round2(_item_qty / _factor, 3);
                double _line_total = Common.Round2(_unitprice * _item_qty, mostCurrent._main._users_digits);
                // _mount sums the component line totals in document currency, and it is the value
                // returned on this path.
                _mount = Common.Round2(_mount + _line_total, mostCurrent._main._users_digits);
                String _nump_text = BA.NumberToString(mostCurrent._main._nump);
                String _sgroup = _sql_text(_cur_stock_a.GetString("SGroup"));
                String _code = _sql_text(_cur_stock_a.GetString("Code"));
                String _name = _sql_text(_cur_stock_a.GetString("NameA"));
                String _factor_qty_text = BA.NumberToString(_factor_qty);
                String _factor_text = BA.NumberToString(_factor);
                String _mensure = _sql_text(_cur_stock_c.GetString("Mensure"));
                String _color = _sql_text(_cur_stock_c.GetString("Color"));
                String _item_qty_text = BA.NumberToString(_item_qty);
                String _unitprice_text = BA.NumberToString(_unitprice);
                String _line_total_text = BA.NumberToString(_line_total);
                // Serial records the quantity as _factor_qty "*" _factor; for example, 24 second
                // units with numtype1 12 are stored as "2*12". Note holds the parent item's name.
                mostCurrent._mod1._data_insert(ba, "Stock_G",
                        "[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                        "'" + _sql_text(_invoice_num) + "', " + _nump_text + ", '" + _sql_text(_stock_num) + "', '" + _sgroup + "', "
                        + BA.NumberToString(mostCurrent._mod1._val(ba, _num_group)) + ", '" + _code + "', '" + _name
                        + "', '" + _factor_qty_text + "*" + _factor_text + "', '', '" + _sql_text(_name_a) + "', '" + _mensure + "', '" + _color + "', '" + _sql_text(_date_due)
                        + "', '" + _sql_text(_date_due) + "', '" + _sql_text(_stock_mat2) + "', 'X', 0, 0, " + _item_qty_text + ", " + _unitprice_text + ", " + _line_total_text + ", 0, "
                        + BA.NumberToString(mostCurrent._main._costprice) + ", 'False'");
                switch (BA.switchObjectToInt(_invoice_code, _ro_c, _plus_c, _aa_c, _sb_c, _so_c, _minus_c, _to_c, _am_c)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (_check_tools_gather_) {
                            // rased2 grows by the component total in item currency.
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 + _line_total * mostCurrent._main._msolm, mostCurrent._main._users_digits);
                            // A first-level component moves all three out levels by the factors. A
                            // second-level one adds _factor_qty to the first level, and a
                            // third-level one adds _factor_qty to the second level and _factor_qty
                            // / numtype1 to the first.
                            if (_stock_a_type1.equals(_stock_mat2)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _item_qty, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * _item_qty, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype1 * _stock_a_numtype2 * _item_qty, 3);
                            } else if (_stock_a_type2.equals(_stock_mat2)) {
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _item_qty, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _factor_qty, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * _item_qty, 3);
                            } else if (_stock_a_type3.equals(_stock_mat2)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _item_qty, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _factor_qty, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _factor_qty / _stock_a_numtype1, 3);
                            }
                        }
                        // The out u-counters move on all three levels whatever
                        // _check_tools_gather_ is.
                        if (_stock_a_type1.equals(_stock_mat2)) {
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _item_qty, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _stock_a_numtype1 * _item_qty, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _item_qty * (_stock_a_numtype1 * _stock_a_numtype2), 3);
                        } else if (_stock_a_type2.equals(_stock_mat2)) {
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _item_qty, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _factor_qty, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _item_qty * _stock_a_numtype2, 3);
                        } else if (_stock_a_type3.equals(_stock_mat2)) {
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _item_qty, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _factor_qty, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _factor_qty / _stock_a_numtype1, 3);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (_check_tools_gather_) {
                            // Codes 3, 6 and 8 subtract the same amounts from rased2 and the out
                            // counters.
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 - _line_total * mostCurrent._main._msolm, mostCurrent._main._users_digits);
                            if (_stock_a_type1.equals(_stock_mat2)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _item_qty, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _stock_a_numtype1 * _item_qty, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype1 * _stock_a_numtype2 * _item_qty, 3);
                            } else if (_stock_a_type2.equals(_stock_mat2)) {
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _item_qty, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _factor_qty, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype2 * _item_qty, 3);
                            } else if (_stock_a_type3.equals(_stock_mat2)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _item_qty, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _factor_qty, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _factor_qty / _stock_a_numtype1, 3);
                            }
                        }
                        if (_stock_a_type1.equals(_stock_mat2)) {
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _item_qty, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _stock_a_numtype1 * _item_qty, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _item_qty * (_stock_a_numtype1 * _stock_a_numtype2), 3);
                        } else if (_stock_a_type2.equals(_stock_mat2)) {
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _item_qty, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _factor_qty, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _item_qty * _stock_a_numtype2, 3);
                        } else if (_stock_a_type3.equals(_stock_mat2)) {
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _item_qty, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _factor_qty, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _factor_qty / _stock_a_numtype1, 3);
                        }
                        break;
                    default:
                        break;
                }
                if (_check_tools_gather_) {
                    _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                    _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                    _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
                }
                _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
                _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
                _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
                // Each component is written back before the next one is loaded.
                _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
                // main._nump advances only for components that were found.
                mostCurrent._main._nump++;
            }
            _cur_stock_a.Close();
        }
        _cur_stock_c.Close();
    } else {
        // Direct path without a group: the item itself is posted out by UUID.
        if (Common.Not(_unitprice_input) && Common.Not(_check_tools_group)) {
            new SQL.CursorWrapper();
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_stock_uuid}));
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stockab(ba);
                mostCurrent._main._msolm = _msolm1;
                if (!_cur_stock_a.GetString("Money").equals(_my_money1)) {
                    _add_money_to_stock_d(ba, _my_money1, _date_due, _invoice_num, _cur_stock_a.GetString("Money"), true);
                    SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                                    new String[] {_cur_stock_a.GetString("Money"), _invoice_num}));
                    if (_cur.getRowCount() > 0) {
                        _cur.setPosition(0);
                        mostCurrent._main._msolm = _cur.GetDouble("SolM");
                    }
                    _cur.Close();
                }
                if (mostCurrent._main._users_check[33]) {
                    mostCurrent._main._msolm = _msolm1 / mostCurrent._main._msolm;
                } else {
                    mostCurrent._main._msolm /= _msolm1;
                }
                switch (BA.switchObjectToInt(_invoice_code, _ro_c, _plus_c, _aa_c, _sb_c, _so_c, _minus_c, _to_c, _am_c)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (_check_tools_gather_) {
                            // _unitprice1 is added as the whole line value, times main._msolm,
                            // without multiplying by the quantity.
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 + mostCurrent._main._msolm * _unitprice1, mostCurrent._main._users_digits);
                            if (_stock_a_type1.equals(_stock_mat1)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _qty_input, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * _qty_input, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type2.equals(_stock_mat1)) {
                                // _vat1 supplies the first-level quantity for second-unit lines
                                // and the second-level quantity for third-unit lines. Example: 24
                                // second units with _vat1 2 add 2 to numout1.
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _qty_input, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _vat1, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type3.equals(_stock_mat1)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _qty_input, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _vat1, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _vat1 / _stock_a_numtype1, 3);
                            }
                        }
                        // The out u-counters move on all three levels with the same conversions,
                        // whatever the gate is.
                        if (_stock_a_type1.equals(_stock_mat1)) {
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _qty_input, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _stock_a_numtype1 * _qty_input, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type2.equals(_stock_mat1)) {
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _qty_input, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _vat1, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type3.equals(_stock_mat1)) {
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _qty_input, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _vat1, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + _vat1 / _stock_a_numtype1, 3);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (_check_tools_gather_) {
                            // Codes 3, 6 and 8 subtract the same amounts.
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 - mostCurrent._main._msolm * _unitprice1, mostCurrent._main._users_digits);
                            if (_stock_a_type1.equals(_stock_mat1)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _qty_input, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _stock_a_numtype1 * _qty_input, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type2.equals(_stock_mat1)) {
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _qty_input, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _vat1, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type3.equals(_stock_mat1)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _qty_input, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _vat1, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - _vat1 / _stock_a_numtype1, 3);
                            }
                        }
                        if (_stock_a_type1.equals(_stock_mat1)) {
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _qty_input, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _stock_a_numtype1 * _qty_input, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type2.equals(_stock_mat1)) {
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _qty_input, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _vat1, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type3.equals(_stock_mat1)) {
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _qty_input, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _vat1, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - _vat1 / _stock_a_numtype1, 3);
                        }
                        break;
                    default:
                        break;
                }
                if (_check_tools_gather_) {
                    _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                    _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                    _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
                }
                _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
                _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
                _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
                _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
            }
            _cur_stock_a.Close();
        } else if (_unitprice_input) {
            new SQL.CursorWrapper();
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_stock_uuid}));
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stockab(ba);
                mostCurrent._main._msolm = _msolm1;
                if (!_cur_stock_a.GetString("Money").equals(_my_money1)) {
                    _add_money_to_stock_d(ba, _my_money1, _date_due, _invoice_num, _cur_stock_a.GetString("Money"), true);
                    SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                                    new String[] {_cur_stock_a.GetString("Money"), _invoice_num}));
                    if (_cur.getRowCount() > 0) {
                        _cur.setPosition(0);
                        mostCurrent._main._msolm = _cur.GetDouble("SolM");
                    }
                    _cur.Close();
                }
                if (mostCurrent._main._users_check[33]) {
                    mostCurrent._main._msolm = _msolm1 / mostCurrent._main._msolm;
                } else {
                    mostCurrent._main._msolm /= _msolm1;
                }
                // _sf is initialised because this path reads the flag for 6 from _flag.
                _sf._initialize(ba.processBA == null ? ba : ba.processBA);
                // _price is the unit price in item currency, and _line_total the line value in
                // document currency. Example: _unitprice1 5, _qty_input 4 and main._msolm 2 give
                // _price 10 and a rased1 increase of 40.
                double _price_solm = mostCurrent._main._msolm * _unitprice1;
                double _price = Common.Round2(_price_solm, mostCurrent._main._users_digits);
                double _line_total = Common.Round2(_unitprice1 * _qty_input, mostCurrent._main._users_digits);
                switch (BA.switchObjectToInt(_invoice_code, _ro_c, _plus_c, _aa_c, _sb_c, _so_c, _minus_c, _to_c, _am_c)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (_check_tools_gather_) {
                            _stock_a_rased1 = Common.Round2(_stock_a_rased1 + _line_total * mostCurrent._main._msolm, mostCurrent._main._users_digits);
                            if (_stock_a_type1.equals(_stock_mat1)) {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + _qty_input, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _stock_a_numtype1 * _qty_input, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                                // Update the purchase prices (highest, flagged, average, lowest) and derive the other units
                                if (_price != 0.0) {
                                    if (_pur03 <= _price) {
                                        _pur03 = _price;
                                    }
                                    if (_sf._vvvv5(_flag, 6, 1).equals("1")) {
                                        _pur01 = _price;
                                    }
                                    if (_sf._vvvv5(_flag, 6, 1).equals("1")) {
                                        _pur02 = _price;
                                    }
                                    // Tier 4 divides rased1 by the first-unit in and free counts,
                                    // which include the converted quantities.
                                    double _count = _stock_a_numin1 + _stock_a_fnum1;
                                    if (_count != 0.0) {
                                        _pur04 = Common.Round2(_stock_a_rased1 / _count, mostCurrent._main._users_digits);
                                    } else {
                                        _pur04 = 0.0;
                                    }
                                    if (_pur05 >= _price || _pur05 == 0.0) {
                                        _pur05 = _price;
                                    }
                                    _pur11 = Common.Round2(_pur01 / _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur12 = Common.Round2(_pur02 / _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur13 = Common.Round2(_pur03 / _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur14 = Common.Round2(_pur04 / _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur15 = Common.Round2(_pur05 / _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                }
                            } else if (_stock_a_type2.equals(_stock_mat1)) {
                                // A second-unit line adds _vat1 to numin1 and the quantity times
                                // numtype2 to the third level.
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _qty_input, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + _vat1, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype2 * _qty_input, 3);
                                if (_price != 0.0) {
                                    if (_pur13 <= _price) {
                                        _pur13 = _price;
                                    }
                                    if (_sf._vvvv5(_flag, 6, 1).equals("1")) {
                                        _pur11 = _price;
                                    }
                                    if (_sf._vvvv5(_flag, 6, 1).equals("1")) {
                                        _pur12 = _price;
                                    }
                                    // Tier 4 per second unit divides by the second-level in and
                                    // free counts.
                                    double _count = _stock_a_numin2 + _stock_a_fnum2;
                                    if (_count != 0.0) {
                                        _pur14 = Common.Round2(_stock_a_rased1 / _count, mostCurrent._main._users_digits);
                                    } else {
                                        _pur14 = 0.0;
                                    }
                                    if (_pur15 >= _price || _pur15 == 0.0) {
                                        _pur15 = _price;
                                    }
                                    _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _b_pur01 = Common.Round2(_pur11 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur02 = Common.Round2(_pur12 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur03 = Common.Round2(_pur13 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur04 = Common.Round2(_pur14 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _b_pur05 = Common.Round2(_pur15 / _stock_a_numtype2, mostCurrent._main._users_digits);
                                }
                            } else if (_stock_a_type3.equals(_stock_mat1)) {
                                // A third-unit line adds _vat1 to numin2 and _vat1 / numtype1 to
                                // numin1.
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _qty_input, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _vat1, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + _vat1 / _stock_a_numtype1, 3);
                                if (_price != 0.0) {
                                    if (_b_pur03 <= _price) {
                                        _b_pur03 = _price;
                                    }
                                    if (_sf._vvvv5(_flag, 6, 1).equals("1")) {
                                        _b_pur01 = _price;
                                    }
                                    if (_sf._vvvv5(_flag, 6, 1).equals("1")) {
                                        _b_pur02 = _price;
                                    }
                                    // Tier 4 per third unit divides by the third-level in and free
                                    // counts.
                                    double _count = _stock_b_numin1 + _stock_b_fnum1;
                                    if (_count != 0.0) {
                                        _b_pur04 = Common.Round2(_stock_a_rased1 / _count, mostCurrent._main._users_digits);
                                    } else {
                                        _b_pur04 = 0.0;
                                    }
                                    if (_b_pur05 >= _price || _b_pur05 == 0.0) {
                                        _b_pur05 = _price;
                                    }
                                    _pur11 = Common.Round2(_b_pur01 * _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _pur12 = Common.Round2(_b_pur02 * _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _pur13 = Common.Round2(_b_pur03 * _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _pur14 = Common.Round2(_b_pur04 * _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _pur15 = Common.Round2(_b_pur05 * _stock_a_numtype2, mostCurrent._main._users_digits);
                                    _pur01 = Common.Round2(_pur11 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur02 = Common.Round2(_pur12 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur03 = Common.Round2(_pur13 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur04 = Common.Round2(_pur14 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                    _pur05 = Common.Round2(_pur15 * _stock_a_numtype1, mostCurrent._main._users_digits);
                                }
                            }
                        }
                        // The in u-counters move on all three levels whatever _check_tools_gather_
                        // is.
                        if (_stock_a_type1.equals(_stock_mat1)) {
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + _qty_input, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _stock_a_numtype1 * _qty_input, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type2.equals(_stock_mat1)) {
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _qty_input, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + _vat1, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type3.equals(_stock_mat1)) {
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _qty_input, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _vat1, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + _vat1 / _stock_a_numtype1, 3);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (_check_tools_gather_) {
                            // Codes 3, 6 and 8 remove the line value from rased1 and the
                            // quantities from all three in levels.
                            _stock_a_rased1 = Common.Round2(_stock_a_rased1 - _line_total * mostCurrent._main._msolm, mostCurrent._main._users_digits);
                            if (_stock_a_type1.equals(_stock_mat1)) {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 - _qty_input, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _stock_a_numtype1 * _qty_input, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type2.equals(_stock_mat1)) {
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _qty_input, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 - _vat1, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type3.equals(_stock_mat1)) {
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _qty_input, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _vat1, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 - _vat1 / _stock_a_numtype1, 3);
                            }
                        }
                        if (_stock_a_type1.equals(_stock_mat1)) {
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - _qty_input, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _stock_a_numtype1 * _qty_input, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type2.equals(_stock_mat1)) {
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _qty_input, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - _vat1, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _stock_a_numtype2 * _qty_input, 3);
                        } else if (_stock_a_type3.equals(_stock_mat1)) {
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _qty_input, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _vat1, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - _vat1 / _stock_a_numtype1, 3);
                        }
                        break;
                    default:
                        break;
                }
                if (_check_tools_gather_) {
                    _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                    _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                    _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
                }
                _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
                _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
                _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
                _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
            }
            _cur_stock_a.Close();
        }
        // Every non-component path returns _unitprice1 as given.
        _mount = _unitprice1;
    }
    return _mount;
}

/**
 * The same quoting as _sqltext. A null stays null and prints as null when concatenated.
 */
private static String _sql_text(String _text) {
    return _text == null ? null : _text.replace("'", "''");
}

/**
 * Unlike _sql_text, a null becomes an empty string, so the SQL receives '' rather than the text
 * null.
 */
private static String _sql_literal(String _value) {
return _value == null ? "" : _value.replace("'", "''");
}

/**
 * Makes sure document _mynum has one Stock_D row for currency _money, tagged AA when _useaa is
 * true and BB otherwise, copying SolM and RMoney from ACC_Y. Nothing happens when _money equals
 * _maincurr, when the row already exists, or when ACC_Y has no row for _money. The return value is
 * always empty.
 */
public static String _add_money_to_stock_d(BA ba,String _maincurr,String _mydate,String _mynum,String _money,boolean _useaa) throws Exception{
 // The same currency needs no rate row.
 if (_maincurr.equals(_money))
 { }
else  {
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
SQL.CursorWrapper _rsmoney = new SQL.CursorWrapper();
if (_useaa)
 {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = ? And [Money] = ? And [CodeB] = 'AA'",new String[]{_mynum,_money}));
 }
else {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = ? And [Money] = ? And [CodeB] = 'BB'",new String[]{_mynum,_money}));
 };
// Only add the currency row when the invoice does not have it yet
if (_rs.getRowCount()==0)
 {
// The rate is copied from ACC_Y on the first call for this document and currency. Later calls find
// the existing row and keep that rate, so later changes to ACC_Y do not alter the document.
_rsmoney = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{_money}));
if (_rsmoney.getRowCount()>0)
 {
_rsmoney.setPosition((int) (0));
double _solm = _rsmoney.GetDouble("SolM");
String _rmoney = _rsmoney.GetString("RMoney");
if (_useaa) {
// CodeA is empty and UPrice is 0. Only NumInv, Date, Money, SolM and Type carry values.
mod1._data_insert(ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]","'"+_sql_literal(_mynum)+"', '', 'AA', '"+_sql_literal(_mydate)+"', 0, '"+_sql_literal(_money)+"', "+BA.NumberToString(_solm)+", '"+_sql_literal(_rmoney)+"'");
 }else {
mod1._data_insert(ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]","'"+_sql_literal(_mynum)+"', '', 'BB', '"+_sql_literal(_mydate)+"', 0, '"+_sql_literal(_money)+"', "+BA.NumberToString(_solm)+", '"+_sql_literal(_rmoney)+"'");
 };
 };
// The ACC_Y cursor is closed only on the path that opened it.
_rsmoney.Close();
 };
_rs.Close();
 };
return "";
}
/**
 * Applies a payment amount to the Stock_F document with UUID _uuid and records or removes a marker
 * row in Stock_I. An empty UUID or a zero value does nothing. _direction multiplies the amount and
 * also picks the Stock_I action: 1 inserts the marker and any other value deletes it.
 */
public static String  _ins_to_pay(BA ba,double _value,String _uuid,boolean _add,double _mainsolm,String _sdesc,int _direction) throws Exception{
 if (_uuid.equals("") || _value==0)
 { }
else  {
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM Stock_F Where UUID = ?",new String[]{_uuid}));
if (_rs.getRowCount()>0)
 {
_rs.setPosition((int) (0));
String _query = "";
double _rate = 0;
// Converts _value from _mainsolm terms into the document's SolM, with the same flag test as
// elsewhere. Example: flag unset, document SolM 3 and _mainsolm 1.5 give a rate of 2, so 10
// becomes 20.
if (main._users_check[(int) (33)]) {
_rate = (double) (_mainsolm/(double)_rs.GetDouble("SolM").doubleValue());
 }else {
_rate = (double) (_rs.GetDouble("SolM").doubleValue()/(double)_mainsolm);
 };
// _amount carries the sign of _direction, so −1 turns 20 into −20 and reverses the effect of the
// SolPay update below.
double _amount = Common.Round2((_rate*_value)*_direction,main._users_digits);
// The invoice types fall into two groups with opposite effect on [SolPay]
switch (BA.switchObjectToInt(_rs.GetInt("CodeInv"),(int) (1),(int) (2),(int) (5),(int) (7),(int) (24),(int) (25),(int) (32),(int) (35),(int) (36),(int) (0),(int) (3),(int) (4),(int) (6),(int) (8),(int) (23),(int) (26),(int) (33),(int) (34),(int) (37))) {
// Cases 0–8 are CodeInv 1, 2, 5, 7, 24, 25, 32, 35 and 36. Cases 9–18 are 0, 3, 4, 6, 8, 23, 26,
// 33, 34 and 37. Any other CodeInv leaves _query empty.
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
if (_add) {
// For this group, adding raises SolPay and removing lowers it. The database's Round applies
// main._users_digits.
_query = "[SolPay] = Round([SolPay] + "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 }else {
_query = "[SolPay] = Round([SolPay] - "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 };
 break; }
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: {
if (_add) {
// For this group the signs are swapped: adding lowers SolPay and removing raises it.
_query = "[SolPay] = Round([SolPay] - "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 }else {
_query = "[SolPay] = Round([SolPay] + "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 };
 break; }
}
;
// The amount is embedded in the SET text, and only the UUID is bound.
main._sqldb.ExecNonQuery2("Update Stock_F Set "+_query+" Where [UUID] = ?",Common.ArrayToList(new Object[]{_uuid}));
if (_direction==1) {
// The marker row has Num −21, description _sdesc and a zero amount. The delete matches the same
// Num, description and UUID.
mod1._data_insert(ba,"Stock_I","[I_UUID], [Num], [SDesc], [Amount], [Note]","'"+_sql_literal(_uuid)+"', -21, '"+_sql_literal(_sdesc)+"', 0, ''");
 }else {
mod1._data_delete(ba,"Stock_I"," Where [Num] = -21 And SDesc = '"+_sql_literal(_sdesc)+"' And I_UUID = '"+_sql_literal(_uuid)+"'");
 };
 };
_rs.Close();
 };
return "";
}
/**
 * Adds _mainprice to the Maden or Daen side of ACC_A account _codefrom, then to each parent
 * reached through CodeR until CodeR is empty. The amount is converted into each account's
 * currency, and Bak, Rased and the two balance labels are recomputed for each account. If the walk
 * reaches a code with no row, it stops there and returns 0.
 */
public static double  _make_hr(BA ba,double _mainprice,double _mainsolm,String _maincurr,boolean _deb,String _codefrom,String _mynum,String _mydate) throws Exception{
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
SQL.CursorWrapper _rstemp = new SQL.CursorWrapper();
double _result = 0;
String _code = _codefrom;
double _bak = 0;
// Walk up the account chain through [CodeR]
while (!_code.equals("")) {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_code}));
double _rowcount = _rs.getRowCount();
// main._msolm is reset to _mainsolm for each account before any Stock_D rate replaces it.
main._msolm = _mainsolm;
if (_rowcount<=0) {
_rs.Close();
return _result;
 };
_rs.setPosition((int) (0));
double _sol = _rs.GetDouble("Sol");
double _daen = _rs.GetDouble("Daen");
double _maden = _rs.GetDouble("Maden");
String _money = _rs.GetString("Money");
String _durr2 = "";
double _amount = 0;
// A foreign-currency account gets a BB row in Stock_D for this document if it has none, and that
// row's SolM becomes the conversion rate.
if (_money.equals(_maincurr) == false) {
_add_money_to_stock_d(ba,_maincurr,_mydate,_mynum,_rs.GetString("Money"),false);
_rstemp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'BB' And [Money] = ? And [NumInv] = ?",new String[]{_rs.GetString("Money"),_mynum}));
if (_rstemp.getRowCount()>0) {
_rstemp.setPosition((int) (0));
main._msolm = _rstemp.GetDouble("SolM");
 };
// Convert the amount to the account's currency
if (main._users_check[(int) (33)]) {
_amount = Common.Round2((_mainprice*_mainsolm)/(double)main._msolm,main._users_digits);
 }else {
_amount = Common.Round2((_mainprice/(double)_mainsolm)*main._msolm,main._users_digits);
 };
_rstemp.Close();
 }else {
// In the same currency the amount is only rounded.
_amount = Common.Round2(_mainprice,main._users_digits);
 };
// _deb true adds to Maden, false to Daen. Every account in the chain gets the same side.
if (_deb) {
_maden = Common.Round2(_maden+_amount,main._users_digits);
 }else {
_daen = Common.Round2(_daen+_amount,main._users_digits);
 };
double _rased = 0;
String _durr = "";
// Rased is the size of the difference between the sides. Index 2 of the balancetype arrays labels
// a Maden excess and index 3 a Daen excess, while equal sides clear the first label and Rased and
// leave the second label empty.
if (_maden>_daen) {
_rased = Common.Round2(_maden-_daen,main._users_digits);
_durr = main._balancetype1[(int) (2)];
_durr2 = main._balancetype2[(int) (2)];
 }else if(_maden<_daen) {
_rased = Common.Round2(_daen-_maden,main._users_digits);
_durr = main._balancetype1[(int) (3)];
_durr2 = main._balancetype2[(int) (3)];
 }else {
_durr = "";
_rased = 0;
 };
// Bak combines Sol with Rased by sign. A Maden excess on positive Sol, or a Daen excess on
// negative Sol, gives |Sol| − Rased; the other two pairings give Sol + Rased; a zero Rased gives
// |Sol|; zero Sol with a non-zero Rased gives 0. Example: Sol 100 with a Maden excess of 30 gives
// 70.
if (_maden>_daen && _sol>0) {
_bak = Common.Round2(Common.Abs(_sol)-_rased,main._users_digits);
 }else if(_maden<_daen && _sol>0) {
_bak = Common.Round2(_sol+_rased,main._users_digits);
 }else if(_maden>_daen && _sol<0) {
_bak = Common.Round2(_sol+_rased,main._users_digits);
 }else if(_maden<_daen && _sol<0) {
_bak = Common.Round2(Common.Abs(_sol)-_rased,main._users_digits);
 }else if(_rased==0) {
_bak = Common.Round2(Common.Abs(_sol),main._users_digits);
 }else {
_bak = 0;
 };
// Writes Bak, both sides, Rased and both labels back to ACC_A for this code, which is quoted with
// doubled quotes.
mod1._sqlite_data_update(ba,"ACC_A",new String[]{"Bak","Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_bak),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_durr,_durr2}," Where [Code] = '"+_sql_literal(_code)+"'");
if (_code.equals(_codefrom) == false) {
_bak = _rowcount;
 };
// CodeR is read before the cursor closes, and it names the next account to update.
_code = _rs.GetString("CodeR");
_rs.Close();
_result = 0;
 };
_result = _bak;
return _result;
}
/**
 * Walks the ACC_B chain through CodeR in the same way as _make_hr, adding _mainprice converted
 * into each account's currency to Maden or Daen. Rased here is FRased + Maden − Daen with its sign
 * kept, and the walk simply stops at a code with no row. The return value is always empty.
 */
public static String  _make_hr_a(BA ba,double _mainprice,double _mainsolm,String _maincurr,boolean _deb,String _codefrom,String _mynum,String _mydate) throws Exception{
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
SQL.CursorWrapper _rstemp = new SQL.CursorWrapper();
String _code = _codefrom;
// Walk up the account chain through [CodeR]
while (!_code.equals("")) {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?",new String[]{_code}));
double _rowcount = _rs.getRowCount();
// Each account starts from _mainsolm, and a Stock_D BB rate may replace it.
main._msolm = _mainsolm;
if (_rowcount<=0) {
_rs.Close();
break;
 };
_rs.setPosition((int) (0));
double _frased = _rs.GetDouble("FRased");
double _daen = _rs.GetDouble("Daen");
double _maden = _rs.GetDouble("Maden");
double _amount = 0;
if ((_rs.GetString("Money")).equals(_maincurr) == false) {
_add_money_to_stock_d(ba,_maincurr,_mydate,_mynum,_rs.GetString("Money"),false);
_rstemp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'BB' And [Money] = ? And [NumInv] = ?",new String[]{_rs.GetString("Money"),_mynum}));
if (_rstemp.getRowCount()>0) {
_rstemp.setPosition((int) (0));
main._msolm = _rstemp.GetDouble("SolM");
 };
// Convert the amount to the account's currency
if (main._users_check[(int) (33)]) {
// The same two conversion formulas as in _make_hr. Example: flag set, 100, _mainsolm 2 and account
// rate 4 give 50.
_amount = Common.Round2((_mainprice*_mainsolm)/(double)main._msolm,main._users_digits);
 }else {
_amount = Common.Round2((_mainprice/(double)_mainsolm)*main._msolm,main._users_digits);
 };
_rstemp.Close();
 }else {
_amount = Common.Round2(_mainprice,main._users_digits);
 };
if (_deb) {
_maden = Common.Round2(_amount+_maden,main._users_digits);
 }else {
_daen = Common.Round2(_daen+_amount,main._users_digits);
 };
// Example: FRased 50, Maden 100 and Daen 200 give −50, which is stored with its sign and labelled
// from index 3 of the balancetype arrays. A positive result takes index 2, and zero clears Rased
// and both labels.
double _temp = (double) ((_frased+_maden)-_daen);
double _rased = Common.Round2(_temp,main._users_digits);
String _durr = "";
String _durr2 = "";
if (Common.Round2(_temp,main._users_digits)>0) {
_durr = main._balancetype1[(int) (2)];
_durr2 = main._balancetype2[(int) (2)];
 }else if(Common.Round2(_temp,main._users_digits)<0) {
_durr = main._balancetype1[(int) (3)];
_durr2 = main._balancetype2[(int) (3)];
 }else {
_rased = 0;
_durr = "";
_durr2 = "";
 };
// Writes both sides, the signed Rased and the labels back to ACC_B.
mod1._sqlite_data_update(ba,"ACC_B",new String[]{"Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_durr,_durr2}," Where [Code] = '"+_sql_literal(_code)+"'");
// CodeR names the next account. An empty value ends the loop.
_code = _rs.GetString("CodeR");
_rs.Close();
 };
return "";
}

/**
 * Resets every static field to its starting value and creates the shared cursor, _sf and _xui. It
 * needs to run before any method that calls _sf, because _sf starts as null.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cur_stock_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sf = new adr.stringfunctions.stringfunctions();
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
// Loads the first row of the stock cursor into the module's globals.
public static String  _read_stockab(anywheresoftware.b4a.BA _ba) throws Exception{
// Needs _cur_stock_a to hold a StockAB result with at least one row. Every caller in this module
// checks that getRowCount is above zero first.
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
// The three unit names decide which counters every later comparison with a line's unit moves. The
// third name comes from GCode.
_stock_a_type1 = _cur_stock_a.GetString("Type1");
_stock_a_type2 = _cur_stock_a.GetString("Type2");
_stock_a_type3 = _cur_stock_a.GetString("GCode");
// Counters that have no column of their own (none for the first two levels) are read straight
// across. The Stock_B figures come from B_-prefixed columns of the same row.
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
// The third-level figures are read from this row and written later to the separate Stock_B table.
_stock_b_fnum1 = _cur_stock_a.GetDouble("B_FNum1");
_stock_b_ufnum1 = _cur_stock_a.GetDouble("B_UFNum1");
_stock_b_numin1 = _cur_stock_a.GetDouble("B_NumIn1");
_stock_b_numout1 = _cur_stock_a.GetDouble("B_NumOut1");
_stock_b_numnow1 = _cur_stock_a.GetDouble("B_NumNow1");
_stock_b_unumin1 = _cur_stock_a.GetDouble("B_UNumIn1");
_stock_b_unumout1 = _cur_stock_a.GetDouble("B_UNumOut1");
_stock_b_unumnow1 = _cur_stock_a.GetDouble("B_UNumNow1");
// rased1, rased2 and solret are read in item currency, which is the currency the postings add to
// them.
_stock_a_rased1 = _cur_stock_a.GetDouble("Rased1");
_stock_a_rased2 = _cur_stock_a.GetDouble("Rased2");
_stock_a_solret = _cur_stock_a.GetDouble("SolRet");
// NumType goes through Double.parseDouble, which throws on empty or non-numeric text. NoPecE goes
// through mod1._val instead.
_stock_a_numtype1 = Double.parseDouble(_cur_stock_a.GetString("NumType"));
_stock_a_numtype2 = mostCurrent._mod1._val(_ba,_cur_stock_a.GetString("NoPecE"));
return "";
}

/**
 * Takes back one posted line, undoing what _add_items_balance added. _name holds the item code and
 * _code the unit name. _price is the line value, _net divides the extras _plus, _plusar and
 * _minus, _kind switches codes 16 and 17, _real_tran gates the posted counters, and _cost is the
 * cost used to take the margin out of solret. Only the level named by _code moves.
 */
public static String  _remove_items_balance(
    anywheresoftware.b4a.BA _app,
    byte _tran_kind,
    double _kind,
    String _reg_code,
    double _msolm,
    String _market_type,
    double _net,
    double _pre_net,
    double _plus,
    double _minus,
    double _plusar,
    boolean _real_tran,
    String _name,
    String _code,
    double _num,
    double _price,
    double _cost,
    String _doc) throws Exception{
BA ba = _app;
// The item code _name is bound as a parameter. The cursor becomes the shared one that
// _read_stockab reads.
_cur_stock_a = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{_name})));
if (_cur_stock_a.getRowCount()>0) { 
_read_stockab(ba);
mostCurrent._main._msolm = _msolm;
// a stock item kept in another currency takes the rate stored with the document
if ((_cur_stock_a.GetString("Money")).equals(_reg_code) == false) { 
// Only an existing AA row is read and none is created, so without one main._msolm keeps _msolm.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_d = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?", new String[]{_cur_stock_a.GetString("Money"), _doc})));
if (_cur_stock_d.getRowCount()>0) { 
_cur_stock_d.setPosition((int) (0));
mostCurrent._main._msolm = _cur_stock_d.GetDouble("SolM");
 };
_cur_stock_d.Close();
 };
// main._msolm ends as the factor from document to item currency, as in the posting methods.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._msolm = _msolm/(double)mostCurrent._main._msolm;}
else {
mostCurrent._main._msolm = mostCurrent._main._msolm/(double)_msolm;};
_sf._initialize(ba.processBA == null ? _app : ba.processBA);
// the formula string's digits weight the plus, plusar and minus amounts
double _money1 = 0;
if (_net!=0) { 
// _money1 is the sale-side share of the extras, using the results for 5, 3 and 4 of _market_type
// scaled by _price/_net. A zero _net gives 0.
_money1 = (double) (((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (5),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (3),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (4),(int) (1)))*_minus))*_price/(double)_net);};
_money1 = anywheresoftware.b4a.keywords.Common.Round2(_money1,mostCurrent._main._users_digits);
double _money2 = 0;
if (_net!=0) { 
// _money2 is the purchase-side share, using the results for 9, 7 and 8.
_money2 = (double) (((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (9),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (7),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (8),(int) (1)))*_minus))*_price/(double)_net);};
_money2 = anywheresoftware.b4a.keywords.Common.Round2(_money2,mostCurrent._main._users_digits);
if (_tran_kind==16 && _kind==1 && _net!=0) { 
_money2 = anywheresoftware.b4a.keywords.Common.Round2(((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (9),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (7),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (8),(int) (1)))*_minus))*_price/(double)_net,mostCurrent._main._users_digits);
 };
// For code 17 with _kind 0, the purchase share is taken over _pre_net instead of _net. A zero
// _pre_net keeps the value computed above.
if (_tran_kind==17 && _kind==0 && _pre_net!=0) { 
_money2 = anywheresoftware.b4a.keywords.Common.Round2(((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (9),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (7),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (8),(int) (1)))*_minus))*_price/(double)_pre_net,mostCurrent._main._users_digits);
 };
double _ws_unum = 0;
if (_num!=0) { 
// A unit price is derived only for codes 1, 3, 5, 6, 7 and 39 with a non-zero quantity. Every
// other code leaves _ws_unum at 0.
if (((_tran_kind==1) || (_tran_kind==3) || (_tran_kind==5) || (_tran_kind==6) || (_tran_kind==7) || (_tran_kind==39))) { 
_ws_unum = (_money1+_price)/(double)_num;
 };
 };
// The charges and the unit price move into item currency before the counters change.
_money1 = _money1*mostCurrent._main._msolm;
_money1 = anywheresoftware.b4a.keywords.Common.Round2(_money1,mostCurrent._main._users_digits);
_money2 = _money2*mostCurrent._main._msolm;
_money2 = anywheresoftware.b4a.keywords.Common.Round2(_money2,mostCurrent._main._users_digits);
_ws_unum = _ws_unum*mostCurrent._main._msolm;
_ws_unum = anywheresoftware.b4a.keywords.Common.Round2(_ws_unum,mostCurrent._main._users_digits);
// each case index is the position of the transaction kind in the listed values
switch (BA.switchObjectToInt(_tran_kind,(byte) (0),(byte) (4),(byte) (10),(byte) (38),(byte) (1),(byte) (5),(byte) (7),(byte) (39),(byte) (2),(byte) (3),(byte) (6),(byte) (8),(byte) (16),(byte) (17),(byte) (18))) {
// Cases 0–3 take back in-side codes 0, 4, 10 and 38. rased1 drops by the line value and the
// purchase share, and code 10 lowers fnum instead of numin.
case 0: 
case 1: 
case 2: 
case 3: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased1 = _stock_a_rased1-(mostCurrent._main._msolm*_price)-_money2;
_stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1-_num,(int) (3));
 }else if((_stock_a_type1).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_fnum1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_fnum2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_fnum2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind==(int) (10)) { 
_stock_b_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_fnum1-_num,(int) (3));
 };
 };
// The u-counters drop whatever _real_tran is.
if ((_stock_a_type1).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1-_num,(int) (3));
 }else if((_stock_a_type1).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_ufnum1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_ufnum2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_ufnum2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind==(int) (10)) { 
_stock_b_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_ufnum1-_num,(int) (3));
 };
 break;
// Cases 4–7 take back codes 1, 5, 7 and 39. rased2 drops by the line value and the sale share.
case 4: 
case 5: 
case 6: 
case 7: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased2 = _stock_a_rased2-(mostCurrent._main._msolm*_price)-_money1;
_stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numout1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumout1-_num,(int) (3));
 };
 break;
// Case 8, code 2, restores what a code-2 posting removed from rased1 and numin.
case 8: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased1 = _stock_a_rased1+(mostCurrent._main._msolm*_price)+_money2;
_stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1+_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1+_num,(int) (3));
 };
 break;
// Cases 9–11, codes 3, 6 and 8, restore rased2 and numout.
case 9: 
case 10: 
case 11: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased2 = _stock_a_rased2+(mostCurrent._main._msolm*_price)+_money1;
_stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numout1+_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumout1+_num,(int) (3));
 };
 break;
case 12: 
case 13: 
case 14: 
// 16 with _kind 0, or 17 with _kind 1, takes back the out side, which carried no charges.
if ((_tran_kind==16 && _kind==0) || (_tran_kind==17 && _kind==1)) { 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased2 = _stock_a_rased2-(mostCurrent._main._msolm*_price);
_stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numout1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumout1-_num,(int) (3));
 };
 }else if((_tran_kind==16 && _kind==1) || (_tran_kind==17 && _kind==0)) { 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased1 = _stock_a_rased1-(mostCurrent._main._msolm*_price)-_money2;
_stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1-_num,(int) (3));
 };
 }else if((_tran_kind==18)) { 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
if (_num>0) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1-_num,(int) (3));
 };
 }else if((_num<0)) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 };
 };
 };
if (_num>0) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1-_num,(int) (3));
 };
 }else if((_num<0)) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 };
 };
 };
 break;
default:
 break;
}
// solret takes the margin back out. Codes 1, 5, 7 and 39 subtract (unit price − _cost) × quantity
// / main._msolm, codes 3, 6 and 8 add it, and other codes leave it. Example: unit price 30, _cost
// 20, 2 units and main._msolm 2 change solret by 10.
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
if (_tran_kind==1 || _tran_kind==5 || _tran_kind==7 || _tran_kind==39) { 
_stock_a_solret = _stock_a_solret-((_ws_unum-_cost)*_num)/(double)mostCurrent._main._msolm;
_stock_a_solret = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_solret,mostCurrent._main._users_digits);
 }else if(_tran_kind==3 || _tran_kind==6 || _tran_kind==8) { 
_stock_a_solret = _stock_a_solret+((_ws_unum-_cost)*_num)/(double)mostCurrent._main._msolm;
_stock_a_solret = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_solret,mostCurrent._main._users_digits);
 };
// The posted numnow values follow the changed counters only when _real_tran is set.
_stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1+_stock_a_fnum1-_stock_a_numout1,(int) (3));
_stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2+_stock_a_fnum2-_stock_a_numout2,(int) (3));
_stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1+_stock_b_fnum1-_stock_b_numout1,(int) (3));
 };
// The u-numnow values are recomputed on every call.
_stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1+_stock_a_ufnum1-_stock_a_unumout1,(int) (3));
_stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2+_stock_a_ufnum2-_stock_a_unumout2,(int) (3));
_stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1+_stock_b_ufnum1-_stock_b_unumout1,(int) (3));
// Writes back for the item code held in _name.
_update_stock_a_b(ba,_name);
 };
_cur_stock_a.Close();
return "";
}

    /**
     * Reverses (or re-applies) the effect of one document line on the stock record of the given item code.
     * When applyReal is set, the posted quantities and amounts are changed as well as the unposted ones.
     */
    public static String _remove_items_balance11(BA ba, byte docType, double direction, String money, double rate,
            String flags, double divisor, double altDivisor, double addValue1, double subValue, double addValue2,
            boolean applyReal, String code, String unitType, double quantity, double total, double costPrice,
            String invoiceNum, double convertedQty) throws Exception {
        SQL.CursorWrapper stockWrapper = new SQL.CursorWrapper();
        // The roles match the other methods under different names. code is the item, unitType the
        // unit, total the line value, divisor and altDivisor the divisors, direction the 0/1
        // switch for 16 and 17, applyReal the posted gate, and convertedQty the quantity carried
        // to the other levels.
        if ((_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(stockWrapper,
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[] { code })))
                .getRowCount() > 0) {
            _read_stockab(ba);
            // Starts from rate. A stored rate for the item's currency on this invoice replaces it
            // below.
            main._msolm = rate;
            // the stock is kept in another currency: take the rate stored with the invoice
            if (!_cur_stock_a.GetString("Money").equals(money)) {
                SQL.CursorWrapper rateWrapper = new SQL.CursorWrapper();
                SQL.CursorWrapper rateCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(rateWrapper,
                        main._sqldb.ExecQuery2(
                                "SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                                new String[] { _cur_stock_a.GetString("Money"), invoiceNum }));
                if (rateCursor.getRowCount() > 0) {
                    rateCursor.setPosition(0);
                    main._msolm = rateCursor.GetDouble("SolM");
                }
                rateCursor.Close();
            }
            // Example: flag set, rate 3 and stored rate 1.5 give a factor of 2.
            if (main._users_check[33]) {
                main._msolm = rate / main._msolm;
            } else {
                main._msolm /= rate;
            }
            _sf._initialize(ba.processBA == null ? ba : ba.processBA);
            // the characters of flags select which additional amounts are part of each charge
            double charge1;
            // charge1 uses the results for 5, 3 and 4, and charge2 those for 9, 7 and 8. A zero
            // divisor gives 0 for both.
            if (divisor != 0.0) {
                double sum = mod1._val(ba, _sf._vvvv5(flags, 5, 1)) * addValue1;
                sum = sum + mod1._val(ba, _sf._vvvv5(flags, 3, 1)) * addValue2;
                double value = (sum - mod1._val(ba, _sf._vvvv5(flags, 4, 1)) * subValue) * total / divisor;
                charge1 = Common.Round2(value, main._users_digits);
            } else {
                charge1 = 0.0;
            }
            double charge2;
            if (divisor != 0.0) {
                double sum = mod1._val(ba, _sf._vvvv5(flags, 9, 1)) * addValue1;
                sum = sum + mod1._val(ba, _sf._vvvv5(flags, 7, 1)) * addValue2;
                double value = (sum - mod1._val(ba, _sf._vvvv5(flags, 8, 1)) * subValue) * total / divisor;
                charge2 = Common.Round2(value, main._users_digits);
            } else {
                charge2 = 0.0;
            }
            if (docType == 16 && direction == 1.0 && divisor != 0.0) {
                double sum = mod1._val(ba, _sf._vvvv5(flags, 9, 1)) * addValue1;
                sum = sum + mod1._val(ba, _sf._vvvv5(flags, 7, 1)) * addValue2;
                double value = (sum - mod1._val(ba, _sf._vvvv5(flags, 8, 1)) * subValue) * total / divisor;
                charge2 = Common.Round2(value, main._users_digits);
            }
            // For code 17 with direction 0, charge2 is taken over altDivisor instead.
            if (docType == 17 && direction == 0.0 && altDivisor != 0.0) {
                double sum = mod1._val(ba, _sf._vvvv5(flags, 9, 1)) * addValue1;
                sum = sum + mod1._val(ba, _sf._vvvv5(flags, 7, 1)) * addValue2;
                double value = (sum - mod1._val(ba, _sf._vvvv5(flags, 8, 1)) * subValue) * total / altDivisor;
                charge2 = Common.Round2(value, main._users_digits);
            }
            // A unit price is derived only for codes 1, 3, 5, 6, 7 and 39 with a non-zero
            // quantity.
            double unitPrice = quantity != 0.0
                    && (docType == 1 || docType == 3 || docType == 5 || docType == 6 || docType == 7 || docType == 39)
                            ? (charge1 + total) / quantity
                            : 0.0;
            // From here on the charges and the unit price are in item currency.
            double charge1Stock = Common.Round2(charge1 * main._msolm, main._users_digits);
            double charge2Stock = Common.Round2(charge2 * main._msolm, main._users_digits);
            double unitPriceStock = Common.Round2(unitPrice * main._msolm, main._users_digits);
            // The same code list and case numbers as in _add_items_balance.
            switch (BA.switchObjectToInt(docType, (byte) 0, (byte) 4, (byte) 10, (byte) 38, (byte) 1, (byte) 5,
                    (byte) 7, (byte) 39, (byte) 2, (byte) 3, (byte) 6, (byte) 8, (byte) 16, (byte) 17, (byte) 18)) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Cases 0–3 undo in-side codes on all three levels, mirroring
                    // _add_items_balance11. Code 10 lowers the free counters, and other codes
                    // lower the in counters.
                    if (applyReal) {
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 - main._msolm * total - charge2Stock,
                                main._users_digits);
                        if (_stock_a_type1.equals(unitType) && docType != 10) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - quantity, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _stock_a_numtype1 * quantity, 3);
                            _stock_b_numin1 = Common.Round2(
                                    _stock_b_numin1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type2.equals(unitType) && docType != 10) {
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - quantity, 3);
                            // For a second-unit line convertedQty is the first-level amount.
                            // Example: 24 second units with convertedQty 2 remove 2 from numin1
                            // and 240 from the third level when numtype2 is 10.
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - convertedQty, 3);
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type3.equals(unitType) && docType != 10) {
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - quantity, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - convertedQty, 3);
                            // For a third-unit line convertedQty is the second-level amount, and
                            // the first level loses convertedQty / numtype1.
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - convertedQty / _stock_a_numtype1, 3);
                        } else if (_stock_a_type1.equals(unitType) && docType == 10) {
                            _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 - quantity, 3);
                            _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 - _stock_a_numtype1 * quantity, 3);
                            _stock_b_fnum1 = Common.Round2(
                                    _stock_b_fnum1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type2.equals(unitType) && docType == 10) {
                            _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 - quantity, 3);
                            _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 - convertedQty, 3);
                            _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 - _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type3.equals(unitType) && docType == 10) {
                            _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 - quantity, 3);
                            _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 - convertedQty, 3);
                            _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 - convertedQty / _stock_a_numtype1, 3);
                        }
                    }
                    // The u-blocks are exclusive and each ends with break, so exactly one runs
                    // when unitType names a unit.
                    if (_stock_a_type1.equals(unitType) && docType != 10) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - quantity, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _stock_a_numtype1 * quantity, 3);
                        _stock_b_unumin1 = Common.Round2(
                                _stock_b_unumin1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(unitType) && docType != 10) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - quantity, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - convertedQty, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(unitType) && docType != 10) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - quantity, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - convertedQty, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - convertedQty / _stock_a_numtype1, 3);
                        break;
                    }
                    if (_stock_a_type1.equals(unitType) && docType == 10) {
                        _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1 - quantity, 3);
                        _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2 - _stock_a_numtype1 * quantity, 3);
                        _stock_b_ufnum1 = Common.Round2(
                                _stock_b_ufnum1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(unitType) && docType == 10) {
                        _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2 - quantity, 3);
                        _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1 - convertedQty, 3);
                        _stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1 - _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(unitType) && docType == 10) {
                        _stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1 - quantity, 3);
                        _stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2 - convertedQty, 3);
                        _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1 - convertedQty / _stock_a_numtype1, 3);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    // Cases 4–7 undo codes 1, 5, 7 and 39. rased2 drops by the line value and
                    // charge1.
                    if (applyReal) {
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 - main._msolm * total - charge1Stock,
                                main._users_digits);
                        if (_stock_a_type1.equals(unitType)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - quantity, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _stock_a_numtype1 * quantity, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1
                                    - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type2.equals(unitType)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - quantity, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - convertedQty, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type3.equals(unitType)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - quantity, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - convertedQty, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - convertedQty / _stock_a_numtype1, 3);
                        }
                    }
                    // The out u-counters drop on all three levels whatever applyReal is.
                    if (_stock_a_type1.equals(unitType)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - quantity, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _stock_a_numtype1 * quantity, 3);
                        _stock_b_unumout1 = Common.Round2(
                                _stock_b_unumout1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(unitType)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - quantity, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - convertedQty, 3);
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(unitType)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - quantity, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - convertedQty, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - convertedQty / _stock_a_numtype1, 3);
                    }
                    break;
                // Case 8 restores a code-2 posting on all three in levels.
                case 8:
                    if (applyReal) {
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 + main._msolm * total + charge2Stock,
                                main._users_digits);
                        if (_stock_a_type1.equals(unitType)) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 + quantity, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _stock_a_numtype1 * quantity, 3);
                            _stock_b_numin1 = Common.Round2(
                                    _stock_b_numin1 + _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type2.equals(unitType)) {
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 + quantity, 3);
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 + convertedQty, 3);
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type3.equals(unitType)) {
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 + quantity, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 + convertedQty, 3);
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 + convertedQty / _stock_a_numtype1, 3);
                        }
                    }
                    if (_stock_a_type1.equals(unitType)) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + quantity, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _stock_a_numtype1 * quantity, 3);
                        _stock_b_unumin1 = Common.Round2(
                                _stock_b_unumin1 + _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(unitType)) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + quantity, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + convertedQty, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(unitType)) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + quantity, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + convertedQty, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + convertedQty / _stock_a_numtype1, 3);
                    }
                    break;
                // Cases 9–11 restore codes 3, 6 and 8 on all three out levels.
                case 9:
                case 10:
                case 11:
                    if (applyReal) {
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + main._msolm * total + charge1Stock,
                                main._users_digits);
                        if (_stock_a_type1.equals(unitType)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + quantity, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * quantity, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1
                                    + _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type2.equals(unitType)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + quantity, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + convertedQty, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type3.equals(unitType)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + quantity, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + convertedQty, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + convertedQty / _stock_a_numtype1, 3);
                        }
                    }
                    if (_stock_a_type1.equals(unitType)) {
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + quantity, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + _stock_a_numtype1 * quantity, 3);
                        _stock_b_unumout1 = Common.Round2(
                                _stock_b_unumout1 + _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(unitType)) {
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + quantity, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + convertedQty, 3);
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + _stock_a_numtype2 * quantity, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(unitType)) {
                        _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + quantity, 3);
                        _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + convertedQty, 3);
                        _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + convertedQty / _stock_a_numtype1, 3);
                    }
                    break;
                case 12:
                case 13:
                case 14:
                    // 16 with direction 0, or 17 with 1, undoes the out side, which carried no
                    // charges.
                    if (docType == 16 && direction == 0.0 || docType == 17 && direction == 1.0) {
                        if (applyReal) {
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 - main._msolm * total,
                                    main._users_digits);
                            if (_stock_a_type1.equals(unitType)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - quantity, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _stock_a_numtype1 * quantity, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1
                                        - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                            } else if (_stock_a_type2.equals(unitType)) {
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - quantity, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - convertedQty, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype2 * quantity, 3);
                            } else if (_stock_a_type3.equals(unitType)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 - quantity, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 - convertedQty, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 - convertedQty / _stock_a_numtype1,
                                        3);
                            }
                        }
                        if (_stock_a_type1.equals(unitType)) {
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - quantity, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - _stock_a_numtype1 * quantity, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1
                                    - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                            break;
                        }
                        if (_stock_a_type2.equals(unitType)) {
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - quantity, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - convertedQty, 3);
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - _stock_a_numtype2 * quantity, 3);
                            break;
                        }
                        if (_stock_a_type3.equals(unitType)) {
                            _stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - quantity, 3);
                            _stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - convertedQty, 3);
                            _stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - convertedQty / _stock_a_numtype1,
                                    3);
                        }
                        break;
                    }
                    // The opposite pairing undoes the in side, removing charge2 from rased1 as
                    // well.
                    if (docType == 16 && direction == 1.0 || docType == 17 && direction == 0.0) {
                        if (applyReal) {
                            _stock_a_rased1 = Common.Round2(_stock_a_rased1 - main._msolm * total - charge2Stock,
                                    main._users_digits);
                            if (_stock_a_type1.equals(unitType)) {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 - quantity, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _stock_a_numtype1 * quantity, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1
                                        - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                            } else if (_stock_a_type2.equals(unitType)) {
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 - quantity, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 - convertedQty, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype2 * quantity, 3);
                            } else if (_stock_a_type3.equals(unitType)) {
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 - quantity, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 - convertedQty, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 - convertedQty / _stock_a_numtype1,
                                        3);
                            }
                        }
                        if (_stock_a_type1.equals(unitType)) {
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - quantity, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _stock_a_numtype1 * quantity, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1
                                    - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                            break;
                        }
                        if (_stock_a_type2.equals(unitType)) {
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - quantity, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - convertedQty, 3);
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - _stock_a_numtype2 * quantity, 3);
                            break;
                        }
                        if (_stock_a_type3.equals(unitType)) {
                            _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - quantity, 3);
                            _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - convertedQty, 3);
                            _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - convertedQty / _stock_a_numtype1, 3);
                        }
                        break;
                    }
                    if (docType == 18) {
                        // stock correction: the sign of the quantity gives the direction
                        if (applyReal) {
                            // Only the named unit's level changes, by the opposite of the signed
                            // quantity.
                            if (quantity > 0.0) {
                                if (_stock_a_type1.equals(unitType)) {
                                    _stock_a_numin1 = Common.Round2(_stock_a_numin1 - quantity, 3);
                                } else if (_stock_a_type2.equals(unitType)) {
                                    _stock_a_numin2 = Common.Round2(_stock_a_numin2 - quantity, 3);
                                } else if (_stock_a_type3.equals(unitType)) {
                                    _stock_b_numin1 = Common.Round2(_stock_b_numin1 - quantity, 3);
                                }
                            } else if (quantity < 0.0) {
                                if (_stock_a_type1.equals(unitType)) {
                                    _stock_a_numin1 = Common.Round2(_stock_a_numin1 + Common.Abs(quantity), 3);
                                } else if (_stock_a_type2.equals(unitType)) {
                                    _stock_a_numin2 = Common.Round2(_stock_a_numin2 + Common.Abs(quantity), 3);
                                } else if (_stock_a_type3.equals(unitType)) {
                                    _stock_b_numin1 = Common.Round2(_stock_b_numin1 + Common.Abs(quantity), 3);
                                }
                            }
                        }
                        if (quantity > 0.0) {
                            if (_stock_a_type1.equals(unitType)) {
                                _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - quantity, 3);
                                break;
                            }
                            if (_stock_a_type2.equals(unitType)) {
                                _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - quantity, 3);
                                break;
                            }
                            if (_stock_a_type3.equals(unitType)) {
                                _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - quantity, 3);
                            }
                            break;
                        }
                        if (quantity < 0.0) {
                            if (_stock_a_type1.equals(unitType)) {
                                _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + Common.Abs(quantity), 3);
                                break;
                            }
                            if (_stock_a_type2.equals(unitType)) {
                                _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + Common.Abs(quantity), 3);
                                break;
                            }
                            if (_stock_a_type3.equals(unitType)) {
                                _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + Common.Abs(quantity), 3);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // For solret, codes 1, 5, 7 and 39 subtract the margin, codes 3, 6 and 8 add it, and
            // every other code leaves it. unitPriceStock is already in item currency, and the
            // difference times quantity is divided by main._msolm.
            if (applyReal) {
                if (docType != 1 && docType != 5 && docType != 7 && docType != 39) {
                    if (docType == 3 || docType == 6 || docType == 8) {
                        _stock_a_solret = Common.Round2(
                                _stock_a_solret + (unitPriceStock - costPrice) * quantity / main._msolm,
                                main._users_digits);
                    }
                } else {
                    _stock_a_solret = Common.Round2(
                            _stock_a_solret - (unitPriceStock - costPrice) * quantity / main._msolm,
                            main._users_digits);
                }
                // The posted numnow values are recomputed only when applyReal is set.
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            // The u-numnow values are recomputed on every call.
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            // Writes back for the item code.
            _update_stock_a_b(ba, code);
        }
        _cur_stock_a.Close();
        return "";
    }

	/**
	 * Takes back a component or direct line on one level only. With ma_stock_type_2 true it undoes
	 * the in side, rased1 and numin; otherwise the out side, rased2 and numout. The byte ma is
	 * matched against 1, 5, 7, 16 and 39 to subtract and 3, 6 and 8 to add back. ma_inv is the
	 * document currency, ma_sum the line value, ma_pakh the posted gate and ma_num_inv the invoice
	 * for the rate lookup.
	 */
	public static String _remove_items_gather(BA ba, byte ma, String ma_inv,
			double ma_sol_ma, boolean ma_pakh, String ma_code, String ma_type, 
			double ma_num, double ma_sum, boolean ma_stock_type_2, 
			String ma_num_inv) throws Exception {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		SQL.CursorWrapper cc = new SQL.CursorWrapper();
		cc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cc,
				mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{ ma_code }));
		// _cur_stock_a must point at this row, because _read_stockab reads the static cursor, not
		// the local one.
		_cur_stock_a = cc;
		if (cc.getRowCount() > 0) {
			_read_stockab(ba);
			mostCurrent._main._msolm = ma_sol_ma;
			// Stock kept in another currency: take the rate stored for this invoice
			if (_cur_stock_a.GetString("Money").equals(ma_inv) == false) {
				c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(c,
						mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D]" +
						" Where [CodeB] = 'AA'" +
						" And [Money] = ?" +
						" And NumInv = ?", new String[]{ _cur_stock_a.GetString("Money"), ma_num_inv }));
				if (c.getRowCount() > 0) {
					c.setPosition(0);
					mostCurrent._main._msolm = c.GetDouble("SolM");
				}
				c.Close();
			}
			// main._msolm ends as the factor from document to item currency.
			if (mostCurrent._main._users_check[33] == true) {
				mostCurrent._main._msolm = (ma_sol_ma / mostCurrent._main._msolm);
			} else {
				mostCurrent._main._msolm = (mostCurrent._main._msolm / ma_sol_ma);
			}
			// ma_stock_type_2 picks which side is taken back. Any code outside the list matches no
			// case and moves nothing.
			if (ma_stock_type_2 == true) {
				switch (BA.switchObjectToInt(ma, (byte) 1, (byte) 5, (byte) 7,
						(byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
				case 0: 
				case 1: 
				case 2: 
				case 3: 
				case 4: 
					// rased1 drops by ma_sum in item currency, and only the level ma_type names
					// moves.
					if (ma_pakh == true) {
						_stock_a_rased1 = _stock_a_rased1 - (mostCurrent._main._msolm * ma_sum);
						_stock_a_rased1 = Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
						if (_stock_a_type1.equals(ma_type) == true) {
							_stock_a_numin1 = Common.Round2(_stock_a_numin1 - ma_num,3);
						} else if (_stock_a_type2.equals(ma_type) == true) {
							_stock_a_numin2 = Common.Round2(_stock_a_numin2 - ma_num,3);
						} else if (_stock_a_type3.equals(ma_type) == true) {
							_stock_b_numin1 = Common.Round2(_stock_b_numin1 - ma_num,3);
						}
					}
					// The u-counters move whatever ma_pakh is.
					if (_stock_a_type1.equals(ma_type) == true) {
						_stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - ma_num,3);
					} else if (_stock_a_type2.equals(ma_type) == true) {
						_stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - ma_num,3);
					} else if (_stock_a_type3.equals(ma_type) == true) {
						_stock_b_unumin1 = Common.Round2(_stock_b_unumin1 - ma_num,3);
					}
					break;
				case 5: 
				case 6: 
				case 7: 
					// Codes 3, 6 and 8 add the same amounts back.
					if (ma_pakh == true) {
						_stock_a_rased1 = _stock_a_rased1 + (mostCurrent._main._msolm * ma_sum);
						_stock_a_rased1 = Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
						if (_stock_a_type1.equals(ma_type) == true) {
							_stock_a_numin1 = Common.Round2(_stock_a_numin1 + ma_num,3);
						} else if (_stock_a_type2.equals(ma_type) == true) {
							_stock_a_numin2 = Common.Round2(_stock_a_numin2 + ma_num,3);
						} else  if (_stock_a_type3.equals(ma_type) == true) {
							_stock_b_numin1 = Common.Round2(_stock_b_numin1 + ma_num,3);
						}
					}
					if (_stock_a_type1.equals(ma_type) == true) {
						_stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + ma_num,3);
					} else if (_stock_a_type2.equals(ma_type) == true) {
						_stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + ma_num,3);
					} else if (_stock_a_type3.equals(ma_type) == true) {
						_stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + ma_num,3);
					}
					break;
				}
			} else {
				switch (BA.switchObjectToInt(ma, (byte) 1, (byte) 5, (byte) 7,
						(byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
				case 0: 
				case 1: 
				case 2: 
				case 3: 
				case 4: 
					// On the out side, rased2 drops by ma_sum in item currency and the named out
					// counter drops.
					if (ma_pakh == true) {
						_stock_a_rased2 = _stock_a_rased2 - (mostCurrent._main._msolm * ma_sum);
						_stock_a_rased2 = Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
						if (_stock_a_type1.equals(ma_type) == true) {
							_stock_a_numout1 = Common.Round2(_stock_a_numout1 - ma_num,3);
						} else if (_stock_a_type2.equals(ma_type) == true) {
							_stock_a_numout2 = Common.Round2(_stock_a_numout2 - ma_num,3);
						} else if (_stock_a_type3.equals(ma_type) == true) {
							_stock_b_numout1 = Common.Round2(_stock_b_numout1 - ma_num,3);
						}
					}
					if (_stock_a_type1.equals(ma_type) == true) {
						_stock_a_unumout1 = Common.Round2(_stock_a_unumout1 - ma_num,3);
					} else if (_stock_a_type2.equals(ma_type) == true) {
						_stock_a_unumout2 = Common.Round2(_stock_a_unumout2 - ma_num,3);
					} else if (_stock_a_type3.equals(ma_type) == true) {
						_stock_b_unumout1 = Common.Round2(_stock_b_unumout1 - ma_num,3);
					}
					break;
				case 5: 
				case 6: 
				case 7: 
					// Codes 3, 6 and 8 add them back.
					if (ma_pakh == true) {
						_stock_a_rased2 = _stock_a_rased2 + (mostCurrent._main._msolm * ma_sum);
						_stock_a_rased2 = Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
						if (_stock_a_type1.equals(ma_type) == true) {
							_stock_a_numout1 = Common.Round2(_stock_a_numout1 + ma_num,3);
						} else if (_stock_a_type2.equals(ma_type) == true) {
							_stock_a_numout2 = Common.Round2(_stock_a_numout2 + ma_num,3);
						} else  if (_stock_a_type3.equals(ma_type) == true) {
							_stock_b_numout1 = Common.Round2(_stock_b_numout1 + ma_num,3);
						}
					}
					if (_stock_a_type1.equals(ma_type) == true) {
						_stock_a_unumout1 = Common.Round2(_stock_a_unumout1 + ma_num,3);
					} else if (_stock_a_type2.equals(ma_type) == true) {
						_stock_a_unumout2 = Common.Round2(_stock_a_unumout2 + ma_num,3);
					} else if (_stock_a_type3.equals(ma_type) == true) {
						_stock_b_unumout1 = Common.Round2(_stock_b_unumout1 + ma_num,3);
					}
					break;
				}
			}
			// The posted numnow values follow only when ma_pakh is set.
			if (ma_pakh == true) {
				_stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1,3);
				_stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2,3);
				_stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1,3);
			}
			// The u-numnow values are recomputed on every call.
			_stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1,3);
			_stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2,3);
			_stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1,3);
			// Writes back for ma_code.
			_update_stock_a_b(ba, ma_code);
		}
		_cur_stock_a.Close();
		return "";
	}

	
	
/**
 * These static fields hold the working values for one StockAB row at a time, so calls that use
 * them must not overlap.
 */
//***************** OPERATIONS on STOCK *****************************************	
    public static String _remove_items_gather11(BA ba, byte _operation, String _money, double solm, boolean _first, String _number, String _type, double _num1, double _num2, boolean _finish, String _facture, double change_num) throws Exception{
		 SQL.CursorWrapper cur = new SQL.CursorWrapper();
		 // _first gates the posted counters, and _finish picks the side: true for in, false for
		 // out. _num1 is the quantity, _num2 the line value, change_num the converted quantity for
		 // the other levels, and _facture the invoice for the rate lookup.
		 _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cur, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{_number}));
		if (_cur_stock_a.getRowCount()>0){
		//fill common vars
			_read_stockab(ba);
			mostCurrent._main._msolm=solm;
			//if not main money, we need calculate
			
			if (_cur_stock_a.GetString("Money").equals( _money )==false){
				// Only an existing AA row is read; none is created here.
				SQL.CursorWrapper curSDelete = new SQL.CursorWrapper();
				curSDelete = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(curSDelete, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?", new String[]{_cur_stock_a.GetString("Money"), _facture}));
				if (curSDelete.getRowCount()>0){
					curSDelete.setPosition(0);
					mostCurrent._main._msolm = curSDelete.GetDouble("SolM");
				}
				curSDelete.Close();
			}
			
			// Example: flag unset, stored rate 4 and solm 2 give a factor of 2.
			if (mostCurrent._main._users_check[33]){
				mostCurrent._main._msolm=solm/mostCurrent._main._msolm;
			}else{
				mostCurrent._main._msolm=mostCurrent._main._msolm/solm;
			}
			
			
			// With _finish set, the in side is taken back on all three levels. The else branch
			// below does the same for the out side.
			if (_finish){
			switch (BA.switchObjectToInt(_operation,(byte) 1,(byte) 5, 
			                                        (byte) 7, (byte) 16,
			                                             (byte) 39,(byte) 3,
			                                        (byte) 6,(byte) 8)) {
				// Cases 0–4, codes 1, 5, 7, 16 and 39, subtract. Cases 5–7, codes 3, 6 and 8, add
				// back.
				case 0: case 1: case 2: case 3: case 4:
					if (_first){
					_stock_a_rased1=Common.Round2(_stock_a_rased1-mostCurrent._main._msolm*_num2,mostCurrent._main._users_digits);//minusable to valuta
					if (_stock_a_type1.equals( _type )){
						_stock_a_numin1=Common.Round2(_stock_a_numin1- _num1, 3);
						_stock_a_numin2=Common.Round2(_stock_a_numin2- _stock_a_numtype1*_num1, 3);
						_stock_b_numin1=Common.Round2(_stock_b_numin1- _stock_a_numtype1*_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type2.equals( _type )){
						// For a second-unit line change_num is the first-level amount. Example: 24
						// second units with change_num 2 remove 2 from numin1.
						_stock_a_numin2=Common.Round2(_stock_a_numin2-_num1, 3);
						_stock_a_numin1=Common.Round2(_stock_a_numin1-change_num, 3);
						_stock_b_numin1=Common.Round2(_stock_b_numin1-_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type3.equals( _type )){
						// For a third-unit line change_num is the second-level amount, and the
						// first level loses change_num / numtype1.
						_stock_b_numin1=Common.Round2(_stock_b_numin1-_num1, 3);
						_stock_a_numin2=Common.Round2(_stock_a_numin2-change_num, 3);
						_stock_a_numin1=Common.Round2(_stock_a_numin1-change_num/_stock_a_numtype1, 3);
					}
				}
				// The in u-counters move on all three levels whatever _first is.
				if (_stock_a_type1.equals( _type )){
					 _stock_a_unumin1=Common.Round2(_stock_a_unumin1-_num1, 3);_stock_a_unumin2=Common.Round2(_stock_a_unumin2-_stock_a_numtype1*_num1, 3);_stock_b_unumin1=Common.Round2(_stock_b_unumin1-_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type2.equals( _type )){
					_stock_a_unumin2=Common.Round2(_stock_a_unumin2-_num1, 3);_stock_a_unumin1=Common.Round2(_stock_a_unumin1-change_num, 3);_stock_b_unumin1=Common.Round2(_stock_b_unumin1-_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type3.equals( _type )){
					_stock_b_unumin1=Common.Round2(_stock_b_unumin1-_num1, 3);_stock_a_unumin2=Common.Round2(_stock_a_unumin2-change_num, 3);_stock_a_unumin1=Common.Round2(_stock_a_unumin1-change_num/_stock_a_numtype1, 3);
				}
				break;
				case 5: case 6: case 7:
					if (_first){
					_stock_a_rased1=Common.Round2(_stock_a_rased1+mostCurrent._main._msolm*_num2,mostCurrent._main._users_digits);
					if (_stock_a_type1.equals( _type )){
						_stock_a_numin1=Common.Round2(_stock_a_numin1+_num1, 3);
						_stock_a_numin2=Common.Round2(_stock_a_numin2+_stock_a_numtype1*_num1, 3);
						_stock_b_numin1=Common.Round2(_stock_b_numin1+_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type2.equals( _type )){
						_stock_a_numin2=Common.Round2(_stock_a_numin2+_num1, 3);
						_stock_a_numin1=Common.Round2(_stock_a_numin1+change_num, 3);
						_stock_b_numin1=Common.Round2(_stock_b_numin1+_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type3.equals( _type )){
						_stock_b_numin1=Common.Round2(_stock_b_numin1+_num1, 3);
						_stock_a_numin2=Common.Round2(_stock_a_numin2+change_num, 3);
						_stock_a_numin1=Common.Round2(_stock_a_numin1+change_num/_stock_a_numtype1, 3);
					}
				}
				if (_stock_a_type1.equals( _type )){
					_stock_a_unumin1=Common.Round2(_stock_a_unumin1+_num1, 3);_stock_a_unumin2=Common.Round2(_stock_a_unumin2+_stock_a_numtype1*_num1, 3);_stock_b_unumin1=Common.Round2(_stock_b_unumin1+_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type2.equals( _type )){
					_stock_a_unumin2=Common.Round2(_stock_a_unumin2+_num1, 3);_stock_a_unumin1=Common.Round2(_stock_a_unumin1+change_num, 3);_stock_b_unumin1=Common.Round2(_stock_b_unumin1+_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type3.equals( _type )){
					_stock_b_unumin1=Common.Round2(_stock_b_unumin1+_num1, 3);_stock_a_unumin2=Common.Round2(_stock_a_unumin2+change_num, 3);_stock_a_unumin1=Common.Round2(_stock_a_unumin1+change_num/_stock_a_numtype1, 3);
				}
				break;
				default:
				break;
				}//select case
			}else{//second
			switch (BA.switchObjectToInt(_operation,(byte) 1,(byte) 5, 
                    (byte) 7, (byte) 16,
                         (byte) 39,(byte) 3,
                    (byte) 6,(byte) 8)) {
			case 0: case 1: case 2: case 3: case 4:
					// On the out side, rased2 and the three out levels drop for codes 1, 5, 7, 16
					// and 39.
					if (_first){
					_stock_a_rased2=Common.Round2(_stock_a_rased2-mostCurrent._main._msolm*_num2,mostCurrent._main._users_digits);
					if (_stock_a_type1.equals( _type )){
						_stock_a_numout1=Common.Round2(_stock_a_numout1-_num1, 3);
						_stock_a_numout2=Common.Round2(_stock_a_numout2-_stock_a_numtype1*_num1, 3);
						_stock_b_numout1=Common.Round2(_stock_b_numout1-_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type2.equals( _type )){
						_stock_a_numout2=Common.Round2(_stock_a_numout2-_num1, 3);
						_stock_a_numout1=Common.Round2(_stock_a_numout1-change_num, 3);
						_stock_b_numout1=Common.Round2(_stock_b_numout1-_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type3.equals( _type )){
						_stock_b_numout1=Common.Round2(_stock_b_numout1-_num1, 3);
						_stock_a_numout2=Common.Round2(_stock_a_numout2-change_num, 3);
						_stock_a_numout1=Common.Round2(_stock_a_numout1-change_num/_stock_a_numtype1, 3);
					}
				}
				// The out u-counters move on all three levels whatever _first is.
				if (_stock_a_type1.equals( _type )){
					_stock_a_unumout1=Common.Round2(_stock_a_unumout1-_num1, 3);_stock_a_unumout2=Common.Round2(_stock_a_unumout2-_stock_a_numtype1*_num1, 3);_stock_b_unumout1=Common.Round2(_stock_b_unumout1-_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type2.equals( _type )){
					_stock_a_unumout2=Common.Round2(_stock_a_unumout2-_num1, 3);_stock_a_unumout1=Common.Round2(_stock_a_unumout1-change_num, 3);_stock_b_unumout1=Common.Round2(_stock_b_unumout1-_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type3.equals( _type )){
					_stock_b_unumout1=Common.Round2(_stock_b_unumout1-_num1, 3);_stock_a_unumout2=Common.Round2(_stock_a_unumout2-change_num, 3);_stock_a_unumout1=Common.Round2(_stock_a_unumout1-change_num/_stock_a_numtype1, 3);
				}
				break;
				case 5: case 6: case 7:
					// Codes 3, 6 and 8 add the same amounts back to the out side.
					if (_first){
					_stock_a_rased2=Common.Round2(_stock_a_rased2+mostCurrent._main._msolm*_num2,mostCurrent._main._users_digits);
					if (_stock_a_type1.equals( _type )){
						_stock_a_numout1=Common.Round2(_stock_a_numout1+_num1, 3);
						_stock_a_numout2=Common.Round2(_stock_a_numout2+_stock_a_numtype1*_num1, 3);
						_stock_b_numout1=Common.Round2(_stock_b_numout1+_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type2.equals( _type )){
						_stock_a_numout2=Common.Round2(_stock_a_numout2+_num1, 3);
						_stock_a_numout1=Common.Round2(_stock_a_numout1+change_num, 3);
						_stock_b_numout1=Common.Round2(_stock_b_numout1+_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type3.equals( _type )){
						_stock_b_numout1=Common.Round2(_stock_b_numout1+_num1, 3);
						_stock_a_numout2=Common.Round2(_stock_a_numout2+change_num, 3);
						_stock_a_numout1=Common.Round2(_stock_a_numout1+change_num/_stock_a_numtype1, 3);
					}
				}
				if (_stock_a_type1.equals( _type )){
					_stock_a_unumout1=Common.Round2(_stock_a_unumout1+_num1, 3);_stock_a_unumout2=Common.Round2(_stock_a_unumout2+_stock_a_numtype1*_num1, 3);_stock_b_unumout1=Common.Round2(_stock_b_unumout1+_stock_a_numtype1*_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type2.equals( _type )){
					_stock_a_unumout2=Common.Round2(_stock_a_unumout2+_num1, 3);_stock_a_unumout1=Common.Round2(_stock_a_unumout1+change_num, 3);_stock_b_unumout1=Common.Round2(_stock_b_unumout1+_stock_a_numtype2*_num1, 3);
				}
				else if (_stock_a_type3.equals( _type )){
					_stock_b_unumout1=Common.Round2(_stock_b_unumout1+_num1, 3);_stock_a_unumout2=Common.Round2(_stock_a_unumout2+change_num, 3);_stock_a_unumout1=Common.Round2(_stock_a_unumout1+change_num/_stock_a_numtype1, 3);
				}
				break;
			default:
				break;
			}}//select case
			
			 
			//calculate stock var
			if (_first){
			// Posted numnow values follow only when _first is set; otherwise the values read from
			// the row are written back unchanged.
			_stock_a_numnow1=Common.Round2(_stock_a_numin1+_stock_a_fnum1-_stock_a_numout1, 3);
			_stock_a_numnow2=Common.Round2(_stock_a_numin2+_stock_a_fnum2-_stock_a_numout2, 3);
			_stock_b_numnow1=Common.Round2(_stock_b_numin1+_stock_b_fnum1-_stock_b_numout1, 3);
			}
			// The u-numnow values are recomputed on every call.
			_stock_a_unumnow1=Common.Round2(_stock_a_unumin1+_stock_a_ufnum1-_stock_a_unumout1, 3);
			_stock_a_unumnow2=Common.Round2(_stock_a_unumin2+_stock_a_ufnum2-_stock_a_unumout2, 3);
			_stock_b_unumnow1=Common.Round2(_stock_b_unumin1+_stock_b_ufnum1-_stock_b_unumout1, 3);
			 //write to table
			_update_stock_a_b(ba,_number);
			
		}
		// Closes the cursor whether or not the item was found.
		_cur_stock_a.Close();

        return "";
    }

/**
 * Holds stock and sales fields and writes the Stock_A and Stock_B
 * figures back to the database.
 */
    // Clears the second-unit figures when no second type is set and the Stock_B figures
    // when no third type is set, then writes both rows for the given item code.
    public static String _update_stock_a_b(BA _ba, String _code) throws Exception {
        // An item with no second unit name has all its second-level prices and counters written as
        // 0, whatever the posting did to them.
        if (_stock_a_type2.equals("")) {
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
        }
        // An item with no third unit name has every Stock_B figure written as 0.
        if (_stock_a_type3.equals("")) {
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
        }
        // Quotes in the code are doubled so they stay inside the SQL literal
        String safeCode = _code == null ? null : _code.replace("'", "''");
        // Stock_A receives 41 columns: solret, the first- and second-level posted and u counters,
        // all _pur0x and _pur1x tiers, the two free-price tiers, the sale tiers of both levels,
        // and both rased totals. Column names and values are matched by position.
        mod1._sqlite_data_update(_ba, "Stock_A", new String[]{"SolRet", "FNum1", "FNum2", "NumIn1", "NumIn2", "NumOut1", "NumOut2", "NumNow1", "NumNow2", "UFNum1", "UFNum2", "UNumIn1", "UNumIn2", "UNumOut1", "UNumOut2", "UNumNow1", "UNumNow2", "Pur01", "Pur02", "Pur03", "Pur04", "Pur05", "Pur06", "Pur11", "Pur12", "Pur13", "Pur14", "Pur15", "Pur16", "PurF12", "PurF22", "LSale1", "LSale2", "OSale1", "OSale2", "WSale1", "WSale2", "ASale1", "ASale2", "Rased1", "Rased2"}, new String[]{BA.NumberToString(_stock_a_solret), BA.NumberToString(_stock_a_fnum1), BA.NumberToString(_stock_a_fnum2), BA.NumberToString(_stock_a_numin1), BA.NumberToString(_stock_a_numin2), BA.NumberToString(_stock_a_numout1), BA.NumberToString(_stock_a_numout2), BA.NumberToString(_stock_a_numnow1), BA.NumberToString(_stock_a_numnow2), BA.NumberToString(_stock_a_ufnum1), BA.NumberToString(_stock_a_ufnum2), BA.NumberToString(_stock_a_unumin1), BA.NumberToString(_stock_a_unumin2), BA.NumberToString(_stock_a_unumout1), BA.NumberToString(_stock_a_unumout2), BA.NumberToString(_stock_a_unumnow1), BA.NumberToString(_stock_a_unumnow2), BA.NumberToString(_pur01), BA.NumberToString(_pur02), BA.NumberToString(_pur03), BA.NumberToString(_pur04), BA.NumberToString(_pur05), BA.NumberToString(_pur06), BA.NumberToString(_pur11), BA.NumberToString(_pur12), BA.NumberToString(_pur13), BA.NumberToString(_pur14), BA.NumberToString(_pur15), BA.NumberToString(_pur16), BA.NumberToString(_purf12), BA.NumberToString(_purf22), BA.NumberToString(_lsale1), BA.NumberToString(_lsale2), BA.NumberToString(_osale1), BA.NumberToString(_osale2), BA.NumberToString(_wsale1), BA.NumberToString(_wsale2), BA.NumberToString(_asale1), BA.NumberToString(_asale2), BA.NumberToString(_stock_a_rased1), BA.NumberToString(_stock_a_rased2)}, " Where [Code] = '" + safeCode + "'");
        // Stock_B receives 19 columns: the third-level posted and u counters, the _b_pur0x tiers,
        // _b_purf12 and the four third-level sale tiers. Both updates match on Code and run even
        // when nothing changed.
        mod1._sqlite_data_update(_ba, "Stock_B", new String[]{"FNum1", "NumIn1", "NumOut1", "NumNow1", "UFNum1", "UNumIn1", "UNumOut1", "UNumNow1", "Pur01", "Pur02", "Pur03", "Pur04", "Pur05", "Pur06", "PurF12", "LSale1", "OSale1", "WSale1", "ASale1"}, new String[]{BA.NumberToString(_stock_b_fnum1), BA.NumberToString(_stock_b_numin1), BA.NumberToString(_stock_b_numout1), BA.NumberToString(_stock_b_numnow1), BA.NumberToString(_stock_b_ufnum1), BA.NumberToString(_stock_b_unumin1), BA.NumberToString(_stock_b_unumout1), BA.NumberToString(_stock_b_unumnow1), BA.NumberToString(_b_pur01), BA.NumberToString(_b_pur02), BA.NumberToString(_b_pur03), BA.NumberToString(_b_pur04), BA.NumberToString(_b_pur05), BA.NumberToString(_b_pur06), BA.NumberToString(_b_purf12), BA.NumberToString(_b_lsale1), BA.NumberToString(_b_osale1), BA.NumberToString(_b_wsale1), BA.NumberToString(_b_asale1)}, " Where [Code] = '" + safeCode + "'");
        // The return value is always empty.
        return "";
    }
}
