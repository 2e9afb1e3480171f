package net.fennovia.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

/**
 * Builds journal rows as 14-column String arrays and appends them to the caller's List. In gift
 * rows, columns 4 and 5 hold the customer and column 7 the sales code. In POS rows, columns 2 and
 * 3 hold the customer or cash account, 4 and 5 the sales code and name, and 7 the currency. Each
 * entry is added as a debit row and a credit row for the same amount, so the pair balances.
 */
public class mod7 {
    private static mod7 mostCurrent = new mod7();
    /**
     * Appends gift rows to _sdate without clearing it, so earlier rows stay in front. It always
     * returns "", and its only output is the rows added.
     */
    public static String _ins_to_flex6(BA ba, List _sdate, main._inv_recs _inv_rec, byte _typecode, double _gift, double _vatgift, String _customercode, String _customername, String _salescode, double _exchangerate, String _branchcode) throws Exception {
        // Nothing is added unless the gift is non-zero, the type code is 1 or 5, and both Code6
        // and Code7 are set. The VAT pair sits inside this block, so a non-zero _vatgift with a
        // zero _gift adds no rows.
        if (_gift != 0 && (_typecode == 1 || _typecode == 5) && !_inv_rec.Code6.equals("") && !_inv_rec.Code7.equals("")) {
            String[] _s = new String[14];
            // Columns that are never assigned stay "" rather than null, for example the customer
            // columns when Check[17] is false.
            Arrays.fill(_s, "");
            //billRow
            _s[0] = BA.NumberToString(_gift);//debit
            _s[1] = "";//credit
            _s[2] = _inv_rec.Code6;//account code
            _s[3] = _inv_rec.Name6;//account name
            // Check[17] decides whether the customer code and name go on every gift and VAT row.
            // Otherwise those columns stay empty.
            if (_inv_rec.Check[17]) {
                _s[4] = _customercode;//customer code
                _s[5] = _customername;//customer name
            }
            if (_typecode == 1) {
                // An _xlang of 0 selects the Arabic note text, and any other value selects the
                // English text.
                if (main._xlang == 0) {
                    _s[6] = "هدايا وعروض فاتورة مبيعات";//notes
                } else {
                    _s[6] = "Gifts & Offers For Sales Invoice";//notes
                }
            } else if (_typecode == 5) {
                if (main._xlang == 0) {
                    _s[6] = "هدايا وعروض مذكرة إخراج";//notes
                } else {
                    _s[6] = "Gifts & Offers For Delivery Note";//notes
                }
            }
            _s[7] = _salescode;//sales code
            _s[8] = BA.NumberToString(_exchangerate);//exchange rate
            _s[9] = _branchcode;//branch code
            _s[10] = "";//original debit
            _s[11] = "";//original credit
            _s[12] = BA.NumberToString(0);//edit type
            _s[13] = "Invoice";//tablename
            _sdate.Add(_s);
            //CounterRow
            String[] _s2 = new String[14];
            Arrays.fill(_s2, "");
            _s2[0] = "";//debit
            _s2[1] = BA.NumberToString(_gift);//credit
            _s2[2] = _inv_rec.Code7;//account code
            _s2[3] = _inv_rec.Name7;//account name
            if (_inv_rec.Check[17]) {
                _s2[4] = _customercode;//customer code
                _s2[5] = _customername;//customer name
            }
            if (_typecode == 1) {
                if (main._xlang == 0) {
                    _s2[6] = "هدايا وعروض فاتورة مبيعات";//notes
                } else {
                    _s2[6] = "Gifts & Offers For Sales Invoice";//notes
                }
            } else if (_typecode == 5) {
                if (main._xlang == 0) {
                    _s2[6] = "هدايا وعروض مذكرة إخراج";//notes
                } else {
                    _s2[6] = "Gifts & Offers For Delivery Note";//notes
                }
            }
            _s2[7] = _salescode;//sales code
            _s2[8] = BA.NumberToString(_exchangerate);//exchange rate
            _s2[9] = _branchcode;//branch code
            _s2[10] = "";//original debit
            _s2[11] = "";//original credit
            _s2[12] = BA.NumberToString(0);//edit type
            _s2[13] = "Invoice";//tablename
            _sdate.Add(_s2);
            // The VAT pair needs Check[30], a non-zero _vatgift and a Code5 account. It debits
            // Code6 again and credits Code5, so it balances on its own.
            if (_inv_rec.Check[30] && _vatgift != 0 && !_inv_rec.Code5.equals("")) {
                //vatbillRow
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                _ss[0] = BA.NumberToString(_vatgift);//debit
                _ss[1] = "";//credit
                _ss[2] = _inv_rec.Code6;//account code
                _ss[3] = _inv_rec.Name6;//account name
                if (_inv_rec.Check[17]) {
                    _ss[4] = _customercode;//customer code
                    _ss[5] = _customername;//customer name
                }
                if (_typecode == 1) {
                    if (main._xlang == 0) {
                        _ss[6] = "ضريبة القيمة المضافة عن هدايا وعروض فاتورة مبيعات";//notes
                    } else {
                        _ss[6] = "VAT For Gifts & Offers For Sales Invoice";//notes
                    }
                } else if (_typecode == 5) {
                    if (main._xlang == 0) {
                        _ss[6] = "ضريبة القيمة المضافة عن هدايا وعروض مذكرة إخراج";//notes
                    } else {
                        _ss[6] = "VAT For Gifts & Offers For Delivery Note";//notes
                    }
                }
                _ss[7] = _salescode;//sales code
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
                //vatCounterRow
                String[] _ss2 = new String[14];
                Arrays.fill(_ss2, "");
                _ss2[0] = "";//debit
                _ss2[1] = BA.NumberToString(_vatgift);//credit
                _ss2[2] = _inv_rec.Code5;//account code
                _ss2[3] = _inv_rec.Name5;//account name
                if (_inv_rec.Check[17]) {
                    _ss2[4] = _customercode;//customer code
                    _ss2[5] = _customername;//customer name
                }
                if (_typecode == 1) {
                    if (main._xlang == 0) {
                        _ss2[6] = "ضريبة القيمة المضافة عن هدايا وعروض فاتورة مبيعات";//notes
                    } else {
                        _ss2[6] = "VAT For Gifts & Offers For Sales Invoice";//notes
                    }
                } else if (_typecode == 5) {
                    if (main._xlang == 0) {
                        _ss2[6] = "ضريبة القيمة المضافة عن هدايا وعروض مذكرة إخراج";//notes
                    } else {
                        _ss2[6] = "VAT For Gifts & Offers For Delivery Note";//notes
                    }
                }
                _ss2[7] = _salescode;//sales code
                _ss2[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss2[9] = _branchcode;//branch code
                _ss2[10] = "";//original debit
                _ss2[11] = "";//original credit
                _ss2[12] = BA.NumberToString(0);//edit type
                _ss2[13] = "Invoice";//tablename
                _sdate.Add(_ss2);
            }
        }
        return "";
    }
    /**
     * Rebuilds _sdate for one POS invoice. Each step after the clear adds to the same list, so the
     * rows appear in the order of these calls.
     */
    public static String _pos_to_flex(BA ba, List _sdate, main._pos_recs _pos_rec, byte _typecode, boolean _isreturner, double _totalcash, double _pluscredit, double _taxesvalues, double _discounts, double _payingup, double _qreward, double _awarded, String _customercode, String _customername, String _salescode, String _salesname, String _invoiceno, String _refcode, String _curr, double _exchangerate, String _branchcode, String _ref, String _bal, boolean _isvat, double _prf1, double _prf2) throws Exception {
        //واحد
        _sdate.Clear();
        _pos_to_flex1(ba, _sdate, _pos_rec, _typecode, _totalcash, _pluscredit, _taxesvalues, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _isvat);
        //إثنان
        _pos_to_flex2(ba, _sdate, _pos_rec, _typecode, _totalcash, _pluscredit, _taxesvalues, _discounts, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _isvat);
        //ثلاثة
        _pos_to_flex3(ba, _sdate, _pos_rec, _typecode, _pluscredit, _discounts, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _isvat);
        //أربعة
        _pos_to_flex4(ba, _sdate, _pos_rec, _typecode, _discounts, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _prf1);
        //خمسة
        _pos_to_flex5(ba, _sdate, _pos_rec, _typecode, _payingup, _customercode, _customername, _salescode, _salesname, _invoiceno, _refcode, _curr, _exchangerate, _branchcode, _ref, _bal, _prf2);
        //ستة
        _pos_to_flex6(ba, _sdate, _pos_rec, _typecode, _qreward, _awarded, _salescode, _salesname, _curr, _exchangerate, _branchcode);
        return "";
    }
    /**
     * Adds the two main rows of a POS invoice. Row one is the debit and row two is the credit;
     * type 7 and type 8 swap which account takes each side.
     */
    public static String _pos_to_flex1(BA ba, List _sdate, main._pos_recs _pos_rec, byte _typecode, double _totalcash, double _pluscredit, double _taxesvalues, String _customercode, String _customername, String _salescode, String _salesname, String _curr, double _exchangerate, String _branchcode, boolean _isvat) throws Exception {
        String[] _s = new String[14];
        Arrays.fill(_s, "");
        // switchObjectToInt gives 0 for type code 7, with the note "POS Invoice", and 1 for type
        // code 8, with the note "Returned POS Invoice".
        switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
            case 0:
                //billRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s[0] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit + _taxesvalues, main._users_digits));//totalcash
                } else if (_isvat) {
                    _s[0] = BA.NumberToString(Common.Round2(_totalcash + _taxesvalues, main._users_digits));//totalcash
                } else {
                    _s[0] = BA.NumberToString(_totalcash);//totalcash
                }
                _s[1] = "";//credit
                _s[2] = _customercode;//cash account code
                _s[3] = _customername;//cash account name
                _s[4] = _salescode;//sales code
                _s[5] = _salesname;//sales name
                if (main._xlang == 0) {
                    _s[6] = "فاتورة نقاط بيع";
                } else {
                    _s[6] = "POS Invoice";//notes
                }
                break;
            // On a return the Code1 account is debited with the amount before tax, and the sales
            // code and name stay empty.
            case 1:
                //billRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s[0] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit, main._users_digits));//totalcash
                } else {
                    _s[0] = BA.NumberToString(_totalcash);//totalcash
                }
                _s[1] = "";//credit
                _s[2] = _pos_rec.Code1;//cash account code
                _s[3] = _pos_rec.Name1;//cash account name
                _s[4] = "";//sales code
                _s[5] = "";//sales name
                if (main._xlang == 0) {
                    _s[6] = "فاتورة مردودات نقاط بيع";
                } else {
                    _s[6] = "Returned POS Invoice";//notes
                }
                break;
        }
        _s[7] = _curr;//curr
        _s[8] = BA.NumberToString(_exchangerate);//exchange rate
        _s[9] = _branchcode;//branch code
        _s[10] = "";//original debit
        _s[11] = "";//original credit
        _s[12] = BA.NumberToString(0);//edit type
        _s[13] = "Invoice";//tablename
        _sdate.Add(_s);
        String[] _s2 = new String[14];
        Arrays.fill(_s2, "");
        // The cases are listed in the reverse order from the switch above, but the mapping is the
        // same: 0 is type 7 and 1 is type 8.
        switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
            // On a return the customer is credited with the amount including tax, which mirrors
            // the sale's debit row.
            case 1:
                //counterRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s2[1] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit + _taxesvalues, main._users_digits));//totalcash
                } else if (_isvat) {
                    _s2[1] = BA.NumberToString(Common.Round2(_totalcash + _taxesvalues, main._users_digits));//totalcash
                } else {
                    _s2[1] = BA.NumberToString(_totalcash);//totalcash
                }
                _s2[0] = "";//debit
                _s2[2] = _customercode;//cash account code
                _s2[3] = _customername;//cash account name
                _s2[4] = _salescode;//sales code
                _s2[5] = _salesname;//sales name
                if (main._xlang == 0) {
                    _s2[6] = "فاتورة مردودات نقاط بيع";
                } else {
                    _s2[6] = "Returned POS Invoice";//notes
                }
                break;
            // On a sale Code1 is credited with the amount before tax, using the same Code3 and VAT
            // rule as the return's debit row.
            case 0:
                //counterRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s2[1] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit, main._users_digits));//totalcash
                } else {
                    _s2[1] = BA.NumberToString(_totalcash);//totalcash
                }
                _s2[0] = "";//debit
                _s2[2] = _pos_rec.Code1;//cash account code
                _s2[3] = _pos_rec.Name1;//cash account name
                _s2[4] = "";//sales code
                _s2[5] = "";//sales name
                if (main._xlang == 0) {
                    _s2[6] = "فاتورة نقاط بيع";
                } else {
                    _s2[6] = "POS Invoice";//notes
                }
                break;
        }
        _s2[7] = _curr;//curr
        _s2[8] = BA.NumberToString(_exchangerate);//exchange rate
        _s2[9] = _branchcode;//branch code
        _s2[10] = "";//original debit
        _s2[11] = "";//original credit
        _s2[12] = BA.NumberToString(0);//edit type
        _s2[13] = "Invoice";//tablename
        _sdate.Add(_s2);
        return "";
    }
    /**
     * Splits _taxesvalues across the three separate tax accounts (Code13, Code14, Code15) and the
     * VAT account Code5. No rows are added unless the tax is non-zero and _isvat is true.
     */
    public static String _pos_to_flex2(BA ba, List _sdate, main._pos_recs _pos_rec, byte _typecode, double _totalcash, double _pluscredit, double _taxesvalues, double _discounts, String _customercode, String _customername, String _salescode, String _salesname, String _curr, double _exchangerate, String _branchcode, boolean _isvat) throws Exception {
        if (_taxesvalues != 0 && _isvat) {
            double _tax1 = 0, _tax2 = 0, _tax3 = 0;
            // The base each TAX rate is multiplied by depends on Check[37] and Check[30]. Example:
            // TAX1 0.05, _totalcash 200, _discounts 20, _pluscredit 10. With Check[37] false and
            // Check[30] true the base is 190, so tax1 is 9.5. With both false the base is 180, so
            // tax1 is 9. With Check[37] true the base is 200, so tax1 is 10.
            if (Common.Not(_pos_rec.Check[37]) && _pos_rec.Check[30]) {
                _tax1 = Common.Round2(_pos_rec.TAX1 * (_totalcash - _discounts + _pluscredit), main._users_digits);
                _tax2 = Common.Round2(_pos_rec.TAX2 * (_totalcash - _discounts + _pluscredit), main._users_digits);
                _tax3 = Common.Round2(_pos_rec.TAX3 * (_totalcash - _discounts + _pluscredit), main._users_digits);
            } else if (Common.Not(_pos_rec.Check[37]) && Common.Not(_pos_rec.Check[30])) {
                _tax1 = Common.Round2(_pos_rec.TAX1 * (_totalcash - _discounts), main._users_digits);
                _tax2 = Common.Round2(_pos_rec.TAX2 * (_totalcash - _discounts), main._users_digits);
                _tax3 = Common.Round2(_pos_rec.TAX3 * (_totalcash - _discounts), main._users_digits);
            } else {
                _tax1 = Common.Round2(_pos_rec.TAX1 * _totalcash, main._users_digits);
                _tax2 = Common.Round2(_pos_rec.TAX2 * _totalcash, main._users_digits);
                _tax3 = Common.Round2(_pos_rec.TAX3 * _totalcash, main._users_digits);
            }
            // taxes booked on their own accounts are taken out of the VAT amount
            if (Common.Not(_pos_rec.Code13.equals(""))) {
                // Example: _taxesvalues 30 with tax1 9.5 leaves 20.5 for the Code5 row. Rounding
                // again keeps the remainder at main._users_digits.
                _taxesvalues = Common.Round2(_taxesvalues - _tax1, main._users_digits);
            }
            if (Common.Not(_pos_rec.Code14.equals(""))) {
                _taxesvalues = Common.Round2(_taxesvalues - _tax2, main._users_digits);
            }
            if (Common.Not(_pos_rec.Code15.equals(""))) {
                _taxesvalues = Common.Round2(_taxesvalues - _tax3, main._users_digits);
            }
            // Whatever VAT remains after the separate taxes is booked on Code5. When Code5 is
            // empty or the remainder is 0, no VAT row is added.
            if (!_pos_rec.Code5.equals("")) {
                if (_taxesvalues != 0) {
                    String[] _ss = new String[14];
                    Arrays.fill(_ss, "");
                    // Tax is credited on a sale (type 7) and debited on a return (type 8),
                    // opposite to the customer side in _pos_to_flex1.
                    switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                        case 0:
                            //taxRow
                            _ss[0] = "";//debit
                            _ss[1] = BA.NumberToString(_taxesvalues);//credit
                            _ss[2] = _pos_rec.Code5;//account code
                            _ss[3] = _pos_rec.Name5;//account name
                            _ss[4] = "";//sales code
                            _ss[5] = "";//sales name
                            if (main._xlang == 0) {
                                _ss[6] = "ضريبة القيمة المضافة عن فاتورة نقاط بيع";
                            } else {
                                _ss[6] = "VAT For POS Invoice";//notes
                            }
                            break;
                        case 1:
                            //taxRow
                            _ss[0] = BA.NumberToString(_taxesvalues);//debit
                            _ss[1] = "";//credit
                            _ss[2] = _pos_rec.Code5;//account code
                            _ss[3] = _pos_rec.Name5;//account name
                            _ss[4] = "";//sales code
                            _ss[5] = "";//sales name
                            if (main._xlang == 0) {
                                _ss[6] = "ضريبة القيمة المضافة عن فاتورة مردودات نقاط بيع";
                            } else {
                                _ss[6] = "VAT For Returned POS Invoice";//notes
                            }
                            break;
                    }
                    _ss[7] = _curr;//curr
                    _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                    _ss[9] = _branchcode;//branch code
                    _ss[10] = "";//original debit
                    _ss[11] = "";//original credit
                    _ss[12] = BA.NumberToString(0);//edit type
                    _ss[13] = "Invoice";//tablename
                    _sdate.Add(_ss);
                }
            }
            // A separate tax gets its own row only when its account is set and its amount is
            // non-zero. The note comes from OtherTAX1 rather than a fixed text.
            if (Common.Not(_pos_rec.Code13.equals("")) && _tax1 != 0) {
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                    case 0:
                        //tax1Row
                        _ss[0] = "";//debit
                        _ss[1] = BA.NumberToString(_tax1);//credit
                        _ss[2] = _pos_rec.Code13;//account code
                        _ss[3] = _pos_rec.Name13;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX1;//notes
                        break;
                    case 1:
                        //tax1Row
                        _ss[0] = BA.NumberToString(_tax1);//debit
                        _ss[1] = "";//credit
                        _ss[2] = _pos_rec.Code13;//account code
                        _ss[3] = _pos_rec.Name13;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX1;//notes
                        break;
                }
                _ss[7] = _curr;//curr
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
            }
            // Same rule as tax1, using Code14, tax2 and OtherTAX2.
            if (Common.Not(_pos_rec.Code14.equals("")) && _tax2 != 0) {
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                    case 0:
                        //tax2Row
                        _ss[0] = "";//debit
                        _ss[1] = BA.NumberToString(_tax2);//credit
                        _ss[2] = _pos_rec.Code14;//account code
                        _ss[3] = _pos_rec.Name14;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX2;//notes
                        break;
                    case 1:
                        //tax2Row
                        _ss[0] = BA.NumberToString(_tax2);//debit
                        _ss[1] = "";//credit
                        _ss[2] = _pos_rec.Code14;//account code
                        _ss[3] = _pos_rec.Name14;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX2;//notes
                        break;
                }
                _ss[7] = _curr;//curr
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
            }
            // Same rule as tax1, using Code15, tax3 and OtherTAX3.
            if (Common.Not(_pos_rec.Code15.equals("")) && _tax3 != 0) {
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                    case 0:
                        //tax3Row
                        _ss[0] = "";//debit
                        _ss[1] = BA.NumberToString(_tax3);//credit
                        _ss[2] = _pos_rec.Code15;//account code
                        _ss[3] = _pos_rec.Name15;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX3;//notes
                        break;
                    case 1:
                        //tax3Row
                        _ss[0] = BA.NumberToString(_tax3);//debit
                        _ss[1] = "";//credit
                        _ss[2] = _pos_rec.Code15;//account code
                        _ss[3] = _pos_rec.Name15;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX3;//notes
                        break;
                }
                _ss[7] = _curr;//curr
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
            }
        }
        return "";
    }
}
