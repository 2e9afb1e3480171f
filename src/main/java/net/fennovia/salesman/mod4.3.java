package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * All state here is static, so each call reads and changes figures left by earlier calls. Two
 * calls running at the same time would write the same fields.
 */
public class mod4 {
    private static mod4 mostCurrent = new mod4();
    /**
     * Opened at the start of _add_items_balance11 and closed at its end whether or not a row
     * matched. The RMoney and NoPec columns are read from it throughout the method.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
    public static stringfunctions _sf = null;
    /**
     * The three type strings are compared with CodeB in the order type1, type2, type3. If two of
     * them are equal, the first match wins in every branch.
     */
    public static String _stock_a_type1 = "";
    public static String _stock_a_type2 = "";
    public static String _stock_a_type3 = "";
    /**
     * Purchase prices on three linked levels: the _pur0x fields, the _pur1x fields and the
     * _b_pur0x fields. After an update, the second level is the first divided by
     * _stock_a_numtype1, and the third is the second divided by _stock_a_numtype2, each rounded to
     * main._users_digits. Example: numtype1 12, numtype2 10 and _pur02 120 give _pur12 10 and
     * _b_pur02 1.
     */
    public static double _pur01 = 0.0d;
    public static double _pur02 = 0.0d;
    public static double _pur03 = 0.0d;
    public static double _pur04 = 0.0d;
    public static double _pur05 = 0.0d;
    /**
     * _pur06, _pur16 and _b_pur06 are only read in this method, for RMoney "4", so they keep
     * whatever value they held before the call.
     */
    public static double _pur06 = 0.0d;
    public static double _pur11 = 0.0d;
    public static double _pur12 = 0.0d;
    public static double _pur13 = 0.0d;
    public static double _pur14 = 0.0d;
    public static double _pur15 = 0.0d;
    public static double _pur16 = 0.0d;
    public static double _b_pur01 = 0.0d;
    public static double _b_pur02 = 0.0d;
    public static double _b_pur03 = 0.0d;
    public static double _b_pur04 = 0.0d;
    public static double _b_pur05 = 0.0d;
    public static double _b_pur06 = 0.0d;
    /**
     * Sale prices on the same three levels. The l fields take the newest price, the o fields only
     * rise, the w fields only fall with 0 meaning unset, and the a fields hold the running
     * average.
     */
    public static double _lsale1 = 0.0d;
    public static double _osale1 = 0.0d;
    public static double _wsale1 = 0.0d;
    public static double _asale1 = 0.0d;
    public static double _lsale2 = 0.0d;
    public static double _osale2 = 0.0d;
    public static double _wsale2 = 0.0d;
    /**
     * _purf12, _purf22 and _b_purf12 are set only when b is 10.
     */
    public static double _purf12 = 0.0d;
    public static double _purf22 = 0.0d;
    public static double _b_purf12 = 0.0d;
    public static double _b_lsale1 = 0.0d;
    public static double _b_osale1 = 0.0d;
    public static double _b_wsale1 = 0.0d;
    /**
     * Quantity counters per level are numin, fnum and numout, and numnow is numin + fnum - numout.
     * The u-named set mirrors them but moves whether or not stockYes is set. All counters are
     * rounded to 3 decimals.
     */
    public static double _stock_a_fnum1 = 0.0d;
    public static double _stock_a_fnum2 = 0.0d;
    public static double _stock_b_fnum1 = 0.0d;
    public static double _asale2 = 0.0d;
    public static double _stock_a_numin1 = 0.0d;
    public static double _stock_a_numin2 = 0.0d;
    public static double _stock_b_numin1 = 0.0d;
    public static double _stock_a_numout1 = 0.0d;
    public static double _stock_a_numout2 = 0.0d;
    public static double _stock_b_numout1 = 0.0d;
    public static double _stock_a_numnow1 = 0.0d;
    public static double _stock_a_numnow2 = 0.0d;
    public static double _stock_b_numnow1 = 0.0d;
    public static double _stock_a_ufnum1 = 0.0d;
    public static double _stock_a_ufnum2 = 0.0d;
    public static double _stock_b_ufnum1 = 0.0d;
    public static double _stock_a_unumin1 = 0.0d;
    public static double _stock_a_unumin2 = 0.0d;
    public static double _stock_b_unumin1 = 0.0d;
    public static double _stock_a_unumout1 = 0.0d;
    public static double _stock_a_unumout2 = 0.0d;
    public static double _stock_b_unumout1 = 0.0d;
    public static double _stock_a_unumnow1 = 0.0d;
    public static double _stock_a_unumnow2 = 0.0d;
    public static double _stock_b_unumnow1 = 0.0d;
    /**
     * _stock_a_rased1 totals the local value of incoming lines plus purchase charges, and
     * _stock_a_rased2 that of outgoing lines plus sale charges. The averages divide these totals
     * by the counters.
     */
    public static double _stock_a_rased1 = 0.0d;
    public static double _stock_a_rased2 = 0.0d;
    /**
     * One level-one unit equals numtype1 level-two units, and one level-two unit equals numtype2
     * level-three units. Example: with factors 12 and 10, qty 2 at level one adds 2, 24 and 240.
     */
    public static double _stock_a_numtype1 = 0.0d;
    public static double _stock_a_numtype2 = 0.0d;
    /**
     * Running total of absret in local value, added once per call and only when stockYes is set.
     */
    public static double _stock_a_solret = 0.0d;
    public static double _b_asale1 = 0.0d;

    /**
     * Applies one line to the StockAB row for Code. It sets main._msolm, main._costprice and
     * main._passgo, updates the static counters and prices, then calls _update_stock_a_b. When
     * Code has no row, nothing changes and the absret argument comes back unchanged.
     */
    public static double _add_items_balance11(BA ba, byte b, String Ref, double rate, String Items, boolean stockYes, String Code, String CodeB, double qty, double price, double ava, double absret, String NumInv, String Money, double rateKind, double discount, double extra, double dateBack, double dateBackN) throws Exception {
        new SQL.CursorWrapper();
        SQL.CursorWrapper _curret = new SQL.CursorWrapper();
        // Only the row count is checked. No row means the method just closes the cursor and
        // returns.
        _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_curret, main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{Code}));
        if (_cur_stock_a.getRowCount() > 0) {
            _read_stockab(ba);
            // main._msolm starts as the rate. It stays so when the stock's Money equals Ref, or
            // when Stock_D has no matching row.
            main._msolm = rate;
            // Compared as exact strings, so any difference takes the lookup path.
            if (!_cur_stock_a.GetString("Money").equals(Ref)) {
                // Called before the Stock_D lookup, which filters on the same stock Money and
                // NumInv.
                _add_money_to_stock_d(ba, Ref, Money, NumInv, _cur_stock_a.GetString("Money"), true);
                SQL.CursorWrapper _cur = new SQL.CursorWrapper();
                SQL.CursorWrapper Me = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur, main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?", new String[]{_cur_stock_a.GetString("Money"), NumInv}));
                if (Me.getRowCount() > 0) {
                    // Only the first matching row's SolM is used; further rows are ignored.
                    Me.setPosition(0);
                    main._msolm = Me.GetDouble("SolM");
                }
                Me.Close();
            }
            // Flag 33 of main._users_check picks the direction of the division. Example: rate 2
            // and SolM 4 give 0.5 with the flag set and 2 without it. When Money equals Ref, both
            // directions give 1 for a nonzero rate. A zero rate makes this double division give
            // Infinity or NaN rather than throw.
            if (main._users_check[33]) {
                main._msolm = rate / main._msolm;
            } else {
                main._msolm /= rate;
            }
            // Must run before the first _sf._vvvv5 call below; the process-level BA is used when
            // there is one.
            _sf._initialize(ba.processBA == null ? ba : ba.processBA);
            double saleCharges;
            // rateKind 0 means no charges, which also keeps the division by rateKind from
            // happening.
            if (rateKind != 0.0d) {
                // Items positions 5, 3 and 4 are weighted by discount, dateBack and extra, scaled
                // by ava and divided by rateKind. Example: if position 5 reads 1 and the others 0,
                // discount 10, ava 200 and rateKind 1000 give 1 × 10 × 200 / 1000 = 2.
                saleCharges = Common.Round2((mod1._val(ba, _sf._vvvv5(Items, 5, 1)) * discount + mod1._val(ba, _sf._vvvv5(Items, 3, 1)) * dateBack - mod1._val(ba, _sf._vvvv5(Items, 4, 1)) * extra) * ava / rateKind, main._users_digits);
            } else {
                saleCharges = 0.0d;
            }
            // The cost price comes from the prices as they stand before this call changes them.
            // The level is picked by CodeB and the column by RMoney "0" to "4", and the result is
            // divided back by main._msolm. If CodeB matches no type or RMoney is another string,
            // main._costprice keeps its previous value unless the branches below set it.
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
            // Same formula as saleCharges, but on Items positions 9, 7 and 8.
            double purchaseCharges;
            if (rateKind != 0.0d) {
                purchaseCharges = Common.Round2(ava * (mod1._val(ba, _sf._vvvv5(Items, 9, 1)) * discount + mod1._val(ba, _sf._vvvv5(Items, 7, 1)) * dateBack - mod1._val(ba, _sf._vvvv5(Items, 8, 1)) * extra) / rateKind, main._users_digits);
            } else {
                purchaseCharges = 0.0d;
            }
            // Java gives && higher precedence than ||, so each "b == 16 && dateBack == ..." pair
            // forms one term. Codes in the first list divide ava plus sale charges by qty. Codes
            // in the second divide ava plus purchase charges by qty and clear the cost price. qty
            // 0 skips both lists and lands in the last branch, so there is no division by zero. A
            // 16 or 17 whose dateBack is neither 0 nor 1 also lands there.
            double unitPrice;
            if (qty != 0.0d && (b == 1 || b == 3 || b == 5 || b == 6 || b == 7 || b == 39 || b == 16 && dateBack == 0.0d
                    || b == 17 && dateBack == 1.0d)) {
                // Example: ava 100, saleCharges 2 and qty 4 give 25.5.
                unitPrice = (saleCharges + ava) / qty;
                absret = 0.0d;
            } else if (qty != 0.0d && (b == 0 || b == 2 || b == 4 || b == 8 || b == 10 || b == 38 || b == 16 && dateBack == 1.0d
                    || b == 17 && dateBack == 0.0d)) {
                unitPrice = (purchaseCharges + ava) / qty;
                // Incoming codes carry no cost price.
                main._costprice = 0.0d;
                absret = 0.0d;
            } else if (b == 18) {
                main._costprice = price;
                unitPrice = 0.0d;
            } else {
                main._costprice = 0.0d;
                absret = 0.0d;
                unitPrice = 0.0d;
            }
            // Each local figure is the value times main._msolm. Example: unitPrice 25.5 with
            // main._msolm 2 gives 51.
            double saleChargesLocal = Common.Round2(saleCharges * main._msolm, main._users_digits);
            double purchaseChargesLocal = Common.Round2(purchaseCharges * main._msolm, main._users_digits);
            double unitPriceLocal = Common.Round2(unitPrice * main._msolm, main._users_digits);
            // The case index is the position of b among the listed codes
            switch (BA.switchObjectToInt(b, (byte) 0, (byte) 4, (byte) 10, (byte) 38, (byte) 1, (byte) 5, (byte) 7, (byte) 39, (byte) 2, (byte) 3, (byte) 6, (byte) 8, (byte) 16, (byte) 17, (byte) 18)) {
                // Indexes 0-3 are codes 0, 4, 10 and 38. They add incoming quantity (fnum for 10,
                // numin otherwise) and update purchase prices.
                case 0:
                case 1:
                case 2:
                case 3:
                    if (stockYes) {
                        // Adds the line's local value plus purchase charges before the averages
                        // below divide by it.
                        _stock_a_rased1 = Common.Round2(_stock_a_rased1 + main._msolm * ava + purchaseChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            // Code 10 goes to the fnum counters and all others to numin; both
                            // count toward numnow.
                            if (b == 10) {
                                // Example: qty 2 with numtype1 12 and numtype2 10 adds 2, 24 and
                                // 240.
                                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 + qty, 3);
                                _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            } else {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            }
                            // A zero price leaves every price unchanged, while the counts above
                            // still move.
                            if (price != 0.0d) {
                                // _pur03 only rises: it takes the unit price when that is equal or
                                // higher.
                                if (_pur03 <= unitPriceLocal) {
                                    _pur03 = unitPriceLocal;
                                }
                                // Position 6 of Items equal to "1" gates the newest-price fields.
                                // _pur01 takes price, not the unit price, for codes other than 10;
                                // _purf12 is set for 10; _pur02 is set for both.
                                if (b != 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur01 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (b == 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _purf12 = unitPriceLocal;
                                }
                                if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur02 = Common.Round2(unitPriceLocal, main._users_digits);
                                }
                                // Uses counts already raised by this line. Example:
                                // _stock_a_rased1 300 over numin1 25 plus fnum1 5 gives 10. A zero
                                // total sets 0 instead of dividing.
                                if (_stock_a_numin1 + _stock_a_fnum1 != 0.0d) {
                                    _pur04 = Common.Round2(_stock_a_rased1 / (_stock_a_numin1 + _stock_a_fnum1), main._users_digits);
                                } else {
                                    _pur04 = 0.0d;
                                }
                                // _pur05 only falls, and 0 counts as unset, so the first nonzero
                                // unit price fills it.
                                if (_pur05 >= unitPriceLocal || _pur05 == 0.0d) {
                                    _pur05 = unitPriceLocal;
                                }
                                // The derived levels must follow the level-one updates above
                                // because they are computed from them.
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
                            if (b == 10) {
                                _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 + qty, 3);
                                // For a level-two line, level one takes dateBackN rather than a
                                // figure computed from qty, while level three takes qty times
                                // numtype2.
                                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 + dateBackN, 3);
                                _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 + _stock_a_numtype2 * qty, 3);
                            } else {
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + qty, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + dateBackN, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype2 * qty, 3);
                            }
                            if (price != 0.0d) {
                                if (_pur13 <= unitPriceLocal) {
                                    _pur13 = unitPriceLocal;
                                }
                                if (b != 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur11 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (b == 10 && _sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _purf22 = unitPriceLocal;
                                }
                                if (_sf._vvvv5(Items, 6, 1).equals("1")) {
                                    _pur12 = Common.Round2(unitPriceLocal, main._users_digits);
                                }
                                if (_stock_a_numin2 + _stock_a_fnum2 != 0.0d) {
                                    // Same total _stock_a_rased1, divided by the level-two counts.
                                    _pur14 = Common.Round2(_stock_a_rased1 / (_stock_a_numin2 + _stock_a_fnum2), main._users_digits);
                                } else {
                                    _pur14 = 0.0d;
                                }
                                if (_pur15 >= unitPriceLocal || _pur15 == 0.0d) {
                                    _pur15 = unitPriceLocal;
                                }
                                // Level one is rebuilt by multiplying up and level three by
                                // dividing down, both from the level-two figures just set.
                                // Example: _pur12 10 with factors 12 and 10 gives _pur02 120 and
                                // _b_pur02 1.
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
                            if (b == 10) {
                                _stock_b_fnum1 = Common.Round2(_stock_b_fnum1 + qty, 3);
                                // Level two takes dateBackN, and level one takes dateBackN divided
                                // by numtype1. Example: dateBackN 24 with numtype1 12 adds 2 at
                                // level one.
                                _stock_a_fnum2 = Common.Round2(_stock_a_fnum2 + dateBackN, 3);
                                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1 + dateBackN / _stock_a_numtype1, 3);
                            } else {
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + dateBackN, 3);
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + dateBackN / _stock_a_numtype1, 3);
                            }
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
                                if (_stock_b_numin1 + _stock_b_fnum1 != 0.0d) {
                                    // Same total, divided by the level-three counts.
                                    _b_pur04 = Common.Round2(_stock_a_rased1 / (_stock_b_numin1 + _stock_b_fnum1), main._users_digits);
                                } else {
                                    _b_pur04 = 0.0d;
                                }
                                if (_b_pur05 >= unitPriceLocal || _b_pur05 == 0.0d) {
                                    _b_pur05 = unitPriceLocal;
                                }
                                // Level two is rebuilt first because level one is then built from
                                // it. Swapping the two blocks would multiply stale level-two
                                // values.
                                _pur11 = Common.Round2(_b_pur01 * _stock_a_numtype2, main._users_digits);
                                _pur12 = Common.Round2(_b_pur02 * _stock_a_numtype2, main._users_digits);
                                _pur13 = Common.Round2(_b_pur03 * _stock_a_numtype2, main._users_digits);
                                _pur14 = Common.Round2(_b_pur04 * _stock_a_numtype2, main._users_digits);
                                _pur15 = Common.Round2(_b_pur05 * _stock_a_numtype2, main._users_digits);
                                if (b == 10) {
                                    _purf22 = Common.Round2(_b_purf12 * _stock_a_numtype2, main._users_digits);
                                }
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
                    // These u counters move whether or not stockYes is set. Each break stops at
                    // the first type matching CodeB, and code 10 goes to the ufnum set.
                    if (_stock_a_type1.equals(CodeB) && b != 10) {
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + qty, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + _stock_a_numtype1 * qty, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type2.equals(CodeB) && b != 10) {
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + qty, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + dateBackN, 3);
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + _stock_a_numtype2 * qty, 3);
                        break;
                    }
                    if (_stock_a_type3.equals(CodeB) && b != 10) {
                        _stock_b_unumin1 = Common.Round2(_stock_b_unumin1 + qty, 3);
                        _stock_a_unumin2 = Common.Round2(_stock_a_unumin2 + dateBackN, 3);
                        _stock_a_unumin1 = Common.Round2(_stock_a_unumin1 + dateBackN / _stock_a_numtype1, 3);
                        break;
                    }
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
                // Indexes 4-7 are codes 1, 5, 7 and 39, which add outgoing quantity and update
                // sale prices.
                case 4:
                case 5:
                case 6:
                case 7:
                    if (stockYes) {
                        // Adds the local value plus sale charges; the sale average divides this
                        // total by numout.
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 + main._msolm * ava + saleChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + _stock_a_numtype1 * qty, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            if (price != 0.0d) {
                                _lsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                // _osale1 only rises and _wsale1 only falls, with 0 in _wsale1
                                // treated as unset. _lsale1 always takes the newest price.
                                if (_osale1 <= main._msolm * price) {
                                    _osale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (_wsale1 >= main._msolm * price || _wsale1 == 0.0d) {
                                    _wsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                // A zero outgoing count gives 0 rather than a division.
                                if (_stock_a_numout1 != 0.0d) {
                                    _asale1 = Common.Round2(_stock_a_rased2 / _stock_a_numout1, main._users_digits);
                                } else {
                                    _asale1 = 0.0d;
                                }
                                _lsale2 = Common.Round2(_lsale1 / _stock_a_numtype1, main._users_digits);
                                _osale2 = Common.Round2(_osale1 / _stock_a_numtype1, main._users_digits);
                                _wsale2 = Common.Round2(_wsale1 / _stock_a_numtype1, main._users_digits);
                                _asale2 = Common.Round2(_asale1 / _stock_a_numtype1, main._users_digits);
                                _b_lsale1 = Common.Round2(_lsale2 / _stock_a_numtype2, main._users_digits);
                                _b_osale1 = Common.Round2(_osale2 / _stock_a_numtype2, main._users_digits);
                                _b_wsale1 = Common.Round2(_wsale2 / _stock_a_numtype2, main._users_digits);
                                _b_asale1 = Common.Round2(_asale2 / _stock_a_numtype2, main._users_digits);
                            }
                            // Profit for the line is (local unit price - cost in the RMoney
                            // column) × qty, divided back by main._msolm. Example: unitPriceLocal
                            // 15, _pur02 10, qty 4 and main._msolm 2 give 10. Sales never change
                            // purchase prices, so the cost is the one before this call. absret
                            // stays at the 0 set above when stockYes is off or CodeB or RMoney
                            // matches nothing.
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
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + qty, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + dateBackN, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + _stock_a_numtype2 * qty, 3);
                            if (price != 0.0d) {
                                _lsale2 = Common.Round2(main._msolm * price, main._users_digits);
                                if (_osale2 <= main._msolm * price) {
                                    _osale2 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (_wsale2 >= main._msolm * price || _wsale2 == 0.0d) {
                                    _wsale2 = Common.Round2(main._msolm * price, main._users_digits);
                                }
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
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 + qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 + dateBackN, 3);
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 + dateBackN / _stock_a_numtype1, 3);
                            if (price != 0.0d) {
                                _b_lsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                if (_b_osale1 <= main._msolm * price) {
                                    _b_osale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
                                if (_b_wsale1 >= main._msolm * price || _b_wsale1 == 0.0d) {
                                    _b_wsale1 = Common.Round2(main._msolm * price, main._users_digits);
                                }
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
                    // Same first-match rule as the incoming u counters; this side has no separate
                    // free-quantity set.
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
                // Index 8 is code 2. It takes quantity and value back out of the incoming totals
                // and leaves prices and fnum counters as they were.
                case 8:
                    if (stockYes) {
                        // Example: main._msolm 2, ava 100 and purchaseChargesLocal 4 remove 204.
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
                // Indexes 9-11 are codes 3, 6 and 8, which take quantity and value back out of the
                // outgoing totals. Codes 3 and 6 got their unit price from sale charges above, and
                // code 8 from purchase charges.
                case 9:
                case 10:
                case 11:
                    if (stockYes) {
                        _stock_a_rased2 = Common.Round2(_stock_a_rased2 - main._msolm * ava - saleChargesLocal, main._users_digits);
                        if (_stock_a_type1.equals(CodeB)) {
                            _stock_a_numout1 = Common.Round2(_stock_a_numout1 - qty, 3);
                            _stock_a_numout2 = Common.Round2(_stock_a_numout2 - _stock_a_numtype1 * qty, 3);
                            _stock_b_numout1 = Common.Round2(_stock_b_numout1 - _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
                            // Same formula as the sale branch with the sign flipped, so a reversal
                            // subtracts what a matching sale adds to _stock_a_solret.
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
                // Indexes 12-14 are codes 16, 17 and 18. For 16 and 17, dateBack 0 or 1 picks the
                // outgoing or incoming side, with the two codes swapped. Any other dateBack
                // changes no counter.
                case 12:
                case 13:
                case 14:
                    if (b == 16 && dateBack == 0.0d || b == 17 && dateBack == 1.0d) {
                        if (stockYes) {
                            // This side adds only the line value, without sale charges, and
                            // updates no sale price and no absret.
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
                    if (b == 16 && dateBack == 1.0d || b == 17 && dateBack == 0.0d) {
                        if (stockYes) {
                            // Follows the incoming path used for codes 0, 4 and 38, without the
                            // fnum and _purf branches.
                            _stock_a_rased1 = Common.Round2(_stock_a_rased1 + main._msolm * ava + purchaseChargesLocal, main._users_digits);
                            if (_stock_a_type1.equals(CodeB)) {
                                _stock_a_numin1 = Common.Round2(_stock_a_numin1 + qty, 3);
                                _stock_a_numin2 = Common.Round2(_stock_a_numin2 + _stock_a_numtype1 * qty, 3);
                                _stock_b_numin1 = Common.Round2(_stock_b_numin1 + _stock_a_numtype1 * _stock_a_numtype2 * qty, 3);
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
                                    if (_stock_a_numin1 + _stock_a_fnum1 != 0.0d) {
                                        _pur04 = Common.Round2(_stock_a_rased1 / (_stock_a_numin1 + _stock_a_fnum1), main._users_digits);
                                    } else {
                                        _pur04 = 0.0d;
                                    }
                                    if (_pur05 >= unitPriceLocal || _pur05 == 0.0d) {
                                        _pur05 = unitPriceLocal;
                                    }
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
                    // Code 18 moves only the counter for the level matching CodeB. It converts to
                    // no other level and leaves _stock_a_rased1 and all prices alone. qty 0
                    // changes nothing.
                    if (b == 18) {
                        if (stockYes) {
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
                                    // Subtracting Abs of a negative qty is the same as adding it;
                                    // for example, qty -3 lowers the count by 3.
                                    _stock_a_numin1 = Common.Round2(_stock_a_numin1 - Common.Abs(qty), 3);
                                } else if (_stock_a_type2.equals(CodeB)) {
                                    _stock_a_numin2 = Common.Round2(_stock_a_numin2 - Common.Abs(qty), 3);
                                } else if (_stock_a_type3.equals(CodeB)) {
                                    _stock_b_numin1 = Common.Round2(_stock_b_numin1 - Common.Abs(qty), 3);
                                }
                            }
                        }
                        // Moves the u counters whether or not stockYes is set.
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
                // Unlisted codes change no counter, but still reach the totals and the
                // _update_stock_a_b call below.
                default:
                    break;
            }
            // Stock levels are recomputed only when stockYes is set. Otherwise _stock_a_numnow*
            // keep their earlier values, and the negative-stock check below still reads them.
            if (stockYes) {
                _stock_a_solret = Common.Round2(_stock_a_solret + main._msolm * absret, main._users_digits);
                // Example: numin1 25, fnum1 5 and numout1 12 give 18.
                _stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1, 3);
                _stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2, 3);
                _stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1, 3);
            }
            // Always recomputed, since the u counters move regardless of stockYes.
            _stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1, 3);
            _stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2, 3);
            _stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1, 3);
            // NoPec "0" with any level below zero sets main._passgo. Any other NoPec value clears
            // it, whatever the stock.
            if (_cur_stock_a.GetString("NoPec").equals("0")
                    && (_stock_a_numnow1 < 0.0d || _stock_a_numnow2 < 0.0d || _stock_b_numnow1 < 0.0d)) {
                main._passgo = true;
            } else {
                main._passgo = false;
            }
            // Called last, after every counter, price and main._passgo has its new value.
            _update_stock_a_b(ba, Code);
        }
        // Closes the StockAB cursor on both paths, including when no row matched.
        _cur_stock_a.Close();
        return absret;
    }
}
