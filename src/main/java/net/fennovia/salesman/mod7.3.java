package net.fennovia.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

public class mod7 {
	private static mod7 mostCurrent = new mod7();

	/**
	 * Appends two expense rows to _lst: this one with the amount in column 0, and a counter row
	 * with the same amount string in column 1. Nothing is added when _exp is 0, _recd.Code3 is
	 * empty or _p is false. The return value is always "".
	 */
	public static String _ins_to_flex3(final BA ba, final List _lst,
			final main._inv_recs _recd, final byte _kind, final double _exp,
			final double _ratio, final String _code, final String _name,
			final String _code1, final String _name1, final String _cent_code,
			final double _total, final String _desc, final boolean _p) throws Exception {
		String[] _t;
		String[] _f;

		// Code3 must not be null, because equals is called on it. A negative _exp passes this test
		// and is written unchanged.
		if (_exp != 0 && _recd.Code3.equals("") == false && _p) {
			_t = new String[14];
			// Pre-filling with "" leaves columns 4 and 5 empty when the gating flag is off, and
			// leaves no column null.
			java.util.Arrays.fill(_t, "");
			// Kinds 0, 3, 4 and 6 put Code3/Name3 in this row and _code/_name in the counter row,
			// and kinds 1, 2 and 5 do the reverse. A _kind outside 0 to 6 matches no case, so
			// columns 0 to 6 of both rows stay empty, yet both rows are still added.
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {
			case 0:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				// The extra code pair in columns 4 and 5 depends on which account sits in columns
				// 2 and 3. Check[17] gates it next to Code3 (Code2 in _ins_to_flex4), and
				// Check[16] gates it next to _code. Check therefore needs at least 18 entries.
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				// An _xlang of 0 selects the Arabic label, and any other value gives the English
				// one.
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مشتريات";

				} else {
					_t[6] = "Expenses For Purchase Invoice";
				}
				break;
			case 1:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مبيعات";
				} else {
					_t[6] = "Expenses For Sales Invoice";
				}
				break;
			case 2:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مردودات مشتريات";
				} else {
					_t[6] = "Expenses For Returned Purchase Invoice";
				}
				break;
			case 3:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مردودات مبيعات";
				} else {
					_t[6] = "Expenses For Returned Sales Invoice";
				}
				break;
			case 4:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف مذكرة إدخال";
				} else {
					_t[6] = "Expenses For Entry Note";
				}
				break;
			case 5:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف مذكرة إخراج";
				} else {
					_t[6] = "Expenses For Delivery Note";
				}
				break;
			case 6:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف مذكرة مردودات إخراج";
				} else {
					_t[6] = "Expenses For Return List";
				}
				break;
			}
			_t[7] = _cent_code;
			// Column 8 carries the whole _total rather than the expense amount, and it is
			// identical in both rows.
			_t[8] = BA.NumberToString(_total);
			_t[9] = _desc;
			_t[10] = "";
			_t[11] = "";
			// Columns 12 and 13 are fixed at 0 and "Invoice" for every kind, entry and delivery
			// notes included.
			_t[12] = BA.NumberToString(0);
			_t[13] = "Invoice";
			_lst.Add((_t));

			// counter row: same amount in the second column, accounts swapped
			_f = new String[14];
			java.util.Arrays.fill(_f, "");
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {

			case 0:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مشتريات";
				} else {
					_f[6] = "Expenses For Purchase Invoice";
				}
				break;

			case 1:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _recd.Code3;
				_f[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مبيعات";
				} else {
					_f[6] = "Expenses For Sales Invoice";
				}
				break;

			case 2:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _recd.Code3;
				_f[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مردودات مشتريات";
				} else {
					_f[6] = "Expenses For Returned Purchase Invoice";
				}
				break;

			case 3:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مردودات مبيعات";
				} else {
					_f[6] = "Expenses For Returned Sales Invoice";
				}
				break;

			case 4:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف مذكرة إدخال";
				} else {
					_f[6] = "Expenses For Entry Note";
				}
				break;

			case 5:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _recd.Code3;
				_f[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف مذكرة إخراج";
				} else {
					_f[6] = "Expenses For Delivery Note";
				}
				break;

			case 6:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف مذكرة مردودات إخراج";
				} else {
					_f[6] = "Expenses For Return List";
				}
				break;
			}
			_f[7] = _cent_code;
			_f[8] = BA.NumberToString(_total);
			_f[9] = _desc;
			_f[10] = "";
			_f[11] = "";
			_f[12] = BA.NumberToString(0);
			_f[13] = "Invoice";
			_lst.Add((_f));
		}
		return "";
	}

	/**
	 * Uses the same 14-column row layout as _ins_to_flex3, but books the discount _dsc against
	 * Code2/Name2. There is no _p flag, so only a zero _dsc or an empty Code2 skips the rows.
	 * Always returns "".
	 */
	public static String _ins_to_flex4(final BA ba, final List _lst,
			final main._inv_recs _recd, final byte _kind, final double _dsc,
			final String _code, final String _name, final String _code1,
			final String _name1, final String _cent_code,
			final double _total, final String _desc) throws Exception {
		String[] _t;
		String[] _f;

		// Code2 must not be null, because equals is called on it. A negative _dsc is written
		// unchanged.
		if (_dsc != 0 && _recd.Code2.equals("") == false) {
			_t = new String[14];
			java.util.Arrays.fill(_t, "");
			// The sides are the mirror of _ins_to_flex3. Kinds 0, 3, 4 and 6 put _code/_name in
			// this row and Code2/Name2 in the counter row, and kinds 1, 2 and 5 the reverse. For
			// _dsc = 12.5 on kind 0, this row holds the amount in column 0 under _code, and the
			// counter row holds it in column 1 under Code2.
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {
			case 0:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مشتريات";
				} else {
					_t[6] = "Discount For Purchase Invoice";
				}
				break;
			case 1:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _recd.Code2;
				_t[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مبيعات";
				} else {
					_t[6] = "Discount For Sales Invoice";
				}
				break;

			case 2:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _recd.Code2;
				_t[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مردودات مشتريات";
				} else {
					_t[6] = "Discount For Returned Purchase Invoice";
				}
				break;

			case 3:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مردودات مبيعات";
				} else {
					_t[6] = "Discount For Returned Sales Invoice";
				}

				break;

			case 4:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن مذكرة إدخال";
				} else {
					_t[6] = "Discount For Entry Note";
				}
				break;

			case 5:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _recd.Code2;
				_t[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن مذكرة إخراج";
				} else {
					_t[6] = "Discount For Delivery Note";
				}
				break;

			case 6:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن مذكرة مردودات إخراج";
				} else {
					_t[6] = "Discount For Return List";
				}
				break;
			}
			_t[7] = _cent_code;
			_t[8] = BA.NumberToString(_total);
			_t[9] = _desc;
			_t[10] = "";
			_t[11] = "";
			_t[12] = BA.NumberToString(0);
			_t[13] = "Invoice";
			_lst.Add((_t));

			// counter row: same amount in the second column, accounts swapped
			_f = new String[14];
			java.util.Arrays.fill(_f, "");
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {
			case 0:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مشتريات";
				} else {
					_f[6] = "Discount For Purchase Invoice";
				}
				break;
			case 1:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مبيعات";
				} else {
					_f[6] = "Discount For Sales Invoice";
				}
				break;

			case 2:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مردودات مشتريات";
				} else {
					_f[6] = "Discount For Returned Purchase Invoice";
				}
				break;

			case 3:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مردودات مبيعات";
				} else {
					_f[6] = "Discount For Returned Sales Invoice";
				}
				break;

			case 4:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن مذكرة إدخال";
				} else {
					_f[6] = "Discount For Entry Note";
				}
				break;

			case 5:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن مذكرة إخراج";
				} else {
					_f[6] = "Discount For Delivery Note";
				}
				break;

			case 6:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن مذكرة مردودات إخراج";
				} else {
					_f[6] = "Discount For Return List";
				}
				break;
			}
			_f[7] = _cent_code;
			_f[8] = BA.NumberToString(_total);
			_f[9] = _desc;
			_f[10] = "";
			_f[11] = "";
			_f[12] = BA.NumberToString(0);
			_f[13] = "Invoice";
			_lst.Add((_f));
		}
		return "";
	}
}
