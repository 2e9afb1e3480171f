package net.fennovia.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

// Builds pairs of ledger rows for POS invoice expenses, discounts and rounding, and adds them to a list.
public class mod7 {
    /**
     * Single instance used only to reach the _main field. The text choice below reads the static
     * main._xlang directly.
     */
    private static mod7 mostCurrent = new mod7();

    /**
     * Adds two rows for the invoice expense, unless amount is 0.0, posRecs.Code3 is empty, or
     * enabled is false. Type 7 (POS invoice) puts amount in column 0 against code/subCode and in
     * column 1 against Code3. Type 8 (returned invoice) swaps the two accounts. Always returns "".
     */
    public static String _pos_to_flex3(BA ba, List list, main._pos_recs posRecs, byte type, double amount, double amount1,
            String code, String name, String subCode, String subName, String account, double amount2, String reference, boolean enabled) throws Exception {
        String[] row;
        String[] row2;
        Byte type7 = (byte) 7;
        Byte type8 = (byte) 8;
        // A null Code3 throws here. An empty Code3 adds nothing to the list.
        if (amount != 0.0 && !posRecs.Code3.equals("") && enabled) {
            row = new String[14];
            // Columns that no branch sets stay "" rather than null.
            Arrays.fill(row, "");
            // Gives 0 when type is 7 and 1 when type is 8, so type 7 runs the else branch below.
            int caseIndex = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex != 0) {
                if (caseIndex == 1) {
                    row[0] = BA.NumberToString(amount);
                    row[1] = "";
                    row[2] = posRecs.Code3;
                    row[3] = posRecs.Name3;
                    row[4] = "";
                    row[5] = "";
                    main mainHolder = mostCurrent._main;
                    // _xlang 0 selects the Arabic description. Any other value selects English.
                    if (main._xlang == 0) {
                        row[6] = "مصروف فاتورة مردودات نقاط بيع";
                    } else {
                        row[6] = "Expenses For Returned POS Invoice";
                    }
                }
            } else {
                row[0] = BA.NumberToString(amount);
                row[1] = "";
                row[2] = code;
                row[3] = name;
                row[4] = subCode;
                row[5] = subName;
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row[6] = "مصروف فاتورة نقاط بيع";
                } else {
                    row[6] = "Expenses For POS Invoice";
                }
            }
            row[7] = account;
            row[8] = BA.NumberToString(amount2);
            row[9] = reference;
            row[10] = "";
            row[11] = "";
            // Column 12 is always "0" and column 13 is always "Invoice" for every row this module
            // builds.
            row[12] = BA.NumberToString(0);
            row[13] = "Invoice";
            // The list keeps this array itself, so the second row needs a new array. Refilling
            // this one would change the row already added.
            list.Add(row);
            row2 = new String[14];
            Arrays.fill(row2, "");
            // Same mapping as the first row. Only the account sides are swapped, so the two rows
            // mirror each other.
            int caseIndex1 = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex1 != 0) {
                if (caseIndex1 == 1) {
                    row2[0] = "";
                    row2[1] = BA.NumberToString(amount);
                    row2[2] = code;
                    row2[3] = name;
                    row2[4] = subCode;
                    row2[5] = subName;
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row2[6] = "مصروف فاتورة مردودات نقاط بيع";
                    } else {
                        row2[6] = "Expenses For Returned POS Invoice";
                    }
                }
            } else {
                row2[0] = "";
                row2[1] = BA.NumberToString(amount);
                row2[2] = posRecs.Code3;
                row2[3] = posRecs.Name3;
                row2[4] = "";
                row2[5] = "";
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row2[6] = "مصروف فاتورة نقاط بيع";
                } else {
                    row2[6] = "Expenses For POS Invoice";
                }
            }
            row2[7] = account;
            row2[8] = BA.NumberToString(amount2);
            row2[9] = reference;
            row2[10] = "";
            row2[11] = "";
            row2[12] = BA.NumberToString(0);
            row2[13] = "Invoice";
            list.Add(row2);
        }
        return "";
    }

    /**
     * Adds a discount pair when amount is nonzero and Code2 is set. It then adds a rounding pair
     * when roundingAmount is nonzero and Code6 is set, independently, so zero, two or four rows
     * may be added. Its direction is the reverse of _pos_to_flex3. Type 7 puts Code2/Code6 in
     * column 0 and code/subCode in column 1; type 8 swaps them. Always returns "".
     */
    public static String _pos_to_flex4(BA ba, List list, main._pos_recs posRecs, byte type, double amount, String code,
            String name, String subCode, String subName, String account, double discountAmount, String reference, double roundingAmount) throws Exception {
        String[] row;
        String[] row2;
        Byte type8 = (byte) 8;
        Byte type7 = (byte) 7;
        // Unlike _pos_to_flex3, there is no enabled flag. Only a zero amount or an empty Code2
        // skips the discount rows.
        if (amount != 0.0 && !posRecs.Code2.equals("")) {
            row = new String[14];
            Arrays.fill(row, "");
            // Gives 0 for type 7 and 1 for type 8. For type 8, code/subCode lands in column 0.
            int caseIndex = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex != 0) {
                if (caseIndex == 1) {
                    row[0] = BA.NumberToString(amount);
                    row[1] = "";
                    row[2] = code;
                    row[3] = name;
                    row[4] = subCode;
                    row[5] = subName;
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row[6] = "حسم عن فاتورة مردودات نقاط بيع";
                    } else {
                        row[6] = "Discount For Returned POS Invoice";
                    }
                }
            } else {
                row[0] = BA.NumberToString(amount);
                row[1] = "";
                row[2] = posRecs.Code2;
                row[3] = posRecs.Name2;
                row[4] = "";
                row[5] = "";
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row[6] = "حسم عن فاتورة نقاط بيع";
                } else {
                    row[6] = "Discount For POS Invoice";
                }
            }
            row[7] = account;
            // Column 8 of both discount rows carries discountAmount, separate from the amount in
            // column 0 or 1.
            row[8] = BA.NumberToString(discountAmount);
            row[9] = reference;
            row[10] = "";
            row[11] = "";
            row[12] = BA.NumberToString(0);
            row[13] = "Invoice";
            list.Add(row);
            row2 = new String[14];
            Arrays.fill(row2, "");
            int caseIndex1 = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex1 != 0) {
                if (caseIndex1 == 1) {
                    row2[0] = "";
                    row2[1] = BA.NumberToString(amount);
                    row2[2] = posRecs.Code2;
                    row2[3] = posRecs.Name2;
                    row2[4] = "";
                    row2[5] = "";
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row2[6] = "حسم عن فاتورة مردودات نقاط بيع";
                    } else {
                        row2[6] = "Discount For Returned POS Invoice";
                    }
                }
            } else {
                row2[0] = "";
                row2[1] = BA.NumberToString(amount);
                row2[2] = code;
                row2[3] = name;
                row2[4] = subCode;
                row2[5] = subName;
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row2[6] = "حسم عن فاتورة نقاط بيع";
                } else {
                    row2[6] = "Discount For POS Invoice";
                }
            }
            row2[7] = account;
            row2[8] = BA.NumberToString(discountAmount);
            row2[9] = reference;
            row2[10] = "";
            row2[11] = "";
            row2[12] = BA.NumberToString(0);
            row2[13] = "Invoice";
            list.Add(row2);
        }
        // Checked even when the discount block was skipped. The order of calls fixes the row
        // order: discount rows come before rounding rows.
        if (roundingAmount != 0.0 && !posRecs.Code6.equals("")) {
            // A new array again, because the discount rows already in the list still refer to the
            // earlier arrays.
            row = new String[14];
            Arrays.fill(row, "");
            int caseIndex = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex != 0) {
                if (caseIndex == 1) {
                    row[0] = BA.NumberToString(roundingAmount);
                    row[1] = "";
                    row[2] = code;
                    row[3] = name;
                    row[4] = subCode;
                    row[5] = subName;
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row[6] = "تقريب مجموع فاتورة مردودات نقاط بيع";
                    } else {
                        row[6] = "Rounding Returned POS Invoice";
                    }
                }
            } else {
                row[0] = BA.NumberToString(roundingAmount);
                row[1] = "";
                // Rounding uses the Code6/Name6 pair with the same sides as the discount rows for
                // each type.
                row[2] = posRecs.Code6;
                row[3] = posRecs.Name6;
                row[4] = "";
                row[5] = "";
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row[6] = "تقريب مجموع فاتورة نقاط بيع";
                } else {
                    row[6] = "Rounding POS Invoice";
                }
            }
            row[7] = account;
            row[8] = BA.NumberToString(discountAmount);
            row[9] = reference;
            row[10] = "";
            row[11] = "";
            row[12] = BA.NumberToString(0);
            row[13] = "Invoice";
            list.Add(row);
            row2 = new String[14];
            Arrays.fill(row2, "");
            int caseIndex1 = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex1 != 0) {
                if (caseIndex1 == 1) {
                    row2[0] = "";
                    row2[1] = BA.NumberToString(roundingAmount);
                    row2[2] = posRecs.Code6;
                    row2[3] = posRecs.Name6;
                    row2[4] = "";
                    row2[5] = "";
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row2[6] = "تقريب مجموع فاتورة مردودات نقاط بيع";
                    } else {
                        row2[6] = "Rounding Returned POS Invoice";
                    }
                }
            } else {
                row2[0] = "";
                row2[1] = BA.NumberToString(roundingAmount);
                row2[2] = code;
                row2[3] = name;
                row2[4] = subCode;
                row2[5] = subName;
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row2[6] = "تقريب مجموع فاتورة نقاط بيع";
                } else {
                    row2[6] = "Rounding POS Invoice";
                }
            }
            row2[7] = account;
            row2[8] = BA.NumberToString(discountAmount);
            row2[9] = reference;
            row2[10] = "";
            row2[11] = "";
            row2[12] = BA.NumberToString(0);
            row2[13] = "Invoice";
            list.Add(row2);
        }
        return "";
    }
}
