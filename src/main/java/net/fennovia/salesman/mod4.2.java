package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Every field is static, so all callers share one item's running totals at a time.
 */
public class mod4 {
    private static mod4 mostCurrent = new mod4();
    /**
     * The cursor is opened for each call and closed before the method returns.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
    public static stringfunctions _sf = null;
    /**
     * _CodeB is compared with these three to pick the unit a movement counts in. A _CodeB equal to
     * none of them moves no quantity and no tier.
     */
    public static String _stock_a_type1 = "";
    public static String _stock_a_type2 = "";
    public static String _stock_a_type3 = "";
    /**
     * _pur0x are purchase tiers in type1 units, _pur1x the same in type2 units and _b_pur0x in
     * type3 units. Tiers 2 to 5 hold last, highest, average and lowest.
     */
    public static double _pur01 = 0.0;
    public static double _pur02 = 0.0;
    public static double _pur03 = 0.0;
    public static double _pur04 = 0.0;
    public static double _pur05 = 0.0;
    public static double _pur06 = 0.0;
    public static double _pur11 = 0.0;
    public static double _pur12 = 0.0;
    public static double _pur13 = 0.0;
    public static double _pur14 = 0.0;
    public static double _pur15 = 0.0;
    public static double _pur16 = 0.0;
    public static double _b_pur01 = 0.0;
    public static double _b_pur02 = 0.0;
    public static double _b_pur03 = 0.0;
    public static double _b_pur04 = 0.0;
    public static double _b_pur05 = 0.0;
    public static double _b_pur06 = 0.0;
    /**
     * Sale tiers: l last, o highest, w lowest, a average. A suffix 1 is type1, 2 is type2, and the
     * b_ prefix is type3.
     */
    public static double _lsale1 = 0.0;
    public static double _osale1 = 0.0;
    public static double _wsale1 = 0.0;
    public static double _asale1 = 0.0;
    public static double _lsale2 = 0.0;
    public static double _osale2 = 0.0;
    public static double _wsale2 = 0.0;
    public static double _purf12 = 0.0;
    public static double _purf22 = 0.0;
    public static double _b_purf12 = 0.0;
    public static double _b_lsale1 = 0.0;
    public static double _b_osale1 = 0.0;
    public static double _b_wsale1 = 0.0;
    public static double _stock_a_fnum1 = 0.0;
    public static double _stock_a_fnum2 = 0.0;
    public static double _stock_b_fnum1 = 0.0;
    public static double _asale2 = 0.0;
    /**
     * The plain counters move only when _fsale is true; the u-prefixed ones move on every call.
     */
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
    public static double _b_asale1 = 0.0;

/**
 * Applies one movement of item _CodeA in unit _CodeB to the static totals, recomputes the price
 * and sale tiers, and writes the row back. It also sets main._msolm, main._costprice and
 * main._passgo as side effects. Money is rounded to main._users_digits and quantities to 3 places.
 * Without a matching StockAB row only the cursor is closed.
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
     _read_stockab(_ba);
     //В глобальный курс записываем курс необходимый.
     main._msolm = _solm;
     if (_cur_stock_a.GetString("Money").equals(_money) == false) {
         // This runs before the Stock_d lookup below, with the same item money and _num1.
         _add_money_to_stock_d(_ba,_money,_codenum,_num1,_cur_stock_a.GetString("Money"),true);
         // This reads the rate recorded for the item's own money in Stock_d, under CodeB 'AA' and
         // NumInv _num1, and the first row wins. With no row, _msolm stays equal to _solm and the
         // ratio below becomes 1.
         _cur_add_val_d = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (main._sqldb.ExecQuery("SELECT * FROM [Stock_d] Where [CodeB] = 'AA' And [Money] = '" + String.valueOf(_cur_stock_a.GetString("Money")).replace("'", "''") + "' And NumInv = '" + String.valueOf(_num1).replace("'", "''") + "'"))));
         if (_cur_add_val_d.getRowCount() > 0) {
             _cur_add_val_d.setPosition(0);
             main._msolm = _cur_add_val_d.GetDouble("SolM");
         }
         _cur_add_val_d.Close();
     }
     // This flag sets the direction of the rate. When the item's money equals the document's,
     // _msolm was just set to _solm, so either direction gives 1. Example: _solm 2 and a stock
     // rate of 4 give 0.5 with the flag set and 2 with it clear. A _solm of 0 yields Infinity or
     // NaN under double arithmetic, not an exception.
     if (main._users_check[33] == true) main._msolm = _solm / main._msolm;
     else main._msolm = main._msolm / _solm;
     // _sf gets processBA when there is one, else _ba itself. It must be set up before the _vvvv5
     // calls below.
     _sf._initialize(_ba.processBA!= null ? _ba.processBA : _ba);
     //Записываем цены на дату.
     if (_val1 != 0) {
         // _sums is (f5 * _n0 + f3 * _n2 - f4 * _n1) * _percent / _val1 over fields 5, 3 and 4 of
         // _strCnt. Example: f5 4, _n0 1, f3 0, f4 0, _percent 50, _val1 100 gives 2. A _val1 of 0
         // gives 0 instead of dividing. It is still in document money here.
         _sums = ((mod1._val(_ba, _sf._vvvv5(_strCnt,5,1)) * _n0) + (mod1._val(_ba, _sf._vvvv5(_strCnt,3,1)) * _n2) - (mod1._val(_ba, _sf._vvvv5(_strCnt,4,1)) * _n1)) * _percent / _val1;
         _sums = Common.Round2(_sums, main._users_digits);
     }
     else {
         _sums = 0;
     }
     // Cost price is taken from the tiers as they stand before this movement updates them. RMoney
     // "0" to "4" picks the last, highest, average, lowest price, or the _pur06 tier, which this
     // method reads but never assigns. Another RMoney, or a _CodeB matching none of the three
     // types, leaves main._costprice as it was. The receipt and fallback branches below reset it
     // anyway, so only issue types keep this value.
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
         // Same shape over fields 9, 7 and 8. _summr feeds receipt prices and _stock_a_rased1,
         // where _sums feeds issues.
         _summr = _percent * ((mod1._val(_ba, _sf._vvvv5(_strCnt,9,1)) * _n0) + (mod1._val(_ba, _sf._vvvv5(_strCnt,7,1)) * _n2) - (mod1._val(_ba, _sf._vvvv5(_strCnt,8,1)) * _n1)) / _val1;
         _summr = Common.Round2(_summr, main._users_digits);
     }
     else {
         _summr = 0;
     }
     // Group membership here decides only where _price comes from and whether _costprice survives.
     // The switch below groups _ttype differently: 3 and 6 are priced from _sums here but handled
     // with the issue reversals, and 8 is priced from _summr here yet also handled in case 11.
     // With _numm equal to 0 neither group applies, so _price and _costprice end as 0 unless
     // _ttype is 18.
     if (_numm != 0 && (_ttype == 1 || _ttype == 3 || _ttype == 5 || _ttype == 6 || _ttype == 7 || _ttype == 39 || (_ttype == 16 && _n2 == 0) || (_ttype == 17 && _n2 == 1))) {
         //Расход.
         _price = (_sums + _percent) / _numm;
         _summp = 0;
     }
     else if (_numm != 0 && (_ttype == 0 || _ttype == 2 || _ttype == 4 || _ttype == 8 || _ttype == 10 || _ttype == 38 || (_ttype == 16 && _n2 == 1) || (_ttype == 17 && _n2 == 0))) {
         //Приход.
         _price = (_summr + _percent) / _numm;
         // Receipts carry no cost price, which overrides the tier selection above.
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
         main._costprice = 0.0;
         _summp = 0.0;
         _price = 0;
     }
     // This scaling must stay after the _costprice selection, which divides the stored tiers by
     // _msolm. It must also stay before the switch, which compares _price with the stored tiers
     // and adds _sums and _summr into the running totals. Moving these lines changes which values
     // are in which money.
     _sums = _sums * main._msolm;
     _sums = Common.Round2(_sums, main._users_digits);
     _summr = _summr * main._msolm;
     _summr = Common.Round2(_summr, main._users_digits);
     _price = _price * main._msolm;
     _price = Common.Round2(_price, main._users_digits);
     // The switch index is the position of _ttype in this list. 0, 4, 10 and 38 give cases 0 to 3
     // (receipts). 1, 5, 7 and 39 give 4 to 7 (issues). 2 gives 8. 3, 6 and 8 give 9 to 11. 16, 17
     // and 18 give 12 to 14. Any other _ttype reaches default and moves no totals, and reordering
     // the list silently regroups the cases.
     switch (BA.switchObjectToInt(_ttype,(byte)(0),(byte)(4),(byte)(10),(byte)(38),(byte)(1),(byte)(5),(byte)(7),(byte)(39),(byte)(2),(byte)(3),(byte)(6),(byte)(8),(byte)(16),(byte)(17),(byte)(18))) {
     case 0: 
     case 1: 
     case 2: 
     case 3: 
         {
         // _fsale gates only the money totals, the in/out counts and the price tiers. The
         // u-counters after this block move on every call. _stock_a_rased1 grows before the _CodeB
         // check, so a _CodeB matching no type still adds money without adding quantity.
         if (_fsale) {
             _stock_a_rased1 = _stock_a_rased1 + (main._msolm * _percent) + _summr;
             _stock_a_rased1 = Common.Round2(_stock_a_rased1, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 // _ttype 10 counts into the fnum totals instead of numin, and also refreshes the
                 // purf tiers.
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
                         // _pur03 keeps the highest receipt price; equality reassigns the same
                         // value.
                         _pur03 = _price;
                     }
                     if (_ttype != 10) {
                         // _pur01 (the document sum in stock money) and _pur02 (the scaled unit
                         // price) change only when field 6 of _strCnt is "1". Otherwise the
                         // derived tiers below are rebuilt from their old values.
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
                     // Total received quantity in type1 units: type2 counts are divided by
                     // _stock_a_numtype1, and type3 counts by both factors. Example: numtype1 10,
                     // numtype2 5 and receipts of 2, 30 and 100 give 2 + 3 + 2 = 7.
                     _mua = (_stock_a_numin1 + _stock_a_fnum1 + _stock_a_numin2 / _stock_a_numtype1 + _stock_a_fnum2 / _stock_a_numtype1 + _stock_b_numin1 / (_stock_a_numtype1 * _stock_a_numtype2) + _stock_b_fnum1 / (_stock_a_numtype1 * _stock_a_numtype2));
                     if (_mua != 0) {
                         // Average purchase price is all receipt money over all received quantity,
                         // e.g. 700 / 7 = 100.
                         _pur04 = _stock_a_rased1 / _mua;
                         _pur04 = Common.Round2(_pur04, main._users_digits);
                     }
                     else {
                         _pur04 = 0;
                     }
                     // _pur05 keeps the lowest receipt price. A stored 0 counts as unset, so the
                     // next price always replaces it.
                     if (_pur05 >= _price || _pur05 == 0) {
                         _pur05 = _price;
                     }
                     // The lower units are derived from the type1 tiers, and each step is rounded
                     // before the next. Example with 2 digits: _pur03 1 and numtype1 3 give _pur13
                     // 0.33, and numtype2 3 then gives _b_pur03 0.11, not 0.111.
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
                     // Received quantity in type2 units: type1 counts are multiplied by
                     // _stock_a_numtype1 and type3 counts divided by _stock_a_numtype2. With the
                     // numbers above this gives 30 + 20 + 20 = 70.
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
                     // Type1 tiers are rebuilt by multiplying and type3 tiers by dividing, so both
                     // follow the type2 tiers set just above.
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
                     // Received quantity in type3 units. With the numbers above this gives 100 +
                     // 150 + 100 = 350.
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
                     // Tiers propagate type3 to type2 to type1, with rounding at each step, so the
                     // type1 values can drift from a direct conversion.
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
         // The u-counters always move, whatever _fsale is. _ttype 10 goes to the ufnum totals
         // instead of unumin.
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
         if (_fsale) {
             _stock_a_rased2 = _stock_a_rased2 + (main._msolm * _percent) + _sums;
             _stock_a_rased2 = Common.Round2(_stock_a_rased2, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_numout1 = _stock_a_numout1 + _numm;
                 _stock_a_numout1 = Common.Round2(_stock_a_numout1, (int) 3);
                 //Цена, продажи
                 if (_sum0 != 0) {
                     _lsale1 = _sum0 * main._msolm;
                     _lsale1 = Common.Round2(_lsale1, main._users_digits);
                     // _osale1 keeps the highest sale price, _wsale1 the lowest (with 0 as unset)
                     // and _lsale1 the last. All are in stock money.
                     if (_osale1 <= _sum0 * main._msolm) {
                         _osale1 = _sum0 * main._msolm;
                         _osale1 = Common.Round2(_osale1, main._users_digits);
                     }
                     if (_wsale1 >= _sum0 * main._msolm || _wsale1 == 0) {
                         _wsale1 = _sum0 * main._msolm;
                         _wsale1 = Common.Round2(_wsale1, main._users_digits);
                     }
                     // Sold quantity in type1 units, converted the same way as receipts.
                     _mua = (_stock_a_numout1 + _stock_a_numout2 / _stock_a_numtype1 + _stock_b_numout1 / (_stock_a_numtype1 * _stock_a_numtype2));
                     if (_mua != 0) {
                         // Average sale price is all issue money over all sold quantity. It stays
                         // 0 while nothing has been sold.
                         _asale1 = _stock_a_rased2 / _mua;
                         _asale1 = Common.Round2(_asale1, main._users_digits);
                     }
                     else {
                         _asale1 = 0;
                     }
                     // Sale tiers for the other units are derived from the type1 ones, each step
                     // rounded.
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
                 // Profit is (_price - tier) * _numm, converted back to document money by dividing
                 // by _msolm. Example: _price 15, _pur02 10, _numm 3, _msolm 1 gives 15. It uses
                 // the tier picked by RMoney, as it stands before this call.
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
                     if (_mua != 0) {
                         _asale2 = _stock_a_rased2 / _mua;
                         _asale2 = Common.Round2(_asale2, main._users_digits);
                     }
                     else {
                         _asale2 = 0;
                     }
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
                     _mua = (_stock_b_numout1 + _stock_a_numout2 * _stock_a_numtype2 + _stock_a_numout1 * _stock_a_numtype1 * _stock_a_numtype2);
                     if (_mua != 0) {
                         _b_asale1 = _stock_a_rased2 / _mua;
                         _b_asale1 = Common.Round2(_b_asale1, main._users_digits);
                     }
                     else {
                         _b_asale1 = 0;
                     }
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
         // Out u-counters move on every issue, priced or not.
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
         if (_fsale) {
             // This reverses a receipt by subtracting what cases 0 to 3 add, but the purchase
             // tiers are left as they are.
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
         if (_fsale) {
             // This reverses an issue by subtracting money and the out count; the sale tiers are
             // left as they are.
             _stock_a_rased2 = _stock_a_rased2 - (main._msolm * _percent) - _sums;
             _stock_a_rased2 = Common.Round2(_stock_a_rased2, main._users_digits);
             if (_stock_a_type1.equals(_CodeB)) {
                 _stock_a_numout1 = _stock_a_numout1 - _numm;
                 _stock_a_numout1 = Common.Round2(_stock_a_numout1, (int) 3);
                 if (_cur_stock_a.GetString("RMoney").equals("0")) {
                     _summp = (_price - _pur02) * _numm;
                     _summp = _summp / main._msolm;
                     // The sign is flipped after rounding so the return lowers _stock_a_solret.
                     // Example: _price 15, tier 10, _numm 2, _msolm 1 gives -10.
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
         // _n2 picks the direction: 16 with 0 and 17 with 1 count out, and the opposite pairs
         // count in; any other _n2 moves nothing. The outgoing side adds only the scaled _percent,
         // not _sums, and sets no sale tiers or profit.
         if (_ttype == 16 && _n2 == 0 || (_ttype == 17 && _n2 == 1)) {
             if (_fsale) {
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
             // The incoming side mirrors cases 0 to 3 but without the fnum and purf handling used
             // for _ttype 10.
             if (_fsale) {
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
                     // A signed _numm is handled here: a positive value adds and a negative one
                     // subtracts its magnitude, both on the in count, never on the out count. A
                     // _numm of 0 changes nothing, and no money total moves.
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
     // _summp was divided by _msolm where it was computed, so multiplying back restores stock
     // money, apart from the rounding. Example: _price 10, tier 4, _numm 3, _msolm 2 gives _summp
     // 9 and adds 18. For _ttype 18 _summp still holds the caller's value, because that branch
     // never resets it.
     if (_fsale) {
         _stock_a_solret = _stock_a_solret + (main._msolm * _summp);
         _stock_a_solret = Common.Round2(_stock_a_solret, main._users_digits);
         // On hand is in + fnum - out, e.g. 10 + 2 - 5 = 7. These are refreshed only when _fsale
         // is true; otherwise they keep their previous values, which the check below still reads.
         _stock_a_numnow1 = _stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1;
         _stock_a_numnow1 = Common.Round2(_stock_a_numnow1, (int) 3);
         _stock_a_numnow2 = _stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2;
         _stock_a_numnow2 = Common.Round2(_stock_a_numnow2, (int) 3);
         _stock_b_numnow1 = _stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1;
         _stock_b_numnow1 = Common.Round2(_stock_b_numnow1, (int) 3);
     }
     // The u on-hand totals are rebuilt on every call from the u-counters.
     _stock_a_unumnow1 = _stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1;
     _stock_a_unumnow1 = Common.Round2(_stock_a_unumnow1, (int) 3);
     _stock_a_unumnow2 = _stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2;
     _stock_a_unumnow2 = Common.Round2(_stock_a_unumnow2, (int) 3);
     _stock_b_unumnow1 = _stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1;
     _stock_b_unumnow1 = Common.Round2(_stock_b_unumnow1, (int) 3);
     // _passgo becomes true only when NoPec is "0" and one of the _fsale on-hand counts is
     // negative; the u totals are not checked. Any other NoPec clears it.
     if (_cur_stock_a.GetString("NoPec").equals("0") && (_stock_a_numnow1 < 0 || _stock_a_numnow2 < 0 || _stock_b_numnow1 < 0)) {
         main._passgo = true;
     }
     else {
         main._passgo = false;
     }
     // Writes back under _CodeA, the same key used for the lookup.
     _update_stock_a_b(_ba,_CodeA);
 }
 // Closed on both paths, including when no row matched _CodeA.
 _cur_stock_a.Close();
 // For issues this returns the profit, and for cases 9 to 11 its negation. It returns 0 for
 // receipts, for other types and when _fsale is false. It returns the caller's _summp unchanged
 // when no StockAB row matches _CodeA or when _ttype is 18.
 return _summp;
}
}
