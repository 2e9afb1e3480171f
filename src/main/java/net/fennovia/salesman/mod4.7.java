package net.fennovia.salesman;

/**
 * Holds the values of one stock row as process-wide static fields, so every caller sees the row
 * read most recently.
 */
public class mod4 {
	/**
	 * This instance is used only to reach _mod1 when parsing NoPecE.
	 */
	private static mod4 mostCurrent = new mod4();
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
public static adr.stringfunctions.stringfunctions _sf = null;
public static String _stock_a_type1 = "";
public static String _stock_a_type2 = "";
public static String _stock_a_type3 = "";
/**
 * Set only by _process_globals and _read_stockab.
 */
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
/**
 * Puts every global back to its default and replaces the cursor with a new, unassigned wrapper, so
 * any cursor set before this call is dropped and must be set again before _read_stockab runs.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cur_stock_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sf = new adr.stringfunctions.stringfunctions();
_stock_a_type1 = "";
_stock_a_type2 = "";
_stock_a_type3 = "";
_pur01 = 0;
_pur02 = 0;
_pur03 = 0;
_pur04 = 0;
_pur05 = 0;
_pur06 = 0;
_pur11 = 0;
_pur12 = 0;
_pur13 = 0;
_pur14 = 0;
_pur15 = 0;
_pur16 = 0;
_b_pur01 = 0;
_b_pur02 = 0;
_b_pur03 = 0;
_b_pur04 = 0;
_b_pur05 = 0;
_b_pur06 = 0;
_lsale1 = 0;
_osale1 = 0;
_wsale1 = 0;
_asale1 = 0;
_lsale2 = 0;
_osale2 = 0;
_wsale2 = 0;
_purf12 = 0;
_purf22 = 0;
_b_purf12 = 0;
_b_lsale1 = 0;
_b_osale1 = 0;
_b_wsale1 = 0;
_stock_a_fnum1 = 0;
_stock_a_fnum2 = 0;
_stock_b_fnum1 = 0;
_asale2 = 0;
_stock_a_numin1 = 0;
_stock_a_numin2 = 0;
_stock_b_numin1 = 0;
_stock_a_numout1 = 0;
_stock_a_numout2 = 0;
_stock_b_numout1 = 0;
_stock_a_numnow1 = 0;
_stock_a_numnow2 = 0;
_stock_b_numnow1 = 0;
_stock_a_ufnum1 = 0;
_stock_a_ufnum2 = 0;
_stock_b_ufnum1 = 0;
_stock_a_unumin1 = 0;
_stock_a_unumin2 = 0;
_stock_b_unumin1 = 0;
_stock_a_unumout1 = 0;
_stock_a_unumout2 = 0;
_stock_b_unumout1 = 0;
_stock_a_unumnow1 = 0;
_stock_a_unumnow2 = 0;
_stock_b_unumnow1 = 0;
_stock_a_rased1 = 0;
_stock_a_rased2 = 0;
_stock_a_numtype1 = 0;
_stock_a_numtype2 = 0;
_stock_a_solret = 0;
_b_asale1 = 0;
// Always returns an empty string.
return "";
}
// Loads the first row of the stock cursor into the module's globals.
public static String  _read_stockab(anywheresoftware.b4a.BA _ba) throws Exception{
// Only the first row is read, and every read below needs the cursor to hold at least one row.
_cur_stock_a.setPosition((int) (0));
// Each column name must match the cursor's column name exactly. Every field is overwritten, so
// values from the previously read row are lost.
_pur01 = _cur_stock_a.GetDouble("Pur01");
_pur02 = _cur_stock_a.GetDouble("Pur02");
_pur03 = _cur_stock_a.GetDouble("Pur03");
_pur04 = _cur_stock_a.GetDouble("Pur04");
_pur05 = _cur_stock_a.GetDouble("Pur05");
_pur06 = _cur_stock_a.GetDouble("Pur06");
_pur11 = _cur_stock_a.GetDouble("Pur11");
_pur12 = _cur_stock_a.GetDouble("Pur12");
_pur13 = _cur_stock_a.GetDouble("Pur13");
_pur14 = _cur_stock_a.GetDouble("Pur14");
_pur15 = _cur_stock_a.GetDouble("Pur15");
_pur16 = _cur_stock_a.GetDouble("Pur16");
_purf12 = _cur_stock_a.GetDouble("PurF12");
_purf22 = _cur_stock_a.GetDouble("PurF22");
_lsale1 = _cur_stock_a.GetDouble("LSale1");
_osale1 = _cur_stock_a.GetDouble("OSale1");
_wsale1 = _cur_stock_a.GetDouble("WSale1");
_asale1 = _cur_stock_a.GetDouble("ASale1");
_lsale2 = _cur_stock_a.GetDouble("LSale2");
_osale2 = _cur_stock_a.GetDouble("OSale2");
_wsale2 = _cur_stock_a.GetDouble("WSale2");
_asale2 = _cur_stock_a.GetDouble("ASale2");
_b_pur01 = _cur_stock_a.GetDouble("B_Pur01");
_b_pur02 = _cur_stock_a.GetDouble("B_Pur02");
_b_pur03 = _cur_stock_a.GetDouble("B_Pur03");
_b_pur04 = _cur_stock_a.GetDouble("B_Pur04");
_b_pur05 = _cur_stock_a.GetDouble("B_Pur05");
_b_pur06 = _cur_stock_a.GetDouble("B_Pur06");
_b_purf12 = _cur_stock_a.GetDouble("B_PurF12");
_b_lsale1 = _cur_stock_a.GetDouble("B_LSale1");
_b_osale1 = _cur_stock_a.GetDouble("B_OSale1");
_b_wsale1 = _cur_stock_a.GetDouble("B_WSale1");
_b_asale1 = _cur_stock_a.GetDouble("B_ASale1");
_stock_a_type1 = _cur_stock_a.GetString("Type1");
_stock_a_type2 = _cur_stock_a.GetString("Type2");
// The third type field is filled from the GCode column, not from a Type3 column.
_stock_a_type3 = _cur_stock_a.GetString("GCode");
_stock_a_fnum1 = _cur_stock_a.GetDouble("FNum1");
_stock_a_fnum2 = _cur_stock_a.GetDouble("FNum2");
_stock_a_ufnum1 = _cur_stock_a.GetDouble("UFNum1");
_stock_a_ufnum2 = _cur_stock_a.GetDouble("UFNum2");
_stock_a_numin1 = _cur_stock_a.GetDouble("NumIn1");
_stock_a_numin2 = _cur_stock_a.GetDouble("NumIn2");
_stock_a_numout1 = _cur_stock_a.GetDouble("NumOut1");
_stock_a_numout2 = _cur_stock_a.GetDouble("NumOut2");
_stock_a_numnow1 = _cur_stock_a.GetDouble("NumNow1");
_stock_a_numnow2 = _cur_stock_a.GetDouble("NumNow2");
_stock_a_unumin1 = _cur_stock_a.GetDouble("UNumIn1");
_stock_a_unumin2 = _cur_stock_a.GetDouble("UNumIn2");
_stock_a_unumout1 = _cur_stock_a.GetDouble("UNumOut1");
_stock_a_unumout2 = _cur_stock_a.GetDouble("UNumOut2");
_stock_a_unumnow1 = _cur_stock_a.GetDouble("UNumNow1");
_stock_a_unumnow2 = _cur_stock_a.GetDouble("UNumNow2");
// The B_ stock counts go into the _stock_b_ fields, while the B_ price columns above go into the
// _b_ fields.
_stock_b_fnum1 = _cur_stock_a.GetDouble("B_FNum1");
_stock_b_ufnum1 = _cur_stock_a.GetDouble("B_UFNum1");
_stock_b_numin1 = _cur_stock_a.GetDouble("B_NumIn1");
_stock_b_numout1 = _cur_stock_a.GetDouble("B_NumOut1");
_stock_b_numnow1 = _cur_stock_a.GetDouble("B_NumNow1");
_stock_b_unumin1 = _cur_stock_a.GetDouble("B_UNumIn1");
_stock_b_unumout1 = _cur_stock_a.GetDouble("B_UNumOut1");
_stock_b_unumnow1 = _cur_stock_a.GetDouble("B_UNumNow1");
_stock_a_rased1 = _cur_stock_a.GetDouble("Rased1");
_stock_a_rased2 = _cur_stock_a.GetDouble("Rased2");
_stock_a_solret = _cur_stock_a.GetDouble("SolRet");
// Double.parseDouble throws on a null, blank or non-numeric NumType, unlike the next line, which
// goes through _mod1._val; changing one parse leaves the other as it is.
_stock_a_numtype1 = Double.parseDouble(_cur_stock_a.GetString("NumType"));
_stock_a_numtype2 = mostCurrent._mod1._val(_ba,_cur_stock_a.GetString("NoPecE"));
// Always returns an empty string.
return "";
}
}
