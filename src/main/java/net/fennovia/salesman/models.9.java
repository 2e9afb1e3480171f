package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

/**
 * Settings screen. Its static _s_save writes the controls of one tab, chosen by the _tg toggles,
 * into ACC_T rows keyed by Num and NumK. Because the static reads everything through mostCurrent,
 * an instance must be stored there first.
 */
public class models extends AppCompatActivity implements B4AActivity{
	 /**
	  * Instance whose controls _s_save reads. While this is null, _s_save fails with a
	  * NullPointerException on its first control access.
	  */
	 public static models mostCurrent;
/**
 * Record number used as NumK in every WHERE clause. It is static, so it outlives the instance and
 * stays 0 until something sets it. As an int it always goes into the SQL text as plain digits.
 */
public static int _numrec = 0;
BA activityBA;
/**
 * Tab toggles. _s_save checks indexes 0 to 4 in order and saves only the first one that is
 * checked. The array must have as many entries as those checks reach before one is found checked.
 */
public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
/**
 * Controls from here down to _check1_01 are read only by the _tg[0] branch of _s_save.
 */
public net.fennovia.salesman.texteditwithlabel _vat1 = null;
public net.fennovia.salesman.texteditwithlabel _numinv1 = null;
public net.fennovia.salesman.searcheditwithlabel _customer1 = null;
public net.fennovia.salesman.spinnerswithlabel _mofprice1_1 = null;
public net.fennovia.salesman.spinnerswithlabel _mofprice1_2 = null;
public net.fennovia.salesman.spinnerswithlabel _mofprice1_3 = null;
public net.fennovia.salesman.spinnerswithlabel _stock1 = null;
public net.fennovia.salesman.spinnerswithlabel _money1 = null;
public net.fennovia.salesman.spinnerswithlabel _invqty1 = null;
/**
 * Saved in suffix order to Num 105 to 111, that is Num = 104 + suffix; _code1_4 goes to 108. The
 * stored value is _get_temp_id(), not the visible text.
 */
public net.fennovia.salesman.searcheditwithlabel _code1_1 = null;
public net.fennovia.salesman.searcheditwithlabel _code1_2 = null;
public net.fennovia.salesman.searcheditwithlabel _code1_3 = null;
public net.fennovia.salesman.searcheditwithlabel _code1_4 = null;
public net.fennovia.salesman.searcheditwithlabel _code1_5 = null;
public net.fennovia.salesman.searcheditwithlabel _code1_6 = null;
public net.fennovia.salesman.searcheditwithlabel _code1_7 = null;
/**
 * Switch state goes to NumDoc at Num = 141 + suffix: _check1_00 is 141, _check1_13 is 154 and
 * _check1_36 is 177. Suffixes 02, 04, 05, 11 and 12 have no switch, so this tab never writes Num
 * 143, 145, 146, 152 or 153.
 */
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_00 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_03 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_06 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_07 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_08 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_09 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_10 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_13 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_14 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_15 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_16 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_17 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_18 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_19 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_20 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_21 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_22 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_23 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_24 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_25 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_26 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_27 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_28 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_29 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_30 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_31 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_32 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_33 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_34 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_35 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_36 = null;
/**
 * Declared after _check1_36 but saved at Num 142, between _check1_00 and _check1_03.
 */
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1_01 = null;
/**
 * Controls from here down to _check2_35 are read by the _tg[1] branch of _s_save.
 */
public net.fennovia.salesman.spinnerswithlabel _mofprice2_1 = null;
public net.fennovia.salesman.spinnerswithlabel _mofprice2_2 = null;
public net.fennovia.salesman.spinnerswithlabel _mofprice2_3 = null;
public net.fennovia.salesman.spinnerswithlabel _stock2 = null;
public net.fennovia.salesman.spinnerswithlabel _money2 = null;
public net.fennovia.salesman.spinnerswithlabel _invqty2 = null;
public net.fennovia.salesman.texteditwithlabel _vat2 = null;
public net.fennovia.salesman.texteditwithlabel _numinv2 = null;
/**
 * Unlike the other text fields, this one is parsed with mod1._val and stored in NumDoc at Num 169,
 * not in Note.
 */
public net.fennovia.salesman.texteditwithlabel _rounder = null;
/**
 * _code2_8 and _code2_9 are declared first but saved at Num 112 and 113. In general _code2_N goes
 * to Num 104 + N.
 */
public net.fennovia.salesman.searcheditwithlabel _code2_8 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_9 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_1 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_2 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_3 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_4 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_5 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_6 = null;
public net.fennovia.salesman.searcheditwithlabel _code2_7 = null;
/**
 * Switch state goes to NumDoc at Num = 143 + suffix, so _check2_14 is 157 and _check2_35 is 178.
 */
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_03 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_04 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_08 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_09 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_14 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_16 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_17 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_19 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_28 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_29 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_30 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_31 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_32 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_33 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_34 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2_35 = null;
/**
 * Holds _inv_rec, _pos_rec, _ord_rec, _tra_rec and _cas_rec, whose Shortcut1 and Shortcut2 _s_save
 * clears after writing a tab.
 */
public net.fennovia.salesman.main _main = null;

// Stores the settings of the currently selected tab into the ACC_T rows of record _numrec
public static String  _s_save() throws Exception{
// Only one branch runs per call. If none of _tg[0] to _tg[4] is checked, nothing is written and no
// shortcut is cleared. Every branch reuses the same Num values under the same NumK, so what a row
// means depends on which tab last wrote it.
if (mostCurrent._tg[(int) (0)].getChecked()) { 
// Each call is a separate update, and this method opens no transaction. An exception from any call
// propagates out of this method. The rows written before it stay written, the later rows keep
// their old values, and the shortcuts are not cleared.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_1._get_temp_id()}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_2._get_temp_id()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_3._get_temp_id()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_4._get_temp_id()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_5._get_temp_id()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_6._get_temp_id()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_7._get_temp_id()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
// Price spinners are stored as the selected index. Reordering that spinner's items therefore
// changes what an already saved value refers to. The stock, money and quantity spinners below
// store the item text instead.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice1_1._selectedindex())}," Where T_UUID = '0' And [Num] = 112 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice1_2._selectedindex())}," Where T_UUID = '0' And [Num] = 113 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock1._selecteditem()}," Where T_UUID = '0' And [Num] = 114 And [NumK] = "+BA.NumberToString(_numrec));
// Num 115 is skipped here, so this tab leaves that row as it was.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money1._selecteditem()}," Where T_UUID = '0' And [Num] = 116 And [NumK] = "+BA.NumberToString(_numrec));
// Stored exactly as typed, without parsing, unlike the VAT field below.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv1._text()}," Where T_UUID = '0' And [Num] = 117 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty1._selecteditem()}," Where T_UUID = '0' And [Num] = 118 And [NumK] = "+BA.NumberToString(_numrec));
// The VAT text goes through mod1._val and is stored as BA.NumberToString of the result. The row
// therefore holds the parsed number rather than the raw input.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._vat1._text()))}," Where T_UUID = '0' And [Num] = 119 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._customer1._get_temp_id()}," Where T_UUID = '0' And [Num] = 140 And [NumK] = "+BA.NumberToString(_numrec));
// Switch states go through _b_to_c into the NumDoc column, while the ids, texts and indexes above
// go to Note.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_00.getChecked())}," Where T_UUID = '0' And [Num] = 141 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_01.getChecked())}," Where T_UUID = '0' And [Num] = 142 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_03.getChecked())}," Where T_UUID = '0' And [Num] = 144 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_06.getChecked())}," Where T_UUID = '0' And [Num] = 147 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_07.getChecked())}," Where T_UUID = '0' And [Num] = 148 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_08.getChecked())}," Where T_UUID = '0' And [Num] = 149 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_09.getChecked())}," Where T_UUID = '0' And [Num] = 150 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_10.getChecked())}," Where T_UUID = '0' And [Num] = 151 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_13.getChecked())}," Where T_UUID = '0' And [Num] = 154 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_14.getChecked())}," Where T_UUID = '0' And [Num] = 155 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_15.getChecked())}," Where T_UUID = '0' And [Num] = 156 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_16.getChecked())}," Where T_UUID = '0' And [Num] = 157 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_17.getChecked())}," Where T_UUID = '0' And [Num] = 158 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_18.getChecked())}," Where T_UUID = '0' And [Num] = 159 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_19.getChecked())}," Where T_UUID = '0' And [Num] = 160 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_20.getChecked())}," Where T_UUID = '0' And [Num] = 161 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_21.getChecked())}," Where T_UUID = '0' And [Num] = 162 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_22.getChecked())}," Where T_UUID = '0' And [Num] = 163 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_23.getChecked())}," Where T_UUID = '0' And [Num] = 164 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_24.getChecked())}," Where T_UUID = '0' And [Num] = 165 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_25.getChecked())}," Where T_UUID = '0' And [Num] = 166 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_26.getChecked())}," Where T_UUID = '0' And [Num] = 167 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_27.getChecked())}," Where T_UUID = '0' And [Num] = 168 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_28.getChecked())}," Where T_UUID = '0' And [Num] = 169 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_29.getChecked())}," Where T_UUID = '0' And [Num] = 170 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_30.getChecked())}," Where T_UUID = '0' And [Num] = 171 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_31.getChecked())}," Where T_UUID = '0' And [Num] = 172 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_32.getChecked())}," Where T_UUID = '0' And [Num] = 173 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_33.getChecked())}," Where T_UUID = '0' And [Num] = 174 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_34.getChecked())}," Where T_UUID = '0' And [Num] = 175 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_35.getChecked())}," Where T_UUID = '0' And [Num] = 176 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_36.getChecked())}," Where T_UUID = '0' And [Num] = 177 And [NumK] = "+BA.NumberToString(_numrec));
// Written last but at Num 178, after the switch rows, so Num order does not follow the order of
// the controls.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice1_3._selectedindex())}," Where T_UUID = '0' And [Num] = 178 And [NumK] = "+BA.NumberToString(_numrec));
// The shortcuts of the matching main record are cleared only after every row of this tab has been
// written. Tab 0 pairs with _inv_rec, 1 with _pos_rec, 2 with _ord_rec, 3 with _tra_rec and 4 with
// _cas_rec.
mostCurrent._main._inv_rec.Shortcut1 = "";
mostCurrent._main._inv_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (1)].getChecked()) { 
// Uses the same Num range from 105 as tab 0, filled from this tab's controls. The nine code ids
// take 105 to 113.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_1._get_temp_id()}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_2._get_temp_id()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_3._get_temp_id()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_4._get_temp_id()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_5._get_temp_id()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_6._get_temp_id()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_7._get_temp_id()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_8._get_temp_id()}," Where T_UUID = '0' And [Num] = 112 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_9._get_temp_id()}," Where T_UUID = '0' And [Num] = 113 And [NumK] = "+BA.NumberToString(_numrec));
// Num 114 and 118 are skipped here. The price indexes go to 115 and 116, stock to 117 and money to
// 119.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice2_1._selectedindex())}," Where T_UUID = '0' And [Num] = 115 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice2_2._selectedindex())}," Where T_UUID = '0' And [Num] = 116 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock2._selecteditem()}," Where T_UUID = '0' And [Num] = 117 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money2._selecteditem()}," Where T_UUID = '0' And [Num] = 119 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv2._text()}," Where T_UUID = '0' And [Num] = 120 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty2._selecteditem()}," Where T_UUID = '0' And [Num] = 121 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._vat2._text()))}," Where T_UUID = '0' And [Num] = 122 And [NumK] = "+BA.NumberToString(_numrec));
// From here the switches use Num = 143 + suffix in NumDoc. The rounder at 169 takes the slot that
// suffix 26 would have.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_03.getChecked())}," Where T_UUID = '0' And [Num] = 146 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_04.getChecked())}," Where T_UUID = '0' And [Num] = 147 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_08.getChecked())}," Where T_UUID = '0' And [Num] = 151 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_09.getChecked())}," Where T_UUID = '0' And [Num] = 152 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_14.getChecked())}," Where T_UUID = '0' And [Num] = 157 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_16.getChecked())}," Where T_UUID = '0' And [Num] = 159 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_17.getChecked())}," Where T_UUID = '0' And [Num] = 160 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_19.getChecked())}," Where T_UUID = '0' And [Num] = 162 And [NumK] = "+BA.NumberToString(_numrec));
// Stores the parsed number from the rounder text, not a value produced by _b_to_c.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._rounder._text()))}," Where T_UUID = '0' And [Num] = 169 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_28.getChecked())}," Where T_UUID = '0' And [Num] = 171 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_29.getChecked())}," Where T_UUID = '0' And [Num] = 172 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_30.getChecked())}," Where T_UUID = '0' And [Num] = 173 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_31.getChecked())}," Where T_UUID = '0' And [Num] = 174 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_32.getChecked())}," Where T_UUID = '0' And [Num] = 175 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_33.getChecked())}," Where T_UUID = '0' And [Num] = 176 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_34.getChecked())}," Where T_UUID = '0' And [Num] = 177 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_35.getChecked())}," Where T_UUID = '0' And [Num] = 178 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_36.getChecked())}," Where T_UUID = '0' And [Num] = 179 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_37.getChecked())}," Where T_UUID = '0' And [Num] = 180 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_38.getChecked())}," Where T_UUID = '0' And [Num] = 181 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_39.getChecked())}," Where T_UUID = '0' And [Num] = 182 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_40.getChecked())}," Where T_UUID = '0' And [Num] = 183 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_41.getChecked())}," Where T_UUID = '0' And [Num] = 184 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_42.getChecked())}," Where T_UUID = '0' And [Num] = 185 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_43.getChecked())}," Where T_UUID = '0' And [Num] = 186 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_44.getChecked())}," Where T_UUID = '0' And [Num] = 187 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_45.getChecked())}," Where T_UUID = '0' And [Num] = 188 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_46.getChecked())}," Where T_UUID = '0' And [Num] = 189 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_47.getChecked())}," Where T_UUID = '0' And [Num] = 190 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_48.getChecked())}," Where T_UUID = '0' And [Num] = 191 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_49.getChecked())}," Where T_UUID = '0' And [Num] = 192 And [NumK] = "+BA.NumberToString(_numrec));
// Num 217 lies outside the 105 to 192 range used by the rest of this tab.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice2_3._selectedindex())}," Where T_UUID = '0' And [Num] = 217 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._pos_rec.Shortcut1 = "";
mostCurrent._main._pos_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (2)].getChecked()) { 
// This tab has no code fields, so its price indexes start at Num 105. Num 108 is skipped between
// stock and money.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice3_1._selectedindex())}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice3_2._selectedindex())}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock3._selecteditem()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money3._selecteditem()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv3._text()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty3._selecteditem()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._vat3._text()))}," Where T_UUID = '0' And [Num] = 112 And [NumK] = "+BA.NumberToString(_numrec));
// Customer id at 133. This tab leaves Num 113 to 132 untouched.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._customer3._get_temp_id()}," Where T_UUID = '0' And [Num] = 133 And [NumK] = "+BA.NumberToString(_numrec));
// Switches use Num = 134 + suffix, up to _check3_16 at 150.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_00.getChecked())}," Where T_UUID = '0' And [Num] = 134 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_02.getChecked())}," Where T_UUID = '0' And [Num] = 136 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_04.getChecked())}," Where T_UUID = '0' And [Num] = 138 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_05.getChecked())}," Where T_UUID = '0' And [Num] = 139 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_06.getChecked())}," Where T_UUID = '0' And [Num] = 140 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_07.getChecked())}," Where T_UUID = '0' And [Num] = 141 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_08.getChecked())}," Where T_UUID = '0' And [Num] = 142 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_09.getChecked())}," Where T_UUID = '0' And [Num] = 143 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_10.getChecked())}," Where T_UUID = '0' And [Num] = 144 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_11.getChecked())}," Where T_UUID = '0' And [Num] = 145 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_12.getChecked())}," Where T_UUID = '0' And [Num] = 146 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_13.getChecked())}," Where T_UUID = '0' And [Num] = 147 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_14.getChecked())}," Where T_UUID = '0' And [Num] = 148 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_15.getChecked())}," Where T_UUID = '0' And [Num] = 149 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_16.getChecked())}," Where T_UUID = '0' And [Num] = 150 And [NumK] = "+BA.NumberToString(_numrec));
// This price index sits at Num 151, between the switches, which pushes _check3_17 to 152 instead
// of 151.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice3_3._selectedindex())}," Where T_UUID = '0' And [Num] = 151 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_17.getChecked())}," Where T_UUID = '0' And [Num] = 152 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._ord_rec.Shortcut1 = "";
mostCurrent._main._ord_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (3)].getChecked()) { 
// Tab 3 has a single price spinner at 105. Num 107 is skipped between the two stock spinners.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice4._selectedindex())}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock4_1._selecteditem()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock4_2._selecteditem()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money4._selecteditem()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv4._text()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty4._selecteditem()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
// Switches use Num = 130 + suffix, so _check4_06 is 136 and _check4_10 is 140.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_00.getChecked())}," Where T_UUID = '0' And [Num] = 130 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_03.getChecked())}," Where T_UUID = '0' And [Num] = 133 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_06.getChecked())}," Where T_UUID = '0' And [Num] = 136 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_08.getChecked())}," Where T_UUID = '0' And [Num] = 138 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_09.getChecked())}," Where T_UUID = '0' And [Num] = 139 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_10.getChecked())}," Where T_UUID = '0' And [Num] = 140 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._tra_rec.Shortcut1 = "";
mostCurrent._main._tra_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (4)].getChecked()) { 
// Only one code field is saved first, at 105. _code5_2 to _code5_4 go to 132 to 134, after the
// switches.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_1._get_temp_id()}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money5._selecteditem()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv5._text()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty5._selecteditem()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._customer5._get_temp_id()}," Where T_UUID = '0' And [Num] = 122 And [NumK] = "+BA.NumberToString(_numrec));
// _check5_00 to _check5_03 use Num = 123 + suffix. From _check5_05 on the offset is 124, so
// _check5_05 is 129 and Num 127 and 128 are never written.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_00.getChecked())}," Where T_UUID = '0' And [Num] = 123 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_01.getChecked())}," Where T_UUID = '0' And [Num] = 124 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_02.getChecked())}," Where T_UUID = '0' And [Num] = 125 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_03.getChecked())}," Where T_UUID = '0' And [Num] = 126 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_05.getChecked())}," Where T_UUID = '0' And [Num] = 129 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_06.getChecked())}," Where T_UUID = '0' And [Num] = 130 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_07.getChecked())}," Where T_UUID = '0' And [Num] = 131 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_2._get_temp_id()}," Where T_UUID = '0' And [Num] = 132 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_3._get_temp_id()}," Where T_UUID = '0' And [Num] = 133 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_4._get_temp_id()}," Where T_UUID = '0' And [Num] = 134 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._cas_rec.Shortcut1 = "";
mostCurrent._main._cas_rec.Shortcut2 = "";
 }}}}}
// Always returns an empty string, so callers cannot tell which tab, if any, was saved.
return "";
}
}
