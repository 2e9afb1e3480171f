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
 * Code module: every member used here is static, and the state is kept in static fields shared by
 * all callers rather than per instance.
 */
public class mod4 extends Object {

    private static mod4 mostCurrent = new mod4();
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * Shared by every call of _add_free_item. Each reassignment closes the cursor held before it,
     * and the last one is closed just before the method returns.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
    public static stringfunctions _sf = null;
    public static String _stock_a_type1 = "";
    public static String _stock_a_type2 = "";
    public static String _stock_a_type3 = "";
    public static double _pur01 = 0;
    public static double _pur02 = 0;
    public static double _pur03 = 0;
    public static double _pur04 = 0;
    public static double _pur05 = 0;
    public static double _pur06 = 0;
    public static double _pur11 = 0;
    public static double _pur12 = 0;
    public static double _pur13 = 0;
    public static double _pur14 = 0;
    public static double _pur15 = 0;
    public static double _pur16 = 0;
    public static double _b_pur01 = 0;
    public static double _b_pur02 = 0;
    public static double _b_pur03 = 0;
    public static double _b_pur04 = 0;
    public static double _b_pur05 = 0;
    public static double _b_pur06 = 0;
    public static double _lsale1 = 0;
    public static double _osale1 = 0;
    public static double _wsale1 = 0;
    public static double _asale1 = 0;
    public static double _lsale2 = 0;
    public static double _osale2 = 0;
    public static double _wsale2 = 0;
    public static double _purf12 = 0;
    public static double _purf22 = 0;
    public static double _b_purf12 = 0;
    public static double _b_lsale1 = 0;
    public static double _b_osale1 = 0;
    public static double _b_wsale1 = 0;
    public static double _stock_a_fnum1 = 0;
    public static double _stock_a_fnum2 = 0;
    public static double _stock_b_fnum1 = 0;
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
    public static double _stock_a_rased1 = 0;
    public static double _stock_a_rased2 = 0;
    public static double _stock_a_numtype1 = 0;
    public static double _stock_a_numtype2 = 0;
    public static double _stock_a_solret = 0;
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
     * A code module has no wrapped object, so this always throws.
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
        // The item row is a String[25]. Index 2 is matched against StockAB.Code, 8 is the quantity
        // parsed with mod1._val, and 9 is compared with the unit types TypeG1/TypeG2.
        String[] _item_in_array = (String[]) _items.Get(_d);
        SQL.CursorWrapper _cur_cur_qt;
        boolean _result;
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [StockAB] Where [Code] = ?",
                        new String[] {String.valueOf(_item_in_array[2])}));
        if (_cur_stock_a.getRowCount() > 0) {
            _cur_stock_a.setPosition(0);
            double _free_numt = _cur_stock_a.GetDouble("NumT");
            double _free_gift = _cur_stock_a.GetDouble("Gift");
            String _free_typea = _cur_stock_a.GetString("CodeG");
            String _free_typeg = _cur_stock_a.GetString("TypeG1");
            String _free_typeg2 = _cur_stock_a.GetString("TypeG2");
            // The gift rule applies only when CodeG is set, Gift is non-zero and the row's unit
            // equals TypeG2. Other rows fall through to the bundle test or return false.
            if (!_free_typea.equals("") && _free_gift != 0 && _free_typeg2.equals(_item_in_array[9])) {
                _cur_stock_a.Close();
                // From here the cursor holds the gift item, not the sold item. SGroup, Code, NameA
                // and the rest below are read from the gift item.
                _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",
                                new String[] {String.valueOf(_free_typea)}));
                // If the gift code has no StockAB row, the method returns false and leaves the
                // list unchanged.
                if (_cur_stock_a.getRowCount() == 0) {
                    _cur_stock_a.Close();
                    return false;
                }
                _cur_stock_a.setPosition(0);
                // false when the gift row already follows the item
                boolean _g_number;
                // The size check keeps Get(_d + 1) in range when _d is the last row. _g_number is
                // true only when no gift row follows yet.
                if (_d < _items.getSize() - 1
                        && ((String[]) _items.Get(_d + 1))[2].equals(_cur_stock_a.GetString("Code"))) {
                    _g_number = false;
                } else {
                    _g_number = true;
                }
                _cur_cur_qt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(_code_acc)}));
                boolean _acc_has_free;
                if (_cur_cur_qt.getRowCount() > 0) {
                    _cur_cur_qt.setPosition(0);
                    // The account's Gift flag switches to the cumulative rule, which counts
                    // earlier sales to this account.
                    _acc_has_free = mod1._cbool(_ba, _cur_cur_qt.GetString("Gift"));
                } else {
                    _acc_has_free = false;
                }
                _cur_cur_qt.Close();
                double _free_num_use;
                if (_acc_has_free) {
                    // quantity sold to this account so far, plus the current row
                    double _qtof = mod1._val(_ba, _item_in_array[8]);
                    // Excluding _add_free_uuid keeps the document being edited from being counted
                    // twice, since its quantity is already in _qtof. TypeE 'G' rows are gifts and
                    // are not counted as sales.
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
                    double _qtoi;
                    if (_cur_cur_qt.getRowCount() > 0) {
                        _cur_cur_qt.setPosition(0);
                        _qtoi = _cur_cur_qt.GetDouble("Exp1");
                    } else {
                        _qtoi = 0;
                    }
                    _cur_cur_qt.Close();
                    // Gifts earned minus gifts already given. With NumT 10, Gift 1, _qtof 25 and
                    // _qtoi 1, floor(2.5) * 1 - 1 = 1. A result of zero or less means no gift.
                    _free_num_use = Common.Round2(Common.Floor(_qtof / _free_numt) * _free_gift - _qtoi, 3);
                    if (_free_num_use > 0) {
                        _acc_has_free = true;
                    } else {
                        _acc_has_free = false;
                    }
                } else {
                    // Non-cumulative rule: only this row's quantity counts. With NumT 12, Gift 2
                    // and quantity 30, floor(2.5) * 2 = 4. Below NumT, _acc_has_free stays false.
                    if (mod1._val(_ba, _item_in_array[8]) >= _free_numt && _item_in_array[9].equals(_free_typeg2)) {
                        _free_num_use = Common.Round2(
                                Common.Floor(mod1._val(_ba, _item_in_array[8]) / _free_numt) * _free_gift, 3);
                        _acc_has_free = true;
                    } else {
                        _free_num_use = 0;
                    }
                }
                if (_acc_has_free) {
                    // Unset fields stay empty strings. Index 0 is copied so the gift row shares
                    // the sold row's value.
                    String[] _new_item_array = new String[25];
                    Arrays.fill(_new_item_array, "");
                    _new_item_array[0] = _item_in_array[0];
                    // The default of 1 is kept for the first unit and is overwritten for the
                    // second and third units.
                    _new_item_array[24] = "1";
                    _new_item_array[1] = _cur_stock_a.GetString("SGroup");
                    _new_item_array[2] = _cur_stock_a.GetString("Code");
                    _new_item_array[3] = _cur_stock_a.GetString("NameA");
                    // The columns used depend on which of the gift item's three units matches
                    // TypeG1. If none match, 4, 19 and 21 stay empty and 24 stays "1".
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
                    _new_item_array[8] = BA.NumberToString(_free_num_use);
                    _new_item_array[9] = _free_typeg;
                    // The non-zero test avoids dividing by index 24. For example, a quantity of 24
                    // with 12 in index 24 gives 2.
                    if (!main._users_check[11] && mod1._val(_ba, _new_item_array[24]) != 0) {
                        _new_item_array[7] = BA.NumberToString(Common.Round2(
                                mod1._val(_ba, _new_item_array[8]) / mod1._val(_ba, _new_item_array[24]), 3));
                    }
                    _new_item_array[11] = BA.NumberToString(mod2._get_price(_ba, _new_item_array[2],
                            _new_item_array[9], _recidns, _addrate, _typea, true, _add_free_uuid));
                    // A non-zero _sale_price replaces the item's VAT column in index 12.
                    if (_sale_price != 0) {
                        _new_item_array[12] = BA.NumberToString(_sale_price);
                    } else {
                        _new_item_array[12] = _cur_stock_a.GetString("VAT");
                    }
                    _new_item_array[20] = _cur_stock_a.GetString("NameE");
                    _new_item_array[22] = BA.NumberToString(main._costprice);
                    // Index 23 set to "G" marks the row as a gift row.
                    _new_item_array[23] = "G";
                    // When the gift row already follows the item, it is left as it is. The newly
                    // computed quantity is not written into it, but the method still returns true.
                    if (_g_number) {
                        _items.InsertAt(_d + 1, _new_item_array);
                    }
                    _result = true;
                } else if (_g_number) {
                    _result = false;
                } else {
                    // the item no longer earns a gift: drop the following gift row
                    _items.RemoveAt(_d + 1);
                    _result = true;
                }
            } else if (_free_typea.equals("") && _free_gift == 0 && _free_numt == 1) {
                // Components are expanded only when Gather is false and B_OSale2 is 1.
                if (!mod1._cbool(_ba, _cur_stock_a.GetString("Gather")) && _cur_stock_a.GetInt("B_OSale2") == 1) {
                    // add the components of the bundle after the item
                    _cur_cur_qt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [C_UUID] = ?"
                                    + " And [NumCode] > 0 Order By [Code]",
                                    new String[] {String.valueOf(_cur_stock_a.GetString("UUID"))}));
                    // An empty component list skips the loop, and the result stays false.
                    final int _last = _cur_cur_qt.getRowCount() - 1;
                    _result = false;
                    int _inserted = 0;
                    for (int _p = 0; _p <= _last; _p++) {
                        _cur_stock_a.Close();
                        _cur_cur_qt.setPosition(_p);
                        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT * FROM [StockAB] Where [Code] = ?",
                                        new String[] {String.valueOf(_cur_cur_qt.GetString("Code"))}));
                        // A component with no StockAB row is skipped, and the insert position does
                        // not advance for it.
                        if (_cur_stock_a.getRowCount() != 0) {
                            // Only row _d + 1 is compared. Once a bundle has been expanded, that
                            // row holds its first component, so a repeat call stops on the first
                            // pass and returns false.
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
                            // The component quantity is taken from Stock_C.Qty as stored. It is
                            // not multiplied by the bundle row's quantity.
                            _item_array[8] = _cur_cur_qt.GetString("Qty");
                            _item_array[9] = _cur_cur_qt.GetString("Type");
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
                            // Offsetting by _inserted keeps the components in query order directly
                            // after the bundle row.
                            _items.InsertAt(_d + 1 + _inserted, _item_array);
                            _inserted++;
                            _result = true;
                        }
                    }
                    _cur_cur_qt.Close();
                } else {
                    _result = false;
                }
            } else {
                _result = false;
            }
        } else {
            _result = false;
        }
        // This closes whichever cursor is current: the gift item, the last component, or the sold
        // item when no branch replaced it.
        _cur_stock_a.Close();
        return _result;
    }
}
