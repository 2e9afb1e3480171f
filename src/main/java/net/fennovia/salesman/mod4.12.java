package net.fennovia.salesman;

import anywheresoftware.b4a.BA;

/**
 * Holds stock and sales fields and writes the Stock_A and Stock_B
 * figures back to the database.
 */
public class mod4 {
    private static mod4 mostCurrent = new mod4();

    public static String _stock_a_type2 = "";
    public static String _stock_a_type3 = "";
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
    public static double _stock_a_solret = 0;
    public static double _b_asale1 = 0;

    // Clears the second-unit figures when no second type is set and the Stock_B figures
    // when no third type is set, then writes both rows for the given item code.
    public static String _update_stock_a_b(BA _ba, String _code) throws Exception {
        // Clearing changes the shared static fields themselves, so later readers also see zero,
        // not just the database. The type fields must not be null, since equals is called on them.
        if (_stock_a_type2.equals("")) {
            _lsale2 = 0;
            _osale2 = 0;
            _wsale2 = 0;
            _asale2 = 0;
            _purf22 = 0;
            _pur11 = 0;
            _pur12 = 0;
            _pur13 = 0;
            _pur14 = 0;
            _pur15 = 0;
            _stock_a_fnum2 = 0;
            _stock_a_ufnum2 = 0;
            _stock_a_numin2 = 0;
            _stock_a_unumin2 = 0;
            _stock_a_numout2 = 0;
            _stock_a_unumout2 = 0;
            _stock_a_numnow2 = 0;
            _stock_a_unumnow2 = 0;
        }
        // An empty third type clears every Stock_B figure except _b_pur06. The Stock_B row is
        // still updated, so its stored values are overwritten with these zeros.
        if (_stock_a_type3.equals("")) {
            _b_lsale1 = 0;
            _b_osale1 = 0;
            _b_wsale1 = 0;
            _b_asale1 = 0;
            _b_purf12 = 0;
            _b_pur01 = 0;
            _b_pur02 = 0;
            _b_pur03 = 0;
            _b_pur04 = 0;
            _b_pur05 = 0;
            _stock_b_fnum1 = 0;
            _stock_b_ufnum1 = 0;
            _stock_b_numin1 = 0;
            _stock_b_unumin1 = 0;
            _stock_b_numout1 = 0;
            _stock_b_unumout1 = 0;
            _stock_b_numnow1 = 0;
            _stock_b_unumnow1 = 0;
        }
        // Quotes in the code are doubled so they stay inside the SQL literal
        String safeCode = _code == null ? null : _code.replace("'", "''");
        // Column names and values are paired by position: 41 of each here and 19 for Stock_B. A
        // column added or moved without its value at the same index writes figures into the wrong
        // columns. A null code becomes the text null inside the quotes, so the condition matches
        // only a row whose Code is that text.
        mod1._sqlite_data_update(_ba, "Stock_A", new String[]{"SolRet", "FNum1", "FNum2", "NumIn1", "NumIn2", "NumOut1", "NumOut2", "NumNow1", "NumNow2", "UFNum1", "UFNum2", "UNumIn1", "UNumIn2", "UNumOut1", "UNumOut2", "UNumNow1", "UNumNow2", "Pur01", "Pur02", "Pur03", "Pur04", "Pur05", "Pur06", "Pur11", "Pur12", "Pur13", "Pur14", "Pur15", "Pur16", "PurF12", "PurF22", "LSale1", "LSale2", "OSale1", "OSale2", "WSale1", "WSale2", "ASale1", "ASale2", "Rased1", "Rased2"}, new String[]{BA.NumberToString(_stock_a_solret), BA.NumberToString(_stock_a_fnum1), BA.NumberToString(_stock_a_fnum2), BA.NumberToString(_stock_a_numin1), BA.NumberToString(_stock_a_numin2), BA.NumberToString(_stock_a_numout1), BA.NumberToString(_stock_a_numout2), BA.NumberToString(_stock_a_numnow1), BA.NumberToString(_stock_a_numnow2), BA.NumberToString(_stock_a_ufnum1), BA.NumberToString(_stock_a_ufnum2), BA.NumberToString(_stock_a_unumin1), BA.NumberToString(_stock_a_unumin2), BA.NumberToString(_stock_a_unumout1), BA.NumberToString(_stock_a_unumout2), BA.NumberToString(_stock_a_unumnow1), BA.NumberToString(_stock_a_unumnow2), BA.NumberToString(_pur01), BA.NumberToString(_pur02), BA.NumberToString(_pur03), BA.NumberToString(_pur04), BA.NumberToString(_pur05), BA.NumberToString(_pur06), BA.NumberToString(_pur11), BA.NumberToString(_pur12), BA.NumberToString(_pur13), BA.NumberToString(_pur14), BA.NumberToString(_pur15), BA.NumberToString(_pur16), BA.NumberToString(_purf12), BA.NumberToString(_purf22), BA.NumberToString(_lsale1), BA.NumberToString(_lsale2), BA.NumberToString(_osale1), BA.NumberToString(_osale2), BA.NumberToString(_wsale1), BA.NumberToString(_wsale2), BA.NumberToString(_asale1), BA.NumberToString(_asale2), BA.NumberToString(_stock_a_rased1), BA.NumberToString(_stock_a_rased2)}, " Where [Code] = '" + safeCode + "'");
        // Stock_B is written after Stock_A with the same condition. If this call throws, the
        // Stock_A call has already returned and the exception leaves the method.
        mod1._sqlite_data_update(_ba, "Stock_B", new String[]{"FNum1", "NumIn1", "NumOut1", "NumNow1", "UFNum1", "UNumIn1", "UNumOut1", "UNumNow1", "Pur01", "Pur02", "Pur03", "Pur04", "Pur05", "Pur06", "PurF12", "LSale1", "OSale1", "WSale1", "ASale1"}, new String[]{BA.NumberToString(_stock_b_fnum1), BA.NumberToString(_stock_b_numin1), BA.NumberToString(_stock_b_numout1), BA.NumberToString(_stock_b_numnow1), BA.NumberToString(_stock_b_ufnum1), BA.NumberToString(_stock_b_unumin1), BA.NumberToString(_stock_b_unumout1), BA.NumberToString(_stock_b_unumnow1), BA.NumberToString(_b_pur01), BA.NumberToString(_b_pur02), BA.NumberToString(_b_pur03), BA.NumberToString(_b_pur04), BA.NumberToString(_b_pur05), BA.NumberToString(_b_pur06), BA.NumberToString(_b_purf12), BA.NumberToString(_b_lsale1), BA.NumberToString(_b_osale1), BA.NumberToString(_b_wsale1), BA.NumberToString(_b_asale1)}, " Where [Code] = '" + safeCode + "'");
        // The result is always empty, and callers learn of a failure only through an exception.
        return "";
    }
}
