package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

/**
 * Activity whose state lives in static fields, so it outlives any one instance; the static helpers
 * always act on the instance held in mostCurrent.
 */
public class models extends AppCompatActivity implements B4AActivity{
    public static boolean _b_exit;
    public static boolean _is_tg;
    public static int _numrec;
    public static boolean _ok;
    public static B4XViewWrapper.XUI _xui;
    /**
     * Must point at the live instance before _globals or any event handler runs, since every
     * assignment there goes through it and would throw a NullPointerException if it were null.
     */
    public static models mostCurrent;

    // Creates the view objects of all five cards and resets the activity state.
    public static String _globals() throws Exception {
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._edtext1 = new EditTextWrapper();
        mostCurrent._edtext2 = new EditTextWrapper();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        // A new array holds only null slots, so the loop fills all five. Code that indexes _sv can
        // then use 0 to 4 without null checks. A sixth card needs the array size changed here.
        int svLength = (mostCurrent._sv = new ScrollViewWrapper[5]).length;
        for (int i = 0; i < svLength; i++) {
            mostCurrent._sv[i] = new ScrollViewWrapper();
        }
        // The toggle array is sized the same as _sv, so both can be indexed with the same card
        // number, 0 to 4. Change both sizes together.
        int tgLength = (mostCurrent._tg = new CompoundButtonWrapper.ToggleButtonWrapper[5]).length;
        for (int i = 0; i < tgLength; i++) {
            mostCurrent._tg[i] = new CompoundButtonWrapper.ToggleButtonWrapper();
        }
        mostCurrent._noinv1 = new spinnerswithlabel();
        mostCurrent._lb1_1 = new LabelWrapper();
        mostCurrent._lb1_2 = new LabelWrapper();
        mostCurrent._lb1_3 = new LabelWrapper();
        mostCurrent._lb1_4 = new LabelWrapper();
        mostCurrent._lb1_5 = new LabelWrapper();
        mostCurrent._lb1_6 = new LabelWrapper();
        mostCurrent._lb1_7 = new LabelWrapper();
        mostCurrent._lb1_8 = new LabelWrapper();
        mostCurrent._vat1 = new texteditwithlabel();
        mostCurrent._numinv1 = new texteditwithlabel();
        mostCurrent._customer1 = new searcheditwithlabel();
        mostCurrent._mofprice1_1 = new spinnerswithlabel();
        mostCurrent._mofprice1_2 = new spinnerswithlabel();
        mostCurrent._mofprice1_3 = new spinnerswithlabel();
        mostCurrent._stock1 = new spinnerswithlabel();
        mostCurrent._money1 = new spinnerswithlabel();
        mostCurrent._invqty1 = new spinnerswithlabel();
        mostCurrent._code1_1 = new searcheditwithlabel();
        mostCurrent._code1_2 = new searcheditwithlabel();
        mostCurrent._code1_3 = new searcheditwithlabel();
        mostCurrent._code1_4 = new searcheditwithlabel();
        mostCurrent._code1_5 = new searcheditwithlabel();
        mostCurrent._code1_6 = new searcheditwithlabel();
        mostCurrent._code1_7 = new searcheditwithlabel();
        mostCurrent._check1_00 = new ACSwitchCompatWrapper();
        mostCurrent._check1_03 = new ACSwitchCompatWrapper();
        mostCurrent._check1_06 = new ACSwitchCompatWrapper();
        // The switch suffixes are not contiguous (01 is created after 36, and 02, 04, 05, 11 and
        // 12 do not exist for card 1). Address each switch by name, not by a computed index.
        mostCurrent._check1_07 = new ACSwitchCompatWrapper();
        mostCurrent._check1_08 = new ACSwitchCompatWrapper();
        mostCurrent._check1_09 = new ACSwitchCompatWrapper();
        mostCurrent._check1_10 = new ACSwitchCompatWrapper();
        mostCurrent._check1_13 = new ACSwitchCompatWrapper();
        mostCurrent._check1_14 = new ACSwitchCompatWrapper();
        mostCurrent._check1_15 = new ACSwitchCompatWrapper();
        mostCurrent._check1_16 = new ACSwitchCompatWrapper();
        mostCurrent._check1_17 = new ACSwitchCompatWrapper();
        mostCurrent._check1_18 = new ACSwitchCompatWrapper();
        mostCurrent._check1_19 = new ACSwitchCompatWrapper();
        mostCurrent._check1_20 = new ACSwitchCompatWrapper();
        mostCurrent._check1_21 = new ACSwitchCompatWrapper();
        mostCurrent._check1_22 = new ACSwitchCompatWrapper();
        mostCurrent._check1_23 = new ACSwitchCompatWrapper();
        mostCurrent._check1_24 = new ACSwitchCompatWrapper();
        mostCurrent._check1_25 = new ACSwitchCompatWrapper();
        mostCurrent._check1_26 = new ACSwitchCompatWrapper();
        mostCurrent._check1_27 = new ACSwitchCompatWrapper();
        mostCurrent._check1_28 = new ACSwitchCompatWrapper();
        mostCurrent._check1_29 = new ACSwitchCompatWrapper();
        mostCurrent._check1_30 = new ACSwitchCompatWrapper();
        mostCurrent._check1_31 = new ACSwitchCompatWrapper();
        mostCurrent._check1_32 = new ACSwitchCompatWrapper();
        mostCurrent._check1_33 = new ACSwitchCompatWrapper();
        mostCurrent._check1_34 = new ACSwitchCompatWrapper();
        mostCurrent._check1_35 = new ACSwitchCompatWrapper();
        mostCurrent._check1_36 = new ACSwitchCompatWrapper();
        mostCurrent._check1_01 = new ACSwitchCompatWrapper();
        mostCurrent._noinv2 = new spinnerswithlabel();
        mostCurrent._lb2_1 = new LabelWrapper();
        mostCurrent._lb2_2 = new LabelWrapper();
        mostCurrent._lb2_3 = new LabelWrapper();
        mostCurrent._lb2_4 = new LabelWrapper();
        mostCurrent._lb2_5 = new LabelWrapper();
        mostCurrent._lb2_6 = new LabelWrapper();
        mostCurrent._lb2_7 = new LabelWrapper();
        mostCurrent._lb2_8 = new LabelWrapper();
        mostCurrent._mofprice2_1 = new spinnerswithlabel();
        mostCurrent._mofprice2_2 = new spinnerswithlabel();
        mostCurrent._mofprice2_3 = new spinnerswithlabel();
        mostCurrent._stock2 = new spinnerswithlabel();
        mostCurrent._money2 = new spinnerswithlabel();
        mostCurrent._invqty2 = new spinnerswithlabel();
        mostCurrent._vat2 = new texteditwithlabel();
        mostCurrent._numinv2 = new texteditwithlabel();
        // Only card 2 has a rounder field, so code shared between cards must not assume it on the
        // other cards.
        mostCurrent._rounder = new texteditwithlabel();
        // Card 2 has nine code fields, with _code2_8 and _code2_9 created before 1 to 7. Order
        // here does not matter because each is a separate field.
        mostCurrent._code2_8 = new searcheditwithlabel();
        mostCurrent._code2_9 = new searcheditwithlabel();
        mostCurrent._code2_1 = new searcheditwithlabel();
        mostCurrent._code2_2 = new searcheditwithlabel();
        mostCurrent._code2_3 = new searcheditwithlabel();
        mostCurrent._code2_4 = new searcheditwithlabel();
        mostCurrent._code2_5 = new searcheditwithlabel();
        mostCurrent._code2_6 = new searcheditwithlabel();
        mostCurrent._code2_7 = new searcheditwithlabel();
        mostCurrent._check2_03 = new ACSwitchCompatWrapper();
        mostCurrent._check2_04 = new ACSwitchCompatWrapper();
        mostCurrent._check2_08 = new ACSwitchCompatWrapper();
        mostCurrent._check2_09 = new ACSwitchCompatWrapper();
        mostCurrent._check2_14 = new ACSwitchCompatWrapper();
        mostCurrent._check2_16 = new ACSwitchCompatWrapper();
        mostCurrent._check2_17 = new ACSwitchCompatWrapper();
        mostCurrent._check2_19 = new ACSwitchCompatWrapper();
        mostCurrent._check2_28 = new ACSwitchCompatWrapper();
        mostCurrent._check2_29 = new ACSwitchCompatWrapper();
        mostCurrent._check2_30 = new ACSwitchCompatWrapper();
        mostCurrent._check2_31 = new ACSwitchCompatWrapper();
        mostCurrent._check2_32 = new ACSwitchCompatWrapper();
        mostCurrent._check2_33 = new ACSwitchCompatWrapper();
        mostCurrent._check2_34 = new ACSwitchCompatWrapper();
        mostCurrent._check2_35 = new ACSwitchCompatWrapper();
        mostCurrent._check2_36 = new ACSwitchCompatWrapper();
        mostCurrent._check2_37 = new ACSwitchCompatWrapper();
        mostCurrent._check2_38 = new ACSwitchCompatWrapper();
        mostCurrent._check2_39 = new ACSwitchCompatWrapper();
        mostCurrent._check2_40 = new ACSwitchCompatWrapper();
        mostCurrent._check2_41 = new ACSwitchCompatWrapper();
        mostCurrent._check2_42 = new ACSwitchCompatWrapper();
        mostCurrent._check2_43 = new ACSwitchCompatWrapper();
        mostCurrent._check2_44 = new ACSwitchCompatWrapper();
        mostCurrent._check2_45 = new ACSwitchCompatWrapper();
        mostCurrent._check2_46 = new ACSwitchCompatWrapper();
        mostCurrent._check2_47 = new ACSwitchCompatWrapper();
        mostCurrent._check2_48 = new ACSwitchCompatWrapper();
        mostCurrent._check2_49 = new ACSwitchCompatWrapper();
        mostCurrent._noinv3 = new spinnerswithlabel();
        mostCurrent._lb3_1 = new LabelWrapper();
        mostCurrent._lb3_2 = new LabelWrapper();
        mostCurrent._lb3_3 = new LabelWrapper();
        mostCurrent._lb3_4 = new LabelWrapper();
        mostCurrent._vat3 = new texteditwithlabel();
        mostCurrent._numinv3 = new texteditwithlabel();
        mostCurrent._customer3 = new searcheditwithlabel();
        mostCurrent._mofprice3_1 = new spinnerswithlabel();
        mostCurrent._mofprice3_2 = new spinnerswithlabel();
        mostCurrent._mofprice3_3 = new spinnerswithlabel();
        mostCurrent._stock3 = new spinnerswithlabel();
        mostCurrent._money3 = new spinnerswithlabel();
        mostCurrent._invqty3 = new spinnerswithlabel();
        mostCurrent._check3_00 = new ACSwitchCompatWrapper();
        mostCurrent._check3_02 = new ACSwitchCompatWrapper();
        mostCurrent._check3_04 = new ACSwitchCompatWrapper();
        mostCurrent._check3_05 = new ACSwitchCompatWrapper();
        mostCurrent._check3_06 = new ACSwitchCompatWrapper();
        mostCurrent._check3_07 = new ACSwitchCompatWrapper();
        mostCurrent._check3_08 = new ACSwitchCompatWrapper();
        mostCurrent._check3_09 = new ACSwitchCompatWrapper();
        mostCurrent._check3_10 = new ACSwitchCompatWrapper();
        mostCurrent._check3_11 = new ACSwitchCompatWrapper();
        mostCurrent._check3_12 = new ACSwitchCompatWrapper();
        mostCurrent._check3_13 = new ACSwitchCompatWrapper();
        mostCurrent._check3_14 = new ACSwitchCompatWrapper();
        mostCurrent._check3_15 = new ACSwitchCompatWrapper();
        mostCurrent._check3_16 = new ACSwitchCompatWrapper();
        mostCurrent._check3_17 = new ACSwitchCompatWrapper();
        mostCurrent._noinv4 = new spinnerswithlabel();
        mostCurrent._lb4_1 = new LabelWrapper();
        mostCurrent._lb4_2 = new LabelWrapper();
        mostCurrent._lb4_3 = new LabelWrapper();
        mostCurrent._numinv4 = new texteditwithlabel();
        // Card 4 has one price selector and two stock selectors, unlike cards 1 to 3, which have
        // three price selectors and one stock selector.
        mostCurrent._mofprice4 = new spinnerswithlabel();
        mostCurrent._stock4_1 = new spinnerswithlabel();
        mostCurrent._stock4_2 = new spinnerswithlabel();
        mostCurrent._money4 = new spinnerswithlabel();
        mostCurrent._invqty4 = new spinnerswithlabel();
        mostCurrent._check4_00 = new ACSwitchCompatWrapper();
        mostCurrent._check4_03 = new ACSwitchCompatWrapper();
        mostCurrent._check4_06 = new ACSwitchCompatWrapper();
        mostCurrent._check4_08 = new ACSwitchCompatWrapper();
        mostCurrent._check4_09 = new ACSwitchCompatWrapper();
        mostCurrent._check4_10 = new ACSwitchCompatWrapper();
        mostCurrent._noinv5 = new spinnerswithlabel();
        mostCurrent._lb5_1 = new LabelWrapper();
        mostCurrent._lb5_2 = new LabelWrapper();
        mostCurrent._lb5_3 = new LabelWrapper();
        mostCurrent._lb5_4 = new LabelWrapper();
        mostCurrent._code5_1 = new searcheditwithlabel();
        mostCurrent._code5_2 = new searcheditwithlabel();
        mostCurrent._code5_3 = new searcheditwithlabel();
        mostCurrent._code5_4 = new searcheditwithlabel();
        mostCurrent._customer5 = new searcheditwithlabel();
        mostCurrent._money5 = new spinnerswithlabel();
        mostCurrent._invqty5 = new spinnerswithlabel();
        mostCurrent._numinv5 = new texteditwithlabel();
        mostCurrent._check5_00 = new ACSwitchCompatWrapper();
        mostCurrent._check5_01 = new ACSwitchCompatWrapper();
        mostCurrent._check5_02 = new ACSwitchCompatWrapper();
        mostCurrent._check5_03 = new ACSwitchCompatWrapper();
        mostCurrent._check5_05 = new ACSwitchCompatWrapper();
        mostCurrent._check5_06 = new ACSwitchCompatWrapper();
        mostCurrent._check5_07 = new ACSwitchCompatWrapper();
        // These static flags are reset every time _globals runs. Being static, they would
        // otherwise keep the values from an earlier instance of this activity.
        _ok = false;
        _is_tg = false;
        // Record count starts at 0 until something sets it.
        _numrec = 0;
        // Both cursor wrappers are replaced with new ones here, so any cursor held before this
        // call is no longer reachable through _cur1 or _cur2.
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._cur2 = new SQL.CursorWrapper();
        // Cleared last, together with the other flags, so a rebuilt activity never starts with an
        // exit already pending.
        _b_exit = false;
        return "";
    }

    // Each card's invoice selector refills the card when an item is picked.
    public static String _noinv1_itemclick(int position, Object value) throws Exception {
        // The clicked position and value are ignored. All five handlers make the same call, so any
        // difference between cards has to come from _fill_card itself.
        _fill_card();
        return "";
    }

    public static String _noinv2_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    public static String _noinv3_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    public static String _noinv4_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    public static String _noinv5_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    /**
     * Kept apart from _globals, so _xui is not recreated when the per-instance views are rebuilt.
     */
    public static String _process_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        return "";
    }
}
