package net.fennovia.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
	private static mod4 mostCurrent = new mod4();
	public static SQL.CursorWrapper _cur_stock_a = null;
	public static String _stock_a_type1 = "";
	public static String _stock_a_type2 = "";
	public static String _stock_a_type3 = "";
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

	/**
	 * Reverses or applies one invoice line's effect on the StockAB row for ma_code and writes the
	 * row back. If no row matches, nothing changes and no update is written. The result is always
	 * "".
	 */
	public static String _remove_items_gather(BA ba, byte ma, String ma_inv,
			double ma_sol_ma, boolean ma_pakh, String ma_code, String ma_type, 
			double ma_num, double ma_sum, boolean ma_stock_type_2, 
			String ma_num_inv) throws Exception {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		SQL.CursorWrapper cc = new SQL.CursorWrapper();
		cc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cc,
				mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{ ma_code }));
		// GetString("Money") below reads through this shared field, so it must point at this query
		// before use.
		_cur_stock_a = cc;
		if (cc.getRowCount() > 0) {
			_read_stockab(ba);
			// The default rate is the invoice's own. It stays when the stock currency matches
			// ma_inv or no Stock_D rate row exists.
			mostCurrent._main._msolm = ma_sol_ma;
			// Stock kept in another currency: take the rate stored for this invoice
			if (_cur_stock_a.GetString("Money").equals(ma_inv) == false) {
				c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(c,
						mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D]" +
						" Where [CodeB] = 'AA'" +
						" And [Money] = ?" +
						" And NumInv = ?", new String[]{ _cur_stock_a.GetString("Money"), ma_num_inv }));
				if (c.getRowCount() > 0) {
					// If several Stock_D rows match, only the first one's SolM is used.
					c.setPosition(0);
					mostCurrent._main._msolm = c.GetDouble("SolM");
				}
				c.Close();
			}
			// users_check[33] picks the direction of conversion. With ma_sol_ma 4 and a stored
			// rate of 2, true gives 2 and false gives 0.5. A zero divisor gives Infinity or NaN in
			// double arithmetic, not an exception.
			if (mostCurrent._main._users_check[33] == true) {
				mostCurrent._main._msolm = (ma_sol_ma / mostCurrent._main._msolm);
			} else {
				mostCurrent._main._msolm = (mostCurrent._main._msolm / ma_sol_ma);
			}
			// A true ma_stock_type_2 moves the "in" counters and rased1. A false one moves the
			// "out" counters and rased2.
			if (ma_stock_type_2 == true) {
				// switchObjectToInt returns the index of the matching value. Codes 1, 5, 7, 16 and
				// 39 (cases 0-4) subtract, and codes 3, 6 and 8 (cases 5-7) add. Any other ma
				// leaves the counters alone, but the totals are still recomputed and written.
				switch (BA.switchObjectToInt(ma, (byte) 1, (byte) 5, (byte) 7,
						(byte) 16, (byte) 39, (byte) 3, (byte) 6, (byte) 8)) {
				case 0: 
				case 1: 
				case 2: 
				case 3: 
				case 4: 
					// Only when ma_pakh is true do the value total and the non-u counters change.
					// The u counters change on every call.
					if (ma_pakh == true) {
						_stock_a_rased1 = _stock_a_rased1 - (mostCurrent._main._msolm * ma_sum);
						_stock_a_rased1 = Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
						// The first type that equals ma_type wins. If none matches, no quantity
						// moves, though rased still does.
						if (_stock_a_type1.equals(ma_type) == true) {
							// Quantities are rounded to 3 decimals at each step so repeated adds
							// and subtracts don't drift.
							_stock_a_numin1 = Common.Round2(_stock_a_numin1 - ma_num,3);
						} else if (_stock_a_type2.equals(ma_type) == true) {
							_stock_a_numin2 = Common.Round2(_stock_a_numin2 - ma_num,3);
						} else if (_stock_a_type3.equals(ma_type) == true) {
							_stock_b_numin1 = Common.Round2(_stock_b_numin1 - ma_num,3);
						}
					}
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
			if (ma_pakh == true) {
				// Current stock equals in plus opening minus out. For example, in 10, opening 5
				// and out 3 give 12.
				_stock_a_numnow1 = Common.Round2(_stock_a_numin1 + _stock_a_fnum1 - _stock_a_numout1,3);
				_stock_a_numnow2 = Common.Round2(_stock_a_numin2 + _stock_a_fnum2 - _stock_a_numout2,3);
				_stock_b_numnow1 = Common.Round2(_stock_b_numin1 + _stock_b_fnum1 - _stock_b_numout1,3);
			}
			_stock_a_unumnow1 = Common.Round2(_stock_a_unumin1 + _stock_a_ufnum1 - _stock_a_unumout1,3);
			_stock_a_unumnow2 = Common.Round2(_stock_a_unumin2 + _stock_a_ufnum2 - _stock_a_unumout2,3);
			_stock_b_unumnow1 = Common.Round2(_stock_b_unumin1 + _stock_b_ufnum1 - _stock_b_unumout1,3);
			_update_stock_a_b(ba, ma_code);
		}
		_cur_stock_a.Close();
		return "";
	}
}
