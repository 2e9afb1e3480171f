package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

/**
 * This activity holds five sets of settings controls. The digit after the name (1 to 5) picks the
 * set, and _tg[i] selects set i+1 in _fill_card. Static methods reach the running instance through
 * mostCurrent.
 */
public class models extends AppCompatActivity implements B4AActivity {
    /**
     * This holds the NumK of the model last loaded by _fill_card. It is static, so it keeps that
     * value after the call returns.
     */
    public static int _numrec;
    /**
     * This is the instance that static methods such as _fill_card read and write. It must be set,
     * with its controls in place, before they run.
     */
    public static models mostCurrent;
    BA activityBA;
    /**
     * These are the toggle buttons that choose the active settings set. _fill_card reads indexes 0
     * to 4.
     */
    public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
    /**
     * The selected item is matched against NumDoc of the header row to choose the model shown on
     * the first tab.
     */
    public spinnerswithlabel _noinv1 = null;
    public texteditwithlabel _vat1 = null;
    public texteditwithlabel _numinv1 = null;
    public searcheditwithlabel _customer1 = null;
    public spinnerswithlabel _mofprice1_1 = null;
    public spinnerswithlabel _mofprice1_2 = null;
    public spinnerswithlabel _mofprice1_3 = null;
    public spinnerswithlabel _stock1 = null;
    public spinnerswithlabel _money1 = null;
    public spinnerswithlabel _invqty1 = null;
    public searcheditwithlabel _code1_1 = null;
    public searcheditwithlabel _code1_2 = null;
    public searcheditwithlabel _code1_3 = null;
    public searcheditwithlabel _code1_4 = null;
    public searcheditwithlabel _code1_5 = null;
    public searcheditwithlabel _code1_6 = null;
    public searcheditwithlabel _code1_7 = null;
    /**
     * On the first tab, switch check1_NN is driven by the row with Num 141 + NN. For example,
     * check1_19 follows Num 160.
     */
    public ACSwitchCompatWrapper _check1_00 = null;
    public ACSwitchCompatWrapper _check1_03 = null;
    public ACSwitchCompatWrapper _check1_06 = null;
    public ACSwitchCompatWrapper _check1_07 = null;
    public ACSwitchCompatWrapper _check1_08 = null;
    public ACSwitchCompatWrapper _check1_09 = null;
    public ACSwitchCompatWrapper _check1_10 = null;
    public ACSwitchCompatWrapper _check1_13 = null;
    public ACSwitchCompatWrapper _check1_14 = null;
    public ACSwitchCompatWrapper _check1_15 = null;
    public ACSwitchCompatWrapper _check1_16 = null;
    public ACSwitchCompatWrapper _check1_17 = null;
    public ACSwitchCompatWrapper _check1_18 = null;
    public ACSwitchCompatWrapper _check1_19 = null;
    public ACSwitchCompatWrapper _check1_20 = null;
    public ACSwitchCompatWrapper _check1_21 = null;
    public ACSwitchCompatWrapper _check1_22 = null;
    public ACSwitchCompatWrapper _check1_23 = null;
    public ACSwitchCompatWrapper _check1_24 = null;
    public ACSwitchCompatWrapper _check1_25 = null;
    public ACSwitchCompatWrapper _check1_26 = null;
    public ACSwitchCompatWrapper _check1_27 = null;
    public ACSwitchCompatWrapper _check1_28 = null;
    public ACSwitchCompatWrapper _check1_29 = null;
    public ACSwitchCompatWrapper _check1_30 = null;
    public ACSwitchCompatWrapper _check1_31 = null;
    public ACSwitchCompatWrapper _check1_32 = null;
    public ACSwitchCompatWrapper _check1_33 = null;
    public ACSwitchCompatWrapper _check1_34 = null;
    public ACSwitchCompatWrapper _check1_35 = null;
    public ACSwitchCompatWrapper _check1_36 = null;
    public ACSwitchCompatWrapper _check1_01 = null;
    /**
     * These controls form the second set, filled when _tg[1] is the first checked toggle.
     */
    public spinnerswithlabel _noinv2 = null;
    public spinnerswithlabel _mofprice2_1 = null;
    public spinnerswithlabel _mofprice2_2 = null;
    public spinnerswithlabel _mofprice2_3 = null;
    public spinnerswithlabel _stock2 = null;
    public spinnerswithlabel _money2 = null;
    public spinnerswithlabel _invqty2 = null;
    public texteditwithlabel _vat2 = null;
    public texteditwithlabel _numinv2 = null;
    /**
     * This field is filled from the NumDoc column of Num 169. The other text fields take the Note
     * column.
     */
    public texteditwithlabel _rounder = null;
    public searcheditwithlabel _code2_8 = null;
    public searcheditwithlabel _code2_9 = null;
    public searcheditwithlabel _code2_1 = null;
    public searcheditwithlabel _code2_2 = null;
    public searcheditwithlabel _code2_3 = null;
    public searcheditwithlabel _code2_4 = null;
    public searcheditwithlabel _code2_5 = null;
    public searcheditwithlabel _code2_6 = null;
    public searcheditwithlabel _code2_7 = null;
    /**
     * On the second tab, switch check2_NN is driven by the row with Num 143 + NN. For example,
     * check2_09 follows Num 152.
     */
    public ACSwitchCompatWrapper _check2_03 = null;
    public ACSwitchCompatWrapper _check2_04 = null;
    public ACSwitchCompatWrapper _check2_08 = null;
    public ACSwitchCompatWrapper _check2_09 = null;
    public ACSwitchCompatWrapper _check2_14 = null;
    public ACSwitchCompatWrapper _check2_16 = null;
    public ACSwitchCompatWrapper _check2_17 = null;
    public ACSwitchCompatWrapper _check2_19 = null;
    public ACSwitchCompatWrapper _check2_28 = null;
    public ACSwitchCompatWrapper _check2_29 = null;
    public ACSwitchCompatWrapper _check2_30 = null;
    public ACSwitchCompatWrapper _check2_31 = null;
    public ACSwitchCompatWrapper _check2_32 = null;
    public ACSwitchCompatWrapper _check2_33 = null;
    public texteditwithlabel _vat3 = null;

    // Loads the stored settings of the model selected on the active tab into that tab's controls.
    public static String _fill_card() throws Exception {
        // Only the first checked toggle, in index order 0 to 4, is loaded. If none is checked,
        // nothing is queried and every control stays as it is. _tg[i] is read only when all lower
        // indexes are unchecked.
        boolean checked = mostCurrent._tg[0].getChecked();
        // This is the boxed true that switchObjectToInt compares each condition against. This
        // gives the select-first-true behaviour of the switches below.
        Boolean selectTrue = true;
        if (checked) {
            // This reads the header row of the model. The database computes Num = 101 + xlang (for
            // example, xlang 2 gives Num 103). NumDoc is bound as a parameter from the item
            // selected in noinv1.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv1._selecteditem())}));
            // Only the first row is read. Its NumK is the key for all settings rows loaded below,
            // so a header row must exist for the selected item.
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            // The header cursor is closed before the field is reassigned to the settings cursor.
            mostCurrent._cur1.Close();
            // This loads every settings row of the model: Num above 100, the same NumK and T_UUID
            // '0'. _numrec is an int, so only digits are concatenated into the SQL text. Rows are
            // ordered by Num. If two rows share a Num, the later row overwrites the same control.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            // lastRow is -1 when no settings rows exist. The loop is then skipped, and all
            // controls keep their previous values.
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            // Controls with no matching row are never reset. They keep whatever the previous load
            // or the user left in them.
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // Case numbers are positions in the argument list after selectTrue, not Num
                // values. switchObjectToInt returns the index of the first argument equal to true,
                // and a row whose Num is not listed falls to default and is ignored. So case 0 is
                // Num 105, case 14 is Num 140 and case 47 is Num 178. Adding or removing a Num in
                // this list shifts every later case by one, so the case bodies have to move with
                // it. Every comparison is built before the call, so GetInt("Num") runs 48 times
                // for each row.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 108, mostCurrent._cur1.GetInt("Num") == 109,
                        mostCurrent._cur1.GetInt("Num") == 110, mostCurrent._cur1.GetInt("Num") == 111,
                        mostCurrent._cur1.GetInt("Num") == 112, mostCurrent._cur1.GetInt("Num") == 113,
                        mostCurrent._cur1.GetInt("Num") == 114, mostCurrent._cur1.GetInt("Num") == 116,
                        mostCurrent._cur1.GetInt("Num") == 117, mostCurrent._cur1.GetInt("Num") == 118,
                        mostCurrent._cur1.GetInt("Num") == 119, mostCurrent._cur1.GetInt("Num") == 140,
                        mostCurrent._cur1.GetInt("Num") == 141, mostCurrent._cur1.GetInt("Num") == 142,
                        mostCurrent._cur1.GetInt("Num") == 144, mostCurrent._cur1.GetInt("Num") == 147,
                        mostCurrent._cur1.GetInt("Num") == 148, mostCurrent._cur1.GetInt("Num") == 149,
                        mostCurrent._cur1.GetInt("Num") == 150, mostCurrent._cur1.GetInt("Num") == 151,
                        mostCurrent._cur1.GetInt("Num") == 154, mostCurrent._cur1.GetInt("Num") == 155,
                        mostCurrent._cur1.GetInt("Num") == 156, mostCurrent._cur1.GetInt("Num") == 157,
                        mostCurrent._cur1.GetInt("Num") == 158, mostCurrent._cur1.GetInt("Num") == 159,
                        mostCurrent._cur1.GetInt("Num") == 160, mostCurrent._cur1.GetInt("Num") == 161,
                        mostCurrent._cur1.GetInt("Num") == 162, mostCurrent._cur1.GetInt("Num") == 163,
                        mostCurrent._cur1.GetInt("Num") == 164, mostCurrent._cur1.GetInt("Num") == 165,
                        mostCurrent._cur1.GetInt("Num") == 166, mostCurrent._cur1.GetInt("Num") == 167,
                        mostCurrent._cur1.GetInt("Num") == 168, mostCurrent._cur1.GetInt("Num") == 169,
                        mostCurrent._cur1.GetInt("Num") == 170, mostCurrent._cur1.GetInt("Num") == 171,
                        mostCurrent._cur1.GetInt("Num") == 172, mostCurrent._cur1.GetInt("Num") == 173,
                        mostCurrent._cur1.GetInt("Num") == 174, mostCurrent._cur1.GetInt("Num") == 175,
                        mostCurrent._cur1.GetInt("Num") == 176, mostCurrent._cur1.GetInt("Num") == 177,
                        mostCurrent._cur1.GetInt("Num") == 178)) {
                    case 0:
                        // Note holds an ACC_A code. The matching Name is shown, and the code is
                        // kept as the control's temp id. Cases 0 to 6 (Num 105 to 111) do the same
                        // for code1_1 to code1_7.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        // On a miss, both the text and the temp id are cleared. This leaves the
                        // control with nothing from the previously loaded model rather than a
                        // stale name or code.
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_1._settext("");
                            mostCurrent._code1_1._set_temp_id("");
                        }
                        // _cur2 is closed before the next lookup row reassigns the field.
                        mostCurrent._cur2.Close();
                        break;
                    case 1:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_2._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_2._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_2._settext("");
                            mostCurrent._code1_2._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 2:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_3._settext("");
                            mostCurrent._code1_3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 3:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_4._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_4._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_4._settext("");
                            mostCurrent._code1_4._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 4:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_5._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_5._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_5._settext("");
                            mostCurrent._code1_5._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 5:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_6._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_6._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_6._settext("");
                            mostCurrent._code1_6._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 6:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_7._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_7._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_7._settext("");
                            mostCurrent._code1_7._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 7:
                        // Note holds a number as text. mod1._val converts it, and the cast to int
                        // gives the spinner index. Num 112 and 113 drive mofprice1_1 and
                        // mofprice1_2.
                        mostCurrent._mofprice1_1._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 8:
                        mostCurrent._mofprice1_2._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 9:
                        // The stock, money and quantity spinners are set by their item text, not
                        // by index like the price spinners.
                        mostCurrent._stock1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 10:
                        mostCurrent._money1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 11:
                        // The invoice number field takes the Note text as it is, with no lookup or
                        // conversion.
                        mostCurrent._numinv1._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 12:
                        mostCurrent._invqty1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 13:
                        mostCurrent._vat1._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 14:
                        // Num 140 is the customer lookup. It searches ACC_B rather than ACC_A and
                        // uses the same clear-on-miss rule.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_B] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._customer1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._customer1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._customer1._settext("");
                            mostCurrent._customer1._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    // From here to case 46, the switch suffix equals Num minus 141. For example,
                    // Num 160 is case 29 and drives check1_19. A non-empty NumDoc turns the switch
                    // on and an empty one turns it off. Note is not read for switch rows.
                    case 15:
                        mostCurrent._check1_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 16:
                        mostCurrent._check1_01.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 17:
                        mostCurrent._check1_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 18:
                        mostCurrent._check1_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 19:
                        mostCurrent._check1_07.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 20:
                        mostCurrent._check1_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 21:
                        mostCurrent._check1_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 22:
                        mostCurrent._check1_10.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 23:
                        mostCurrent._check1_13.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 24:
                        mostCurrent._check1_14.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 25:
                        mostCurrent._check1_15.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 26:
                        mostCurrent._check1_16.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 27:
                        mostCurrent._check1_17.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 28:
                        mostCurrent._check1_18.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 29:
                        mostCurrent._check1_19.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 30:
                        mostCurrent._check1_20.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 31:
                        mostCurrent._check1_21.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 32:
                        mostCurrent._check1_22.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 33:
                        mostCurrent._check1_23.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 34:
                        mostCurrent._check1_24.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 35:
                        mostCurrent._check1_25.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 36:
                        mostCurrent._check1_26.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 37:
                        mostCurrent._check1_27.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 38:
                        mostCurrent._check1_28.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 39:
                        mostCurrent._check1_29.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 40:
                        mostCurrent._check1_30.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 41:
                        mostCurrent._check1_31.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 42:
                        mostCurrent._check1_32.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 43:
                        mostCurrent._check1_33.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 44:
                        mostCurrent._check1_34.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 45:
                        mostCurrent._check1_35.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 46:
                        mostCurrent._check1_36.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 178 comes after every switch Num, so in the Num order mofprice1_3 is the
                    // last setting applied for this tab.
                    case 47:
                        mostCurrent._mofprice1_3._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    default:
                        break;
                }
            }
            // The settings cursor is closed once, after all rows have been applied.
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[1].getChecked()) {
            // This is the same two-step load as the first tab: a header row picked by noinv2's
            // selection, then its settings rows by NumK.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv2._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This uses the same position-based switch as the first tab, but with its own Num
                // list. Cases 0 to 8 are Num 105 to 113, case 9 is Num 115, case 24 is Num 169 and
                // case 47 is Num 217. A Num means a different control on each tab. Num 116 fills
                // money1 on the first tab but mofprice2_2 here.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 108, mostCurrent._cur1.GetInt("Num") == 109,
                        mostCurrent._cur1.GetInt("Num") == 110, mostCurrent._cur1.GetInt("Num") == 111,
                        mostCurrent._cur1.GetInt("Num") == 112, mostCurrent._cur1.GetInt("Num") == 113,
                        mostCurrent._cur1.GetInt("Num") == 115, mostCurrent._cur1.GetInt("Num") == 116,
                        mostCurrent._cur1.GetInt("Num") == 117, mostCurrent._cur1.GetInt("Num") == 119,
                        mostCurrent._cur1.GetInt("Num") == 120, mostCurrent._cur1.GetInt("Num") == 121,
                        mostCurrent._cur1.GetInt("Num") == 122, mostCurrent._cur1.GetInt("Num") == 146,
                        mostCurrent._cur1.GetInt("Num") == 147, mostCurrent._cur1.GetInt("Num") == 151,
                        mostCurrent._cur1.GetInt("Num") == 152, mostCurrent._cur1.GetInt("Num") == 157,
                        mostCurrent._cur1.GetInt("Num") == 159, mostCurrent._cur1.GetInt("Num") == 160,
                        mostCurrent._cur1.GetInt("Num") == 162, mostCurrent._cur1.GetInt("Num") == 169,
                        mostCurrent._cur1.GetInt("Num") == 171, mostCurrent._cur1.GetInt("Num") == 172,
                        mostCurrent._cur1.GetInt("Num") == 173, mostCurrent._cur1.GetInt("Num") == 174,
                        mostCurrent._cur1.GetInt("Num") == 175, mostCurrent._cur1.GetInt("Num") == 176,
                        mostCurrent._cur1.GetInt("Num") == 177, mostCurrent._cur1.GetInt("Num") == 178,
                        mostCurrent._cur1.GetInt("Num") == 179, mostCurrent._cur1.GetInt("Num") == 180,
                        mostCurrent._cur1.GetInt("Num") == 181, mostCurrent._cur1.GetInt("Num") == 182,
                        mostCurrent._cur1.GetInt("Num") == 183, mostCurrent._cur1.GetInt("Num") == 184,
                        mostCurrent._cur1.GetInt("Num") == 185, mostCurrent._cur1.GetInt("Num") == 186,
                        mostCurrent._cur1.GetInt("Num") == 187, mostCurrent._cur1.GetInt("Num") == 188,
                        mostCurrent._cur1.GetInt("Num") == 189, mostCurrent._cur1.GetInt("Num") == 190,
                        mostCurrent._cur1.GetInt("Num") == 191, mostCurrent._cur1.GetInt("Num") == 192,
                        mostCurrent._cur1.GetInt("Num") == 217)) {
                    // Num 105 to 113 are ACC_A lookups into code2_1 to code2_9. Nine codes are
                    // loaded here, against seven on the first tab.
                    case 0:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_1._settext("");
                            mostCurrent._code2_1._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 1:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_2._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_2._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_2._settext("");
                            mostCurrent._code2_2._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 2:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_3._settext("");
                            mostCurrent._code2_3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 3:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_4._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_4._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_4._settext("");
                            mostCurrent._code2_4._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 4:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_5._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_5._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_5._settext("");
                            mostCurrent._code2_5._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 5:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_6._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_6._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_6._settext("");
                            mostCurrent._code2_6._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 6:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_7._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_7._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_7._settext("");
                            mostCurrent._code2_7._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 7:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_8._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_8._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_8._settext("");
                            mostCurrent._code2_8._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 8:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_9._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_9._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_9._settext("");
                            mostCurrent._code2_9._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 9:
                        // Num 115 and 116 drive mofprice2_1 and mofprice2_2. Note is converted by
                        // mod1._val and then cast to int.
                        mostCurrent._mofprice2_1._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 10:
                        mostCurrent._mofprice2_2._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 11:
                        mostCurrent._stock2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 12:
                        mostCurrent._money2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 13:
                        mostCurrent._numinv2._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 14:
                        mostCurrent._invqty2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 15:
                        mostCurrent._vat2._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    // From here to case 46 (except case 24), the switch suffix equals Num minus
                    // 143. For example, Num 152 is case 19 and drives check2_09, and Num 192 is
                    // case 46 and drives check2_49.
                    case 16:
                        mostCurrent._check2_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 17:
                        mostCurrent._check2_04.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 18:
                        mostCurrent._check2_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 19:
                        mostCurrent._check2_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 20:
                        mostCurrent._check2_14.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 21:
                        mostCurrent._check2_16.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 22:
                        mostCurrent._check2_17.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 23:
                        mostCurrent._check2_19.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 169 is not a switch. Its NumDoc text, not Note, goes straight into the
                    // rounder field, so an empty NumDoc empties the field.
                    case 24:
                        mostCurrent._rounder._settext(mostCurrent._cur1.GetString("NumDoc"));
                        break;
                    case 25:
                        mostCurrent._check2_28.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 26:
                        mostCurrent._check2_29.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 27:
                        mostCurrent._check2_30.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 28:
                        mostCurrent._check2_31.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 29:
                        mostCurrent._check2_32.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 30:
                        mostCurrent._check2_33.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 31:
                        mostCurrent._check2_34.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 32:
                        mostCurrent._check2_35.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 33:
                        mostCurrent._check2_36.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 34:
                        mostCurrent._check2_37.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 35:
                        mostCurrent._check2_38.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 36:
                        mostCurrent._check2_39.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 37:
                        mostCurrent._check2_40.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 38:
                        mostCurrent._check2_41.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 39:
                        mostCurrent._check2_42.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 40:
                        mostCurrent._check2_43.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 41:
                        mostCurrent._check2_44.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 42:
                        mostCurrent._check2_45.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 43:
                        mostCurrent._check2_46.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 44:
                        mostCurrent._check2_47.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 45:
                        mostCurrent._check2_48.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 46:
                        mostCurrent._check2_49.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 217 is the highest listed code. It sets mofprice2_3 by index, converted
                    // from Note.
                    case 47:
                        mostCurrent._mofprice2_3._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[2].getChecked()) {
            // This is the same two-step load, keyed on the item selected in noinv3.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv3._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This list has 25 entries, so the cases run from 0 to 24. Case 7 is Num 133, case
                // 12 is Num 140 and case 24 is Num 152. Num 140 drives check3_06 here, while on
                // the first tab it is the customer lookup.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 109, mostCurrent._cur1.GetInt("Num") == 110,
                        mostCurrent._cur1.GetInt("Num") == 111, mostCurrent._cur1.GetInt("Num") == 112,
                        mostCurrent._cur1.GetInt("Num") == 133, mostCurrent._cur1.GetInt("Num") == 134,
                        mostCurrent._cur1.GetInt("Num") == 136, mostCurrent._cur1.GetInt("Num") == 138,
                        mostCurrent._cur1.GetInt("Num") == 139, mostCurrent._cur1.GetInt("Num") == 140,
                        mostCurrent._cur1.GetInt("Num") == 141, mostCurrent._cur1.GetInt("Num") == 142,
                        mostCurrent._cur1.GetInt("Num") == 143, mostCurrent._cur1.GetInt("Num") == 144,
                        mostCurrent._cur1.GetInt("Num") == 145, mostCurrent._cur1.GetInt("Num") == 146,
                        mostCurrent._cur1.GetInt("Num") == 147, mostCurrent._cur1.GetInt("Num") == 148,
                        mostCurrent._cur1.GetInt("Num") == 149, mostCurrent._cur1.GetInt("Num") == 150,
                        mostCurrent._cur1.GetInt("Num") == 151, mostCurrent._cur1.GetInt("Num") == 152)) {
                    // Num 105 and 106 drive the price spinners. This tab has no ACC_A code
                    // lookups.
                    case 0:
                        mostCurrent._mofprice3_1._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 1:
                        mostCurrent._mofprice3_2._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 2:
                        mostCurrent._stock3._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 3:
                        mostCurrent._money3._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 4:
                        mostCurrent._numinv3._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 5:
                        mostCurrent._invqty3._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 6:
                        mostCurrent._vat3._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 7:
                        // Num 133 is the customer lookup in ACC_B for this tab.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_B] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._customer3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._customer3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._customer3._settext("");
                            mostCurrent._customer3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    // Cases 8 to 22 follow suffix = Num minus 134. For example, Num 140 is case 12
                    // and drives check3_06.
                    case 8:
                        mostCurrent._check3_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 9:
                        mostCurrent._check3_02.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 10:
                        mostCurrent._check3_04.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 11:
                        mostCurrent._check3_05.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 12:
                        mostCurrent._check3_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 13:
                        mostCurrent._check3_07.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 14:
                        mostCurrent._check3_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 15:
                        mostCurrent._check3_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 16:
                        mostCurrent._check3_10.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 17:
                        mostCurrent._check3_11.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 18:
                        mostCurrent._check3_12.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 19:
                        mostCurrent._check3_13.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 20:
                        mostCurrent._check3_14.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 21:
                        mostCurrent._check3_15.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 22:
                        mostCurrent._check3_16.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 151 is mofprice3_3 and sits inside the run of switches. Up to case 22
                    // the suffix is Num minus 134, but Num 152 (case 24) drives check3_17, not
                    // check3_18.
                    case 23:
                        mostCurrent._mofprice3_3._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 24:
                        mostCurrent._check3_17.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[3].getChecked()) {
            // This is the same two-step load, keyed on the item selected in noinv4.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv4._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This list has 12 entries. Case 0 is Num 105, case 6 is Num 130 and case 11 is
                // Num 140. Num 107 is not listed, so a row with it is skipped on this tab.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 108,
                        mostCurrent._cur1.GetInt("Num") == 109, mostCurrent._cur1.GetInt("Num") == 110,
                        mostCurrent._cur1.GetInt("Num") == 111, mostCurrent._cur1.GetInt("Num") == 130,
                        mostCurrent._cur1.GetInt("Num") == 133, mostCurrent._cur1.GetInt("Num") == 136,
                        mostCurrent._cur1.GetInt("Num") == 138, mostCurrent._cur1.GetInt("Num") == 139,
                        mostCurrent._cur1.GetInt("Num") == 140)) {
                    // Num 105 sets mofprice4 by index. Num 106 and 108 set the two stock spinners
                    // by text.
                    case 0:
                        mostCurrent._mofprice4._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 1:
                        mostCurrent._stock4_1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 2:
                        mostCurrent._stock4_2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 3:
                        mostCurrent._money4._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 4:
                        mostCurrent._numinv4._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 5:
                        mostCurrent._invqty4._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    // The switch suffix equals Num minus 130. For example, Num 136 is case 8 and
                    // drives check4_06. Switches whose Num is not listed keep their current state.
                    case 6:
                        mostCurrent._check4_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 7:
                        mostCurrent._check4_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 8:
                        mostCurrent._check4_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 9:
                        mostCurrent._check4_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 10:
                        mostCurrent._check4_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 11:
                        mostCurrent._check4_10.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[4].getChecked()) {
            // This is the same two-step load, keyed on the item selected in noinv5.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv5._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This list has 15 entries. Case 4 is Num 122, case 9 is Num 129 and case 14 is
                // Num 134.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 108, mostCurrent._cur1.GetInt("Num") == 122,
                        mostCurrent._cur1.GetInt("Num") == 123, mostCurrent._cur1.GetInt("Num") == 124,
                        mostCurrent._cur1.GetInt("Num") == 125, mostCurrent._cur1.GetInt("Num") == 126,
                        mostCurrent._cur1.GetInt("Num") == 129, mostCurrent._cur1.GetInt("Num") == 130,
                        mostCurrent._cur1.GetInt("Num") == 131, mostCurrent._cur1.GetInt("Num") == 132,
                        mostCurrent._cur1.GetInt("Num") == 133, mostCurrent._cur1.GetInt("Num") == 134)) {
                    case 0:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_1._settext("");
                            mostCurrent._code5_1._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 1:
                        mostCurrent._money5._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 2:
                        mostCurrent._numinv5._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 3:
                        mostCurrent._invqty5._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 4:
                        // Num 122 is the customer lookup in ACC_B for this tab.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_B] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._customer5._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._customer5._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._customer5._settext("");
                            mostCurrent._customer5._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    // No single offset covers this run. Num 123 to 126 drive check5_00 to
                    // check5_03 (Num minus 123). Num 129 to 131 drive check5_05 to check5_07 (Num
                    // minus 124).
                    case 5:
                        mostCurrent._check5_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 6:
                        mostCurrent._check5_01.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 7:
                        mostCurrent._check5_02.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 8:
                        mostCurrent._check5_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 9:
                        mostCurrent._check5_05.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 10:
                        mostCurrent._check5_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 11:
                        mostCurrent._check5_07.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 132 to 134 are name lookups again, filling code5_2 to code5_4. Num 105
                    // fills code5_1.
                    case 12:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_2._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_2._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_2._settext("");
                            mostCurrent._code5_2._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 13:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_3._settext("");
                            mostCurrent._code5_3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 14:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_4._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_4._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_4._settext("");
                            mostCurrent._code5_4._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        }
        // The method always returns an empty string. Callers get no data from the result.
        return "";
    }
}
