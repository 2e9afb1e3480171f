package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * The stock record is held in static fields shared by every call, so one balance update must
 * finish before another starts. Between calls the fields keep the values of the last record
 * handled.
 */
public class mod4 {
    private static mod4 mostCurrent = new mod4();
    public static SQL.CursorWrapper _cur_stock_a = null;
    public static stringfunctions _sf = null;
    public static String _stock_a_type1 = "";
    public static String _stock_a_type2 = "";
    public static String _stock_a_type3 = "";
    public static double _stock_a_fnum1 = 0.0;
    public static double _stock_a_fnum2 = 0.0;
    public static double _stock_b_fnum1 = 0.0;
    public static double _stock_a_numin1 = 0.0;
    public static double _stock_a_numin2 = 0.0;
    public static double _stock_b_numin1 = 0.0;
    public static double _stock_a_numout1 = 0.0;
    public static double _stock_a_numout2 = 0.0;
    public static double _stock_b_numout1 = 0.0;
    public static double _stock_a_numnow1 = 0.0;
    public static double _stock_a_numnow2 = 0.0;
    public static double _stock_b_numnow1 = 0.0;
    public static double _stock_a_ufnum1 = 0.0;
    public static double _stock_a_ufnum2 = 0.0;
    public static double _stock_b_ufnum1 = 0.0;
    public static double _stock_a_unumin1 = 0.0;
    public static double _stock_a_unumin2 = 0.0;
    public static double _stock_b_unumin1 = 0.0;
    public static double _stock_a_unumout1 = 0.0;
    public static double _stock_a_unumout2 = 0.0;
    public static double _stock_b_unumout1 = 0.0;
    public static double _stock_a_unumnow1 = 0.0;
    public static double _stock_a_unumnow2 = 0.0;
    public static double _stock_b_unumnow1 = 0.0;
    public static double _stock_a_rased1 = 0.0;
    public static double _stock_a_rased2 = 0.0;
    public static double _stock_a_numtype1 = 0.0;
    public static double _stock_a_numtype2 = 0.0;
    public static double _stock_a_solret = 0.0;

    /**
     * Reverses (or re-applies) the effect of one document line on the stock record of the given item code.
     * When applyReal is set, the posted quantities and amounts are changed as well as the unposted ones.
     */
    public static String _remove_items_balance11(BA ba, byte docType, double direction, String money, double rate,
            String flags, double divisor, double altDivisor, double addValue1, double subValue, double addValue2,
            boolean applyReal, String code, String unitType, double quantity, double total, double costPrice,
            String invoiceNum, double convertedQty) throws Exception {
        // Nothing changes when the code has no StockAB row. The cursor is still closed and the
        // result is always the empty string.
        SQL.CursorWrapper stockWrapper = new SQL.CursorWrapper();
        if ((_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(stockWrapper,
                main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[] { code })))
                .getRowCount() > 0) {
            _read_stockab(ba);
            // main._msolm is shared state. It is overwritten here and still holds the final
            // conversion factor after the call.
            main._msolm = rate;
            // the stock is kept in another currency: take the rate stored with the invoice
            if (!_cur_stock_a.GetString("Money").equals(money)) {
                SQL.CursorWrapper rateWrapper = new SQL.CursorWrapper();
                SQL.CursorWrapper rateCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(rateWrapper,
                        main._sqldb.ExecQuery2(
                                "SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?",
                                new String[] { _cur_stock_a.GetString("Money"), invoiceNum }));
                // Without a stored rate for this invoice, _msolm keeps the document rate and the
                // division below turns it into 1, so amounts are taken unconverted. If several
                // rows match, the first one is used.
                if (rateCursor.getRowCount() > 0) {
                    rateCursor.setPosition(0);
                    main._msolm = rateCursor.GetDouble("SolM");
                }
                rateCursor.Close();
            }
            // After this step _msolm converts document amounts into the stock's currency. With the
            // same currency, or with no Stock_D row, it is rate divided by rate, which is 1, so
            // rate must be nonzero. Which way the division runs depends on _users_check[33].
            // Example: rate 3.75 and a stored SolM of 1 give 3.75 with the setting on and about
            // 0.2667 with it off.
            if (main._users_check[33]) {
                main._msolm = rate / main._msolm;
            } else {
                main._msolm /= rate;
            }
            _sf._initialize(ba.processBA == null ? ba : ba.processBA);
            // the characters of flags select which additional amounts are part of each charge
            double charge1;
            // A zero divisor gives no charge instead of dividing by zero. Each charge is addValue1
            // times the flag value at 5, plus addValue2 times the one at 3, minus subValue times
            // the one at 4, all times total over divisor; charge2 uses positions 9, 7 and 8.
            // Example: flag values 1, addValue1 10, addValue2 5, subValue 3, total 200 and divisor
            // 1000 give (10 + 5 - 3) * 200 / 1000 = 2.4.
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
            // For docType 17 with direction 0, charge2 is scaled by altDivisor instead; when
            // altDivisor is 0 the divisor-based charge2 from above stays.
            if (docType == 17 && direction == 0.0 && altDivisor != 0.0) {
                double sum = mod1._val(ba, _sf._vvvv5(flags, 9, 1)) * addValue1;
                sum = sum + mod1._val(ba, _sf._vvvv5(flags, 7, 1)) * addValue2;
                double value = (sum - mod1._val(ba, _sf._vvvv5(flags, 8, 1)) * subValue) * total / altDivisor;
                charge2 = Common.Round2(value, main._users_digits);
            }
            // Only these document types carry a unit price, which spreads charge1 over the
            // quantity; a zero quantity gives 0. Example: total 200, charge1 2.4 and quantity 4
            // give 50.6.
            double unitPrice = quantity != 0.0
                    && (docType == 1 || docType == 3 || docType == 5 || docType == 6 || docType == 7 || docType == 39)
                            ? (charge1 + total) / quantity
                            : 0.0;
            // Charges and unit price are converted with the factor and rounded to the user's
            // amount digits before they touch the stock amounts. Quantities below are rounded to 3
            // places instead.
            double charge1Stock = Common.Round2(charge1 * main._msolm, main._users_digits);
            double charge2Stock = Common.Round2(charge2 * main._msolm, main._users_digits);
            double unitPriceStock = Common.Round2(unitPrice * main._msolm, main._users_digits);
            // switchObjectToInt returns the position of docType in this list. docTypes 0, 4, 10
            // and 38 map to 0 to 3 and subtract from the incoming side. docTypes 1, 5, 7 and 39
            // map to 4 to 7 and subtract from the outgoing side. docType 2 maps to 8 and adds to
            // incoming. docTypes 3, 6 and 8 map to 9 to 11 and add to outgoing. docTypes 16, 17
            // and 18 map to 12 to 14. Any other type changes no quantity or amount, but the
            // current balances are still recomputed and written back.
            switch (BA.switchObjectToInt(docType, (byte) 0, (byte) 4, (byte) 10, (byte) 38, (byte) 1, (byte) 5,
                    (byte) 7, (byte) 39, (byte) 2, (byte) 3, (byte) 6, (byte) 8, (byte) 16, (byte) 17, (byte) 18)) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Posted fields (rased, numin, numout, fnum) move only when applyReal is set;
                    // the unposted u-fields below always move. If unitType matches none of the
                    // three unit names, the amount still changes but no quantity does.
                    if (applyReal) {
                        // Incoming value in rased1 includes charge2Stock and outgoing value in
                        // rased2 includes charge1Stock; every case below keeps this pairing.
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 - main._msolm * total - charge2Stock,
                                main._users_digits);
                        // A unit match is tried in the order type1, type2, type3, so when two unit
                        // names are equal the earlier one wins. A type1 quantity cascades through
                        // the factors: numtype1 type2 units per type1 unit, and numtype1 *
                        // numtype2 units in the stock_b field. Example: numtype1 12, numtype2 10
                        // and quantity 2 give 2, 24 and 240.
                        if (_stock_a_type1.equals(unitType) && docType != 10) {
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - quantity, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - _stock_a_numtype1 * quantity, 3);
                            _stock_b_numin1 = Common.Round2(
                                    _stock_b_numin1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type2.equals(unitType) && docType != 10) {
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - quantity, 3);
                            _stock_a_numin1 = Common.Round2(_stock_a_numin1 - convertedQty, 3);
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - _stock_a_numtype2 * quantity, 3);
                        } else if (_stock_a_type3.equals(unitType) && docType != 10) {
                            _stock_b_numin1 = Common.Round2(_stock_b_numin1 - quantity, 3);
                            _stock_a_numin2 = Common.Round2(_stock_a_numin2 - convertedQty, 3);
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
                    if (_stock_a_type1.equals(unitType) && docType != 10) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 - quantity, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 - _stock_a_numtype1 * quantity, 3);
                        _stock_b_unumin1 = Common.Round2(
                                _stock_b_unumin1 - _stock_a_numtype1 * _stock_a_numtype2 * quantity, 3);
                        // This break leaves the whole switch, so the balance recomputation after
                        // it still runs.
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
                    // The outgoing side has no docType 10 branch, so fnum never changes here.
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
                // docType 2 is the only type that adds to the incoming side, with charge2Stock in
                // rased1, mirroring cases 0 to 3.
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
                // docTypes 3, 6 and 8 add to the outgoing side with charge1Stock in rased2,
                // mirroring cases 4 to 7.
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
                    // For docTypes 16 and 17 the direction picks the side. 16 with 0 and 17 with 1
                    // take back outgoing stock with no charge; the opposite pairs take back
                    // incoming stock with charge2. Any other direction value matches neither and,
                    // not being 18, changes nothing.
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
                            // A correction moves only the field of its own unit, with no
                            // conversion to the other units and no change to rased. A zero
                            // quantity changes nothing.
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
            // _stock_a_solret moves only with applyReal. docTypes 1, 5, 7 and 39 subtract, and 3,
            // 6 and 8 add, (unit price minus costPrice) times quantity divided by the factor;
            // other types leave it. Example: unitPriceStock 50.6, costPrice 40, quantity 4 and
            // factor 1 change it by 42.4.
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
                // Current balances are in plus fnum minus out, so they must be recomputed after
                // every adjustment above. The posted ones are redone only with applyReal;
                // otherwise they keep their loaded values. Example: in 100, fnum 20 and out 30
                // give 90.
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            // Unposted balances are always recomputed from the u-fields.
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            // The record is stored only after both balance sets are recomputed.
            _update_stock_a_b(ba, code);
        }
        _cur_stock_a.Close();
        return "";
    }
}
