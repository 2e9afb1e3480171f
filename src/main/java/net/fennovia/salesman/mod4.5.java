package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds the counters and purchase prices of the item being posted as static state shared by every
 * caller. _add_items_gather11 adjusts them after _read_stockab and hands them on through
 * _update_stock_a_b.
 */
public class mod4 {
private static mod4 mostCurrent = new mod4();
/**
 * This is reassigned for the gathered item and then for each component in turn, so only one
 * StockAB cursor is current at a time.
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
public static double _pur11 = 0;
public static double _pur12 = 0;
public static double _pur13 = 0;
public static double _pur14 = 0;
public static double _pur15 = 0;
public static double _b_pur01 = 0;
public static double _b_pur02 = 0;
public static double _b_pur03 = 0;
public static double _b_pur04 = 0;
public static double _b_pur05 = 0;
public static double _stock_a_fnum1 = 0;
public static double _stock_a_fnum2 = 0;
public static double _stock_b_fnum1 = 0;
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

/**
 * Posts one invoice line to stock. With no unit price and _check_tools_group set, the item is
 * expanded into its Stock_C components, and each is written to Stock_G and posted as outgoing.
 * With no unit price otherwise, the item itself is posted as outgoing. With _unitprice_input, it
 * is posted as incoming and updates the purchase prices.
 */
public static double _add_items_gather11(BA ba, String _invoice_num, byte _invoice_code, String _invoice_type, String _amo_type, String _my_money1, double _msolm1, String _flag, boolean _check_tools_gather_, String _stock_uuid, String _stock_num, String _stock_mat1, double _qty_input, boolean _unitprice_input, double _unitprice1, boolean _check_tools_group, String _date_due, String _num_group, double _vat1) throws Exception {
    Byte _so_c = (byte) 39;
    Byte _sb_c = (byte) 16;
    Byte _aa_c = (byte) 7;
    Byte _plus_c = (byte) 5;
    Byte _am_c = (byte) 8;
    Byte _to_c = (byte) 6;
    double _mount = 0;
    Byte _ro_c = (byte) 1;
    Byte _minus_c = (byte) 3;
    if (Common.Not(_unitprice_input) && _check_tools_group) {
        // Gathered item: its components are listed in Stock_C
        new SQL.CursorWrapper();
        new SQL.CursorWrapper();
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_stock_uuid}));
        // Row 0 is read without a row-count check, so a StockAB row for _stock_uuid must exist.
        // NumType and NoPecE must hold numeric text, because Double.parseDouble throws on anything
        // else.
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
        // Only components with NumCode > 0 are read, in Code order. That order fixes the sequence
        // of the Stock_G rows and their _nump numbers.
        SQL.CursorWrapper _cur_stock_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where C_UUID = ? And [NumCode] > 0 Order By [Code]",
                        new String[] {_stock_uuid}));
        // The header cursor is closed before the loop because the loop reassigns the same static
        // _cur_stock_a for each component. Closing it after the loop would close the last
        // component cursor instead.
        _cur_stock_a.Close();
        int _last_row = _cur_stock_c.getRowCount() - 1;
        // This is declared outside the loop. A component whose Type matches none of the three unit
        // names keeps the previous component's factor. On the first component it stays 0, and the
        // division below then yields Infinity or NaN instead of throwing.
        double _factor = 0;
        for (int _row = 0; _row <= _last_row; _row++) {
            _cur_stock_c.setPosition(_row);
            String _stock_mat2 = _cur_stock_c.GetString("Type");
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",
                            new String[] {_cur_stock_c.GetString("Code")}));
            // A component Code with no StockAB row is skipped: no Stock_G row, no counter change
            // and no _nump increment. Its cursor is still closed below.
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stockab(ba);
                mostCurrent._main._msolm = _msolm1;
                // A foreign-currency item first has _add_money_to_stock_d called for this invoice.
                // Only then is the 'AA' row of Stock_D for that Money and invoice read back, so
                // any row that call writes is seen here. If no row matches, _msolm keeps _msolm1.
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
                // Turns the stored rate into the factor used on amounts below. When the item's
                // Money equals the invoice currency, or no Stock_D row was found, _msolm still
                // equals _msolm1, so the factor is 1 either way. Example: _msolm1 1 and SolM 3.75
                // give 1/3.75 ≈ 0.267 when the flag is set and 3.75 when it is not. A zero _msolm1
                // gives NaN, Infinity or 0 rather than throwing.
                if (mostCurrent._main._users_check[33]) {
                    mostCurrent._main._msolm = _msolm1 / mostCurrent._main._msolm;
                } else {
                    mostCurrent._main._msolm /= _msolm1;
                }
                double _unitprice;
                // A TPrice of -1 prices the component from its own UPrice. Any other value n
                // selects _unitprice1[n + 1], so TPrice 0 reads index 1.
                if (mostCurrent._mod1._val(ba, _cur_stock_c.GetString("TPrice")) == -1.0) {
                    _unitprice = mostCurrent._mod2._get_price(ba, _cur_stock_a.GetString("Code"), _stock_mat2,
                            BA.NumberToString(_cur_stock_c.GetDouble("UPrice")), _msolm1, _my_money1, false, _invoice_num);
                } else {
                    _unitprice = mostCurrent._mod2._get_price(ba, _cur_stock_a.GetString("Code"), _stock_mat2,
                            mostCurrent._main._unitprice1[(int) (mostCurrent._mod1._val(ba, _cur_stock_c.GetString("TPrice")) + 1.0)],
                            _msolm1, _my_money1, false, _invoice_num);
                }
                // Qty is the component amount per gathered unit. Qty 2 with a converted quantity
                // of 3 gives 6.
                double _item_qty = Common.Round2(_cur_stock_c.GetDouble("Qty") * _qty_input, 3);
                // The factor converts the component quantity to the next larger unit. Type1 keeps
                // 1, Type2 divides by NumType1 and Type3 divides by NumType2. Example: 24 in Type2
                // with NumType1 12 gives a factor quantity of 2.
                if (_stock_a_type1.equals(_stock_mat2)) {
                    _factor = 1.0;
                } else if (_stock_a_type2.equals(_stock_mat2)) {
                    _factor = _stock_a_numtype1;
                } else if (_stock_a_type3.equals(_stock_mat2)) {
                    _factor = _stock_a_numtype2;
                }
                double _factor_qty = Common.Round2(_item_qty / _factor, 3);
                double _line_total = Common.Round2(_unitprice * _item_qty, mostCurrent._main._users_digits);
                // This branch returns the sum of the component line totals, rounded to
                // _users_digits after each addition.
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
                // Text values pass through _sql_text so embedded quotes are doubled, and numbers
                // go in unquoted. Serial stores the factor quantity and the factor joined by "*".
                // Note holds the gathered item's NameA, and both dates are _date_due. SolRet takes
                // whatever _costprice holds at this point.
                mostCurrent._mod1._data_insert(ba, "Stock_G",
                        "[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                        "'" + _sql_text(_invoice_num) + "', " + _nump_text + ", '" + _sql_text(_stock_num) + "', '" + _sgroup + "', "
                        + BA.NumberToString(mostCurrent._mod1._val(ba, _num_group)) + ", '" + _code + "', '" + _name
                        + "', '" + _factor_qty_text + "*" + _factor_text + "', '', '" + _sql_text(_name_a) + "', '" + _mensure + "', '" + _color + "', '" + _sql_text(_date_due)
                        + "', '" + _sql_text(_date_due) + "', '" + _sql_text(_stock_mat2) + "', 'X', 0, 0, " + _item_qty_text + ", " + _unitprice_text + ", " + _line_total_text + ", 0, "
                        + BA.NumberToString(mostCurrent._main._costprice) + ", 'False'");
                // The switch maps _invoice_code by its position in the list. Codes 1, 5, 7, 16 and
                // 39 (cases 0-4) add the component to the outgoing counters. Codes 3, 6 and 8
                // (cases 5-7) subtract it again. Any other code changes no counter, but the stock
                // row is still recomputed and written and _nump still advances.
                switch (BA.switchObjectToInt(_invoice_code, _ro_c, _plus_c, _aa_c, _sb_c, _so_c, _minus_c, _to_c, _am_c)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // The 'u' counters always move. The plain counters and _stock_a_rased2
                        // move only when _check_tools_gather_ is set. Each entry is spread over
                        // all three levels: a Type1 quantity q adds q, NumType1 × q and NumType1 ×
                        // NumType2 × q. For example, q 2 with 12 and 10 gives 2, 24 and 240.
                        if (_check_tools_gather_) {
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 + _line_total * mostCurrent._main._msolm, mostCurrent._main._users_digits);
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
                    // This mirrors cases 0-4 with every addition turned into a subtraction. An
                    // entry and its reversal therefore cancel, up to the 3-decimal rounding.
                    case 5:
                    case 6:
                    case 7:
                        if (_check_tools_gather_) {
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
                // Stock on hand at each level is in + fnum − out, recomputed after every change.
                // _update_stock_a_b must come after this so it receives the new values.
                if (_check_tools_gather_) {
                    _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                    _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                    _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
                }
                _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
                _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
                _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
                _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
                // _nump advances once per written Stock_G row, so consecutive components get
                // consecutive numbers.
                mostCurrent._main._nump++;
            }
            _cur_stock_a.Close();
        }
        _cur_stock_c.Close();
    } else {
        // This handles a single item without a unit price. It uses the same currency and counter
        // logic as a component, but with _qty_input as entered (no NumG conversion) and
        // _stock_mat1 as its unit.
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
                            // This adds _unitprice1 converted by _msolm with no _qty_input factor,
                            // unlike the component branch, which converts the whole line total.
                            _stock_a_rased2 = Common.Round2(_stock_a_rased2 + mostCurrent._main._msolm * _unitprice1, mostCurrent._main._users_digits);
                            if (_stock_a_type1.equals(_stock_mat1)) {
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _qty_input, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * _qty_input, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype1 * _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type2.equals(_stock_mat1)) {
                                // For Type2 and Type3 entries, the amount at the next larger unit
                                // is taken from _vat1 rather than computed here. The three levels
                                // stay consistent only if _vat1 already holds the quantity in
                                // Type1 units for a Type2 entry, and in Type2 units for a Type3
                                // entry.
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _qty_input, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _vat1, 3);
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * _qty_input, 3);
                            } else if (_stock_a_type3.equals(_stock_mat1)) {
                                _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _qty_input, 3);
                                _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _vat1, 3);
                                _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _vat1 / _stock_a_numtype1, 3);
                            }
                        }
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
                // _sf is initialized on every call before _vvvv5 is used below, with processBA
                // preferred when present.
                _sf._initialize(ba.processBA == null ? ba : ba.processBA);
                // _price is _unitprice1 scaled by the currency factor and feeds the purchase-price
                // statistics. _line_total stays unconverted until it is added to _stock_a_rased1.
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
                                    // The count already includes this entry because numin was
                                    // raised above. _pur04 is therefore _stock_a_rased1 spread
                                    // over in plus fnum at this level. A zero count sets it to 0
                                    // instead of dividing by zero.
                                    double _count = _stock_a_numin1 + _stock_a_fnum1;
                                    if (_count != 0.0) {
                                        _pur04 = Common.Round2(_stock_a_rased1 / _count, mostCurrent._main._users_digits);
                                    } else {
                                        _pur04 = 0.0;
                                    }
                                    if (_pur05 >= _price || _pur05 == 0.0) {
                                        _pur05 = _price;
                                    }
                                    // Smaller-unit prices are derived from the Type1 prices:
                                    // divide by NumType1 for Type2, then by NumType2 for the B
                                    // level. Example: 120 with 12 and 10 gives 10 and then 1. A
                                    // NumType of 0 yields Infinity or NaN, not an exception.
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
                                    double _count = _stock_a_numin2 + _stock_a_fnum2;
                                    if (_count != 0.0) {
                                        _pur14 = Common.Round2(_stock_a_rased1 / _count, mostCurrent._main._users_digits);
                                    } else {
                                        _pur14 = 0.0;
                                    }
                                    if (_pur15 >= _price || _pur15 == 0.0) {
                                        _pur15 = _price;
                                    }
                                    // Here the Type2 prices come first. Type1 prices are these
                                    // times NumType1, and B prices are these divided by NumType2.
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
                                    double _count = _stock_b_numin1 + _stock_b_fnum1;
                                    if (_count != 0.0) {
                                        _b_pur04 = Common.Round2(_stock_a_rased1 / _count, mostCurrent._main._users_digits);
                                    } else {
                                        _b_pur04 = 0.0;
                                    }
                                    if (_b_pur05 >= _price || _b_pur05 == 0.0) {
                                        _b_pur05 = _price;
                                    }
                                    // Here the B-level prices come first and are scaled up twice:
                                    // times NumType2 for Type2, then times NumType1 for Type1.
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
        // Every branch except the gathered one returns _unitprice1 unchanged. That holds even when
        // no StockAB row was found and nothing was posted.
        _mount = _unitprice1;
    }
    return _mount;
}

/**
 * Doubles single quotes so the text can sit inside a '...' SQL literal. A null is returned as
 * null, which string concatenation then writes as the text null.
 */
private static String _sql_text(String _text) {
    return _text == null ? null : _text.replace("'", "''");
}
}
