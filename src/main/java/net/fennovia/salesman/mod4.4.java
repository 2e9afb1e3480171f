package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Stock posting helpers that keep one item's counters and prices in static fields. Calls share
 * that state, so they must not run at the same time.
 */
public class mod4 {
private static mod4 mostCurrent = new mod4();
/**
 * The shared cursor is reassigned per row in _add_items_gather. Whatever reads it afterwards sees
 * the last row loaded, not the item passed in.
 */
public static SQL.CursorWrapper _cur_stock_a = null;
public static stringfunctions _sf = null;
/**
 * The three unit names an incoming type is compared against. A type that matches none of them
 * changes no counter.
 */
public static String _stock_a_type1 = "";
public static String _stock_a_type2 = "";
public static String _stock_a_type3 = "";
/**
 * _pur0x hold prices per first unit, _pur1x per second unit, and _b_pur0x per third unit. For
 * example, _pur01 120 with NumType1 12 gives _pur11 10, and with NumType2 10 gives _b_pur01 1.
 */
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
/**
 * _numnow = _numin + _fnum - _numout. The u-prefixed set is updated on every posting; the plain
 * set only when _gather is true.
 */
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
/**
 * _rased1 accumulates the value of stock put in and _rased2 the value taken out, both scaled by
 * main._msolm.
 */
public static double _stock_a_rased1 = 0;
public static double _stock_a_rased2 = 0;
public static double _stock_a_numtype1 = 0;
public static double _stock_a_numtype2 = 0;

/**
 * Doubles single quotes so a value can sit inside a '...' SQL literal in the concatenated insert.
 * Null is returned as null.
 */
private static String _sqltext(String _s) {
    return _s == null ? null : _s.replace("'", "''");
}

/**
 * Returns the sum of the component line totals on the gathered path, and _uprice on the other two
 * paths.
 */
public static double _add_items_gather(anywheresoftware.b4a.BA ba,String _numinv,byte _invtype,String _sgroup,String _stock,String _price,double _solm,String _numerc,boolean _gather,String _ufuuid,String _code,String _type1,double _qty,boolean _type,double _uprice,boolean _direct_sell,String _date1,String _numpb) throws Exception{
double _total = 0;
if (!_type && _direct_sell) {
    // Gathered item: every component listed in Stock_C is written out and taken from stock
    _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_ufuuid}));
    // Reads the first row without checking the row count, so _ufuuid must match a StockAB row.
    _cur_stock_a.setPosition(0);
    // NumG picks which of Type1, Type2 and GCode the gathered item is counted in. A quantity
    // already in that unit is left as is.
    byte _numg = (byte) _cur_stock_a.GetInt("NumG");
    String _namea = _cur_stock_a.GetString("NameA");
    // parseDouble throws on blank or non-numeric text in NumType or NoPecE.
    double _numtype = Double.parseDouble(_cur_stock_a.GetString("NumType"));
    double _nopece = Double.parseDouble(_cur_stock_a.GetString("NoPecE"));
    // Convert the quantity into the unit the gathered item is counted in
    if (_cur_stock_a.GetString("Type1").equals(_type1) && _numg != 0) {
        if (_numg == 1) {
            // With NumType 12 and NoPecE 10, 2 in Type1 becomes 240 when NumG is 2. The divisions
            // below turn 240 in GCode back into 2 when NumG is 0.
            _qty = Common.Round2(_qty * _numtype, 3);
        } else if (_numg == 2) {
            _qty = Common.Round2(_qty * _numtype * _nopece, 3);
        }
    } else if (_cur_stock_a.GetString("Type2").equals(_type1) && _numg != 1) {
        if (_numg == 0) {
            _qty = Common.Round2(_qty / _numtype, 3);
        } else if (_numg == 2) {
            _qty = Common.Round2(_qty * _nopece, 3);
        }
    } else if (_cur_stock_a.GetString("GCode").equals(_type1) && _numg != 2) {
        if (_numg == 0) {
            _qty = Common.Round2(_qty / (_numtype * _nopece), 3);
        } else if (_numg == 1) {
            _qty = Common.Round2(_qty / _nopece, 3);
        }
    }
    // NameA was read into _namea before the close below, because the field is reused for each
    // component.
    SQL.CursorWrapper _cur_stock_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where C_UUID = ? And [NumCode] > 0 Order By [Code]",
            new String[] {_ufuuid}));
    _cur_stock_a.Close();
    // An empty Stock_C list skips the loop and returns 0.
    int _last = _cur_stock_c.getRowCount() - 1;
    for (int _i = 0; _i <= _last; _i++) {
        _cur_stock_c.setPosition(_i);
        String _itemtype = _cur_stock_c.GetString("Type");
        // Loads the component row into the shared field, where the GetString calls in this
        // iteration read it. A code with no StockAB row is skipped and gets no Stock_G row.
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",
                new String[] {_cur_stock_c.GetString("Code")}));
        if (_cur_stock_a.getRowCount() > 0) {
            _read_stockab(ba);
            // main._msolm starts as the invoice rate. When the item's Money differs from the
            // invoice price currency, it is taken from the Stock_D row for that currency.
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
            // Flag 33 picks the ratio's direction. With _solm 3.75 and SolM 1, the result is 3.75
            // when set and about 0.2667 when not. When the currencies match, the ratio is 1 either
            // way. A zero rate gives Infinity or NaN, not an exception.
            if (main._users_check[33]) {
                main._msolm = _solm / main._msolm;
            } else {
                main._msolm /= _solm;
            }
            double _itemprice;
            // A TPrice of -1 uses the component's own UPrice. Any other value indexes
            // main._unitprice1 at TPrice + 1, so TPrice 0 reads index 1.
            if (mod1._val(ba, _cur_stock_c.GetString("TPrice")) == -1.0) {
                _itemprice = mod2._get_price(ba, _cur_stock_a.GetString("Code"), _itemtype,
                        BA.NumberToString(_cur_stock_c.GetDouble("UPrice")), _solm, _price, false, _numinv);
            } else {
                _itemprice = mod2._get_price(ba, _cur_stock_a.GetString("Code"), _itemtype,
                        main._unitprice1[(int) (mod1._val(ba, _cur_stock_c.GetString("TPrice")) + 1.0)], _solm, _price, false, _numinv);
            }
            // A per-unit component Qty of 0.5 with a converted quantity of 240 gives 120.
            double _itemqty = Common.Round2(_cur_stock_c.GetDouble("Qty") * _qty, 3);
            double _itemtotal = Common.Round2(_itemprice * _itemqty, main._users_digits);
            // Rounded after every addition, so the total can differ slightly from rounding once at
            // the end.
            _total = Common.Round2(_total + _itemtotal, main._users_digits);
            // Every text value goes through _sqltext because the values are concatenated into the
            // statement. Num takes main._nump, which advances once per inserted row.
            mod1._data_insert(ba, "Stock_G",
                    "[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                    "'" + _sqltext(_numinv) + "', " + BA.NumberToString(main._nump) + ", '" + _sqltext(_code) + "', '" + _sqltext(_cur_stock_a.GetString("SGroup"))
                    + "', " + BA.NumberToString(Double.parseDouble(_numpb)) + ", '" + _sqltext(_cur_stock_a.GetString("Code")) + "', '" + _sqltext(_cur_stock_a.GetString("NameA"))
                    + "', '', '', '" + _sqltext(_namea) + "', '" + _sqltext(_cur_stock_c.GetString("Mensure")) + "', '" + _sqltext(_cur_stock_c.GetString("Color"))
                    + "', '" + _sqltext(_date1) + "', '" + _sqltext(_date1) + "', '" + _sqltext(_itemtype) + "', 'X', 0, 0, " + BA.NumberToString(_itemqty) + ", "
                    + BA.NumberToString(_itemprice) + ", " + BA.NumberToString(_itemtotal) + ", 0, "
                    + BA.NumberToString(main._costprice) + ", 'False'");
            // Invoice types 1, 5, 7, 16 and 39 map to cases 0 to 4, which add the quantity. Types
            // 3, 6 and 8 map to cases 5 to 7, which subtract it. Any other type changes no
            // counter, but the stock row is still updated below.
            switch (BA.switchObjectToInt(_invtype, (byte) 1, (byte) 5, (byte) 7, (byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
                case 0: case 1: case 2: case 3: case 4:
                    if (_gather) {
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + _itemtotal * main._msolm, main._users_digits);
                        if (_stock_a_type1.equals(_itemtype)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _itemqty, 3);
                        } else if (_stock_a_type2.equals(_itemtype)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _itemqty, 3);
                        } else if (_stock_a_type3.equals(_itemtype)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _itemqty, 3);
                        }
                    }
                    // Each break stops at the first matching unit, so a type equal to two unit
                    // names counts only once, as in the else-if chain above.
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
            // Recomputed after the counters change so _update_stock_a_b sees current values. For
            // example, in 10, first 5 and out 3 give 12.
            if (_gather) {
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            _update_stock_a_b(ba, _cur_stock_a.GetString("Code"));
            // Advances only for components that were found, so Stock_G numbering has no gaps for
            // skipped codes.
            main._nump++;
        }
        _cur_stock_a.Close();
    }
    _cur_stock_c.Close();
} else {
    if (!_type && !_direct_sell) {
        // Item taken out of stock
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [UUID] = ?", new String[] {_ufuuid}));
        // With no matching row nothing is posted, yet _uprice is still returned.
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
                        // Adds main._msolm times _uprice, whereas the gathered path adds the line
                        // total times the ratio.
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + main._msolm * _uprice, main._users_digits);
                        if (_stock_a_type1.equals(_type1)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + _qty, 3);
                        } else if (_stock_a_type2.equals(_type1)) {
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _qty, 3);
                        } else if (_stock_a_type3.equals(_type1)) {
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _qty, 3);
                        }
                    }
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
            // Initialised with processBA when one exists, otherwise with ba itself.
            _sf._initialize(ba.processBA == null ? ba : ba.processBA);
            // The unit price scaled by the rate. A ratio of 3.75 and a price of 10 give 37.5.
            double _sol1 = Common.Round2(main._msolm * _uprice, main._users_digits);
            double _linetotal = Common.Round2(_uprice * _qty, main._users_digits);
            switch (BA.switchObjectToInt(_invtype, (byte) 1, (byte) 5, (byte) 7, (byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
                case 0: case 1: case 2: case 3: case 4:
                    if (_gather) {
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 + _linetotal * main._msolm, main._users_digits);
                        if (_stock_a_type1.equals(_type1)) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 + _qty, 3);
                            // A zero price leaves every purchase price unchanged.
                            if (_sol1 != 0.0) {
                                // _pur03 keeps the highest non-zero price seen.
                                if (_pur03 <= _sol1) {
                                    _pur03 = _sol1;
                                }
                                // _pur01 and _pur02 take the latest price only when
                                // _sf._vvvv5(_numerc, 6, 1) returns "1".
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
                                if (_sol3 != 0.0) {
                                    // Value in over whole quantity in the first unit. For example,
                                    // _rased1 1000 over 50 units gives 20. A zero quantity sets 0
                                    // instead of dividing.
                                    _pur04 = Common.Round2(_stock_a_rased1 / _sol3, main._users_digits);
                                } else {
                                    _pur04 = 0.0;
                                }
                                // _pur05 keeps the lowest price, with 0 treated as not yet set.
                                if (_pur05 >= _sol1 || _pur05 == 0.0) {
                                    _pur05 = _sol1;
                                }
                                // The second- and third-unit prices are derived from the
                                // first-unit prices, so these steps must follow the updates above.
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
                                // The first-unit prices are rebuilt from the second-unit prices by
                                // multiplying back, and the third-unit prices by dividing.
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
                                // The second-unit prices must be set before the first-unit prices,
                                // which are built from them.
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
                // A reversal lowers the quantities and _rased1 but leaves every purchase price as
                // it was.
                case 5: case 6: case 7:
                    if (_gather) {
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
    // Returns the unit price, not the line total, whatever the quantity.
    _total = _uprice;
}
return _total;
}
}
