package net.fennovia.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * These static fields hold the working values for one StockAB row at a time, so calls that use
 * them must not overlap.
 */
public class mod4 {
	private static mod4 mostCurrent = new mod4();
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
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
	public static double _stock_a_numtype1 = 0;
	public static double _stock_a_numtype2 = 0;
	
	
//***************** OPERATIONS on STOCK *****************************************	
    public static String _remove_items_gather11(BA ba, byte _operation, String _money, double solm, boolean _first, String _number, String _type, double _num1, double _num2, boolean _finish, String _facture, double change_num) throws Exception{
		 SQL.CursorWrapper cur = new SQL.CursorWrapper();
		 // The cursor goes into the shared static field, not the local cur. It is closed at the
		 // end whether or not a row was found.
		 _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cur, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{_number}));
		// If no StockAB row has this code, nothing is changed or written, and the method still
		// returns an empty string.
		if (_cur_stock_a.getRowCount()>0){
		//fill common vars
			_read_stockab(ba);
			// _msolm is a shared field in main and is overwritten on every call. It starts as the
			// passed solm.
			mostCurrent._main._msolm=solm;
			//if not main money, we need calculate
			
			if (_cur_stock_a.GetString("Money").equals( _money )==false){
				SQL.CursorWrapper curSDelete = new SQL.CursorWrapper();
				// Only the first matching Stock_D row is used, so its SolM replaces the passed
				// solm. If no row matches, solm is kept.
				curSDelete = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(curSDelete, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?", new String[]{_cur_stock_a.GetString("Money"), _facture}));
				if (curSDelete.getRowCount()>0){
					curSDelete.setPosition(0);
					mostCurrent._main._msolm = curSDelete.GetDouble("SolM");
				}
				curSDelete.Close();
			}
			
			// This turns _msolm into a ratio between the passed solm and the rate found above, and
			// the flag picks the direction. For example, with solm 4 and a stored SolM of 2, the
			// ratio is 2 when the flag is set and 0.5 when it is not. When no other rate applies,
			// the ratio is 1. A zero divisor gives Infinity or NaN here, not an exception.
			if (mostCurrent._main._users_check[33]){
				mostCurrent._main._msolm=solm/mostCurrent._main._msolm;
			}else{
				mostCurrent._main._msolm=mostCurrent._main._msolm/solm;
			}
			
			
			// _finish selects the in counters and rased1. Otherwise the out counters and rased2
			// are used.
			if (_finish){
			// switchObjectToInt returns the position in this list. Operations 1, 5, 7, 16 and 39
			// map to cases 0 to 4 and subtract. Operations 3, 6 and 8 map to cases 5 to 7 and add.
			// Any other operation changes no counter, but the now values are still recomputed and
			// the row is still written.
			switch (BA.switchObjectToInt(_operation,(byte) 1,(byte) 5, 
			                                        (byte) 7, (byte) 16,
			                                             (byte) 39,(byte) 3,
			                                        (byte) 6,(byte) 8)) {
				case 0: case 1: case 2: case 3: case 4:
					// _first gates both the rased total and the plain counters. The u counters
					// below are updated on every call.
					if (_first){
					// The money total is rounded to the user's digit setting, while the quantities
					// are rounded to 3 decimals.
					_stock_a_rased1=Common.Round2(_stock_a_rased1-mostCurrent._main._msolm*_num2,mostCurrent._main._users_digits);//minusable to valuta
					// Units convert through the two factors. For example, with numtype1 12 and
					// numtype2 10, removing 2 of type1 takes 2 from numin1, 24 from numin2 and 240
					// from b_numin1. If _type matches none of the three types, no counter moves.
					// If two types are equal, the first match wins.
					if (_stock_a_type1.equals( _type )){
						_stock_a_numin1=Common.Round2(_stock_a_numin1- _num1, 3);
						_stock_a_numin2=Common.Round2(_stock_a_numin2- _stock_a_numtype1*_num1, 3);
						_stock_b_numin1=Common.Round2(_stock_b_numin1- _stock_a_numtype1*_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type2.equals( _type )){
						// For type2, the change to numin1 comes from the caller's change_num and
						// is not derived from _num1.
						_stock_a_numin2=Common.Round2(_stock_a_numin2-_num1, 3);
						_stock_a_numin1=Common.Round2(_stock_a_numin1-change_num, 3);
						_stock_b_numin1=Common.Round2(_stock_b_numin1-_stock_a_numtype2*_num1, 3);
					}
					else if (_stock_a_type3.equals( _type )){
						_stock_b_numin1=Common.Round2(_stock_b_numin1-_num1, 3);
						_stock_a_numin2=Common.Round2(_stock_a_numin2-change_num, 3);
						// A numtype1 of zero makes this Infinity or NaN.
						_stock_a_numin1=Common.Round2(_stock_a_numin1-change_num/_stock_a_numtype1, 3);
					}
				}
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
			_stock_a_numnow1=Common.Round2(_stock_a_numin1+_stock_a_fnum1-_stock_a_numout1, 3);
			_stock_a_numnow2=Common.Round2(_stock_a_numin2+_stock_a_fnum2-_stock_a_numout2, 3);
			_stock_b_numnow1=Common.Round2(_stock_b_numin1+_stock_b_fnum1-_stock_b_numout1, 3);
			}
			_stock_a_unumnow1=Common.Round2(_stock_a_unumin1+_stock_a_ufnum1-_stock_a_unumout1, 3);
			_stock_a_unumnow2=Common.Round2(_stock_a_unumin2+_stock_a_ufnum2-_stock_a_unumout2, 3);
			_stock_b_unumnow1=Common.Round2(_stock_b_unumin1+_stock_b_ufnum1-_stock_b_unumout1, 3);
			 //write to table
			_update_stock_a_b(ba,_number);
			
		}
		_cur_stock_a.Close();

        // The method always returns an empty string, whatever the outcome.
        return "";
    }
	 
}
