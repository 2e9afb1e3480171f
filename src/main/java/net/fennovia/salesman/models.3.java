package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

public class models extends AppCompatActivity  implements B4AActivity{
	/**
	 * This is the instance that the static methods of this class act on. It must be the running
	 * activity whenever _creating_card is called.
	 */
	public static models mostCurrent;
	BA activityBA;
    ActivityWrapper _activity;

	public PanelWrapper _panel1 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
/**
 * There is one scroll view per tab, indexed 0..4 and matching _tg by index.
 */
public ScrollViewWrapper[] _sv = null;
/**
 * There is one header toggle per tab. Its tag holds its own index so it can be matched to _sv.
 */
public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
/**
 * This shared flag is read across the tab logic. _creating_card sets it to True before the first
 * tab is checked.
 */
public static boolean _is_tg = false;
public spinnerswithlabel _noinv1 = null;
public LabelWrapper _lb1_1 = null;
public LabelWrapper _lb1_2 = null;
public LabelWrapper _lb1_3 = null;
public LabelWrapper _lb1_4 = null;
public LabelWrapper _lb1_5 = null;
public LabelWrapper _lb1_6 = null;
public LabelWrapper _lb1_7 = null;
public LabelWrapper _lb1_8 = null;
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
public spinnerswithlabel _noinv2 = null;
public LabelWrapper _lb2_1 = null;
public LabelWrapper _lb2_2 = null;
public LabelWrapper _lb2_3 = null;
public LabelWrapper _lb2_4 = null;
public LabelWrapper _lb2_5 = null;
public LabelWrapper _lb2_6 = null;
public LabelWrapper _lb2_7 = null;
public LabelWrapper _lb2_8 = null;
public spinnerswithlabel _mofprice2_1 = null;
public spinnerswithlabel _mofprice2_2 = null;
public spinnerswithlabel _mofprice2_3 = null;
public spinnerswithlabel _stock2 = null;
public spinnerswithlabel _money2 = null;
public spinnerswithlabel _invqty2 = null;
public texteditwithlabel _vat2 = null;
public texteditwithlabel _numinv2 = null;
public texteditwithlabel _rounder = null;
public searcheditwithlabel _code2_8 = null;
public searcheditwithlabel _code2_9 = null;
public searcheditwithlabel _code2_1 = null;
public searcheditwithlabel _code2_2 = null;
public searcheditwithlabel _code2_3 = null;
public searcheditwithlabel _code2_4 = null;
/**
 * _main supplies the values this screen reads: _xlang, which picks the builder and text size,
 * _reheight, which scales the tab text, and _headbackcolor, which colors the tabs.
 */
public main _main = null;
/**
 * Builds the five tab headers, their scroll views and every control inside them, then selects tab
 * 0. It runs as a static method and reaches all views through mostCurrent, so mostCurrent must
 * already point at the live activity. _sv and _tg must already hold at least five elements each,
 * because they are declared null. The panel1, edtext1 and edtext2 views must already be laid out,
 * since their sizes drive all of the geometry; a zero size gives zero or negative view sizes. It
 * always returns "".
 */
public static String  _creating_card() throws Exception{
List _t = null;
// The string given to each _initialize or Initialize call is the event prefix the control raises
// its events under. Renaming it breaks the link to the matching event subs. The labels get "" so
// they raise no named events.
mostCurrent._noinv1._initialize(mostCurrent.activityBA,getObject(),"NoInv1");
mostCurrent._lb1_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_5.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_7.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_8.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice1_1._initialize(mostCurrent.activityBA,getObject(),"MOfPrice1_1");
mostCurrent._stock1._initialize(mostCurrent.activityBA,getObject(),"Stock1");
mostCurrent._mofprice1_2._initialize(mostCurrent.activityBA,getObject(),"MOfPrice1_2");
mostCurrent._numinv1._initialize(mostCurrent.activityBA,getObject(),"NumInv1");
mostCurrent._mofprice1_3._initialize(mostCurrent.activityBA,getObject(),"MOfPrice1_3");
mostCurrent._invqty1._initialize(mostCurrent.activityBA,getObject(),"InvQty1");
mostCurrent._vat1._initialize(mostCurrent.activityBA,getObject(),"VAT1");
mostCurrent._money1._initialize(mostCurrent.activityBA,getObject(),"Money1");
// Customer search fields use a light green highlight, RGB(144,238,144), while Code search fields
// use Yellow. Both use the same final argument of 2.
mostCurrent._customer1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer1",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._code1_1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_5._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_5",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_6._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_6",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_7._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_7",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._check1_00.Initialize(mostCurrent.activityBA,"Check1_00");
mostCurrent._check1_03.Initialize(mostCurrent.activityBA,"Check1_03");
mostCurrent._check1_06.Initialize(mostCurrent.activityBA,"Check1_06");
mostCurrent._check1_07.Initialize(mostCurrent.activityBA,"Check1_07");
mostCurrent._check1_08.Initialize(mostCurrent.activityBA,"Check1_08");
mostCurrent._check1_09.Initialize(mostCurrent.activityBA,"Check1_09");
mostCurrent._check1_10.Initialize(mostCurrent.activityBA,"Check1_10");
mostCurrent._check1_13.Initialize(mostCurrent.activityBA,"Check1_13");
mostCurrent._check1_14.Initialize(mostCurrent.activityBA,"Check1_14");
mostCurrent._check1_15.Initialize(mostCurrent.activityBA,"Check1_15");
mostCurrent._check1_16.Initialize(mostCurrent.activityBA,"Check1_16");
mostCurrent._check1_17.Initialize(mostCurrent.activityBA,"Check1_17");
mostCurrent._check1_18.Initialize(mostCurrent.activityBA,"Check1_18");
mostCurrent._check1_19.Initialize(mostCurrent.activityBA,"Check1_19");
mostCurrent._check1_20.Initialize(mostCurrent.activityBA,"Check1_20");
mostCurrent._check1_21.Initialize(mostCurrent.activityBA,"Check1_21");
mostCurrent._check1_22.Initialize(mostCurrent.activityBA,"Check1_22");
mostCurrent._check1_23.Initialize(mostCurrent.activityBA,"Check1_23");
mostCurrent._check1_24.Initialize(mostCurrent.activityBA,"Check1_24");
mostCurrent._check1_25.Initialize(mostCurrent.activityBA,"Check1_25");
mostCurrent._check1_26.Initialize(mostCurrent.activityBA,"Check1_26");
mostCurrent._check1_27.Initialize(mostCurrent.activityBA,"Check1_27");
mostCurrent._check1_28.Initialize(mostCurrent.activityBA,"Check1_28");
mostCurrent._check1_29.Initialize(mostCurrent.activityBA,"Check1_29");
mostCurrent._check1_30.Initialize(mostCurrent.activityBA,"Check1_30");
mostCurrent._check1_31.Initialize(mostCurrent.activityBA,"Check1_31");
mostCurrent._check1_32.Initialize(mostCurrent.activityBA,"Check1_32");
mostCurrent._check1_33.Initialize(mostCurrent.activityBA,"Check1_33");
mostCurrent._check1_34.Initialize(mostCurrent.activityBA,"Check1_34");
mostCurrent._check1_35.Initialize(mostCurrent.activityBA,"Check1_35");
mostCurrent._check1_36.Initialize(mostCurrent.activityBA,"Check1_36");
mostCurrent._check1_01.Initialize(mostCurrent.activityBA,"Check1_01");
mostCurrent._noinv2._initialize(mostCurrent.activityBA,getObject(),"NoInv2");
mostCurrent._lb2_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_5.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_7.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_8.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice2_1._initialize(mostCurrent.activityBA,getObject(),"MOfPrice2_1");
mostCurrent._stock2._initialize(mostCurrent.activityBA,getObject(),"Stock2");
mostCurrent._mofprice2_2._initialize(mostCurrent.activityBA,getObject(),"MOfPrice2_2");
mostCurrent._numinv2._initialize(mostCurrent.activityBA,getObject(),"NumInv2");
mostCurrent._mofprice2_3._initialize(mostCurrent.activityBA,getObject(),"MOfPrice2_3");
mostCurrent._invqty2._initialize(mostCurrent.activityBA,getObject(),"InvQty2");
mostCurrent._vat2._initialize(mostCurrent.activityBA,getObject(),"VAT2");
mostCurrent._money2._initialize(mostCurrent.activityBA,getObject(),"Money2");
mostCurrent._rounder._initialize(mostCurrent.activityBA,getObject(),"Rounder");
mostCurrent._code2_1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_5._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_5",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_6._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_6",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_7._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_7",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_8._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_8",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_9._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_9",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._check2_03.Initialize(mostCurrent.activityBA,"Check2_03");
mostCurrent._check2_04.Initialize(mostCurrent.activityBA,"Check2_04");
mostCurrent._check2_08.Initialize(mostCurrent.activityBA,"Check2_08");
mostCurrent._check2_09.Initialize(mostCurrent.activityBA,"Check2_09");
mostCurrent._check2_14.Initialize(mostCurrent.activityBA,"Check2_14");
mostCurrent._check2_16.Initialize(mostCurrent.activityBA,"Check2_16");
mostCurrent._check2_17.Initialize(mostCurrent.activityBA,"Check2_17");
mostCurrent._check2_19.Initialize(mostCurrent.activityBA,"Check2_19");
mostCurrent._check2_28.Initialize(mostCurrent.activityBA,"Check2_28");
mostCurrent._check2_29.Initialize(mostCurrent.activityBA,"Check2_29");
mostCurrent._check2_30.Initialize(mostCurrent.activityBA,"Check2_30");
mostCurrent._check2_31.Initialize(mostCurrent.activityBA,"Check2_31");
mostCurrent._check2_32.Initialize(mostCurrent.activityBA,"Check2_32");
mostCurrent._check2_33.Initialize(mostCurrent.activityBA,"Check2_33");
mostCurrent._check2_34.Initialize(mostCurrent.activityBA,"Check2_34");
mostCurrent._check2_35.Initialize(mostCurrent.activityBA,"Check2_35");
mostCurrent._check2_36.Initialize(mostCurrent.activityBA,"Check2_36");
mostCurrent._check2_37.Initialize(mostCurrent.activityBA,"Check2_37");
mostCurrent._check2_38.Initialize(mostCurrent.activityBA,"Check2_38");
mostCurrent._check2_39.Initialize(mostCurrent.activityBA,"Check2_39");
mostCurrent._check2_40.Initialize(mostCurrent.activityBA,"Check2_40");
mostCurrent._check2_41.Initialize(mostCurrent.activityBA,"Check2_41");
mostCurrent._check2_42.Initialize(mostCurrent.activityBA,"Check2_42");
mostCurrent._check2_43.Initialize(mostCurrent.activityBA,"Check2_43");
mostCurrent._check2_44.Initialize(mostCurrent.activityBA,"Check2_44");
mostCurrent._check2_45.Initialize(mostCurrent.activityBA,"Check2_45");
mostCurrent._check2_46.Initialize(mostCurrent.activityBA,"Check2_46");
mostCurrent._check2_47.Initialize(mostCurrent.activityBA,"Check2_47");
mostCurrent._check2_48.Initialize(mostCurrent.activityBA,"Check2_48");
mostCurrent._check2_49.Initialize(mostCurrent.activityBA,"Check2_49");
mostCurrent._noinv3._initialize(mostCurrent.activityBA,getObject(),"NoInv3");
mostCurrent._lb3_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb3_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb3_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb3_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice3_1._initialize(mostCurrent.activityBA,getObject(),"MOfPrice3_1");
mostCurrent._stock3._initialize(mostCurrent.activityBA,getObject(),"Stock3");
mostCurrent._mofprice3_2._initialize(mostCurrent.activityBA,getObject(),"MOfPrice3_2");
mostCurrent._numinv3._initialize(mostCurrent.activityBA,getObject(),"NumInv3");
mostCurrent._mofprice3_3._initialize(mostCurrent.activityBA,getObject(),"MOfPrice3_3");
mostCurrent._invqty3._initialize(mostCurrent.activityBA,getObject(),"InvQty3");
mostCurrent._vat3._initialize(mostCurrent.activityBA,getObject(),"VAT3");
mostCurrent._money3._initialize(mostCurrent.activityBA,getObject(),"Money3");
mostCurrent._customer3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer3",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check3_00.Initialize(mostCurrent.activityBA,"Check3_00");
mostCurrent._check3_02.Initialize(mostCurrent.activityBA,"Check3_02");
mostCurrent._check3_04.Initialize(mostCurrent.activityBA,"Check3_04");
mostCurrent._check3_05.Initialize(mostCurrent.activityBA,"Check3_05");
mostCurrent._check3_06.Initialize(mostCurrent.activityBA,"Check3_06");
mostCurrent._check3_07.Initialize(mostCurrent.activityBA,"Check3_07");
mostCurrent._check3_08.Initialize(mostCurrent.activityBA,"Check3_08");
mostCurrent._check3_09.Initialize(mostCurrent.activityBA,"Check3_09");
mostCurrent._check3_10.Initialize(mostCurrent.activityBA,"Check3_10");
mostCurrent._check3_11.Initialize(mostCurrent.activityBA,"Check3_11");
mostCurrent._check3_12.Initialize(mostCurrent.activityBA,"Check3_12");
mostCurrent._check3_13.Initialize(mostCurrent.activityBA,"Check3_13");
mostCurrent._check3_14.Initialize(mostCurrent.activityBA,"Check3_14");
mostCurrent._check3_15.Initialize(mostCurrent.activityBA,"Check3_15");
mostCurrent._check3_16.Initialize(mostCurrent.activityBA,"Check3_16");
mostCurrent._check3_17.Initialize(mostCurrent.activityBA,"Check3_17");
mostCurrent._noinv4._initialize(mostCurrent.activityBA,getObject(),"NoInv4");
mostCurrent._lb4_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb4_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb4_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice4._initialize(mostCurrent.activityBA,getObject(),"MOfPrice4");
mostCurrent._stock4_1._initialize(mostCurrent.activityBA,getObject(),"Stock4_1");
mostCurrent._stock4_2._initialize(mostCurrent.activityBA,getObject(),"Stock4_2");
mostCurrent._numinv4._initialize(mostCurrent.activityBA,getObject(),"NumInv4");
mostCurrent._invqty4._initialize(mostCurrent.activityBA,getObject(),"InvQty4");
mostCurrent._money4._initialize(mostCurrent.activityBA,getObject(),"Money4");
mostCurrent._check4_00.Initialize(mostCurrent.activityBA,"Check4_00");
mostCurrent._check4_03.Initialize(mostCurrent.activityBA,"Check4_03");
mostCurrent._check4_06.Initialize(mostCurrent.activityBA,"Check4_06");
mostCurrent._check4_08.Initialize(mostCurrent.activityBA,"Check4_08");
mostCurrent._check4_09.Initialize(mostCurrent.activityBA,"Check4_09");
mostCurrent._check4_10.Initialize(mostCurrent.activityBA,"Check4_10");
mostCurrent._noinv5._initialize(mostCurrent.activityBA,getObject(),"NoInv5");
mostCurrent._lb5_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb5_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb5_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb5_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._code5_1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code5_2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code5_3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code5_4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._numinv5._initialize(mostCurrent.activityBA,getObject(),"NumInv5");
mostCurrent._invqty5._initialize(mostCurrent.activityBA,getObject(),"InvQty5");
mostCurrent._customer5._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer5",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check5_00.Initialize(mostCurrent.activityBA,"Check5_00");
mostCurrent._check5_01.Initialize(mostCurrent.activityBA,"Check5_01");
mostCurrent._check5_02.Initialize(mostCurrent.activityBA,"Check5_02");
mostCurrent._check5_03.Initialize(mostCurrent.activityBA,"Check5_03");
mostCurrent._check5_05.Initialize(mostCurrent.activityBA,"Check5_05");
mostCurrent._check5_06.Initialize(mostCurrent.activityBA,"Check5_06");
mostCurrent._check5_07.Initialize(mostCurrent.activityBA,"Check5_07");
mostCurrent._money5._initialize(mostCurrent.activityBA,getObject(),"Money5");
 // One toggle button (tab header) and one hidden scroll view per tab
{
final int step99 = 1;
final int limit99 = (int) (4);
int _i = (int) (0) ;
// The loop runs over _i = 0..4 inclusive, which makes five tabs. Adding a tab means changing
// limit99, growing both arrays, and changing the divisor 5 and the factor 6 in the width formula.
for (;_i <= limit99 ;_i = _i + step99 ) {
// The height passed here is the same panel height minus 2*top minus the header height that AddView
// uses below. The two expressions must be changed together or the scroll content will not match
// its frame.
mostCurrent._sv[_i].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel1.getHeight()-mostCurrent._edtext1.getTop()*2-mostCurrent._edtext2.getHeight()));
mostCurrent._tg[_i].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// All five buttons are initialized with the same "TG" event prefix. The tag holding the loop index
// 0..4 is the only value that tells them apart, so it must match the position in _tg and _sv.
mostCurrent._tg[_i].setTag((Object)(_i));
// CENTER_HORIZONTAL and CENTER_VERTICAL are separate bit flags, so their sum equals
// Gravity.CENTER, which the labels use.
mostCurrent._tg[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Zero padding leaves the full narrow width of the button for its text.
mostCurrent._tg[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The text size is scaled by _reheight, with 12 when _xlang is 0 and 11 otherwise. For example, a
// _reheight of 1.5 gives 18 and 16.5.
if (mostCurrent._main._xlang==0) { 
mostCurrent._tg[_i].setTextSize((float) (12*mostCurrent._main._reheight));
 }else {
mostCurrent._tg[_i].setTextSize((float) (11*mostCurrent._main._reheight));
 };
// The tab background is a toggle gradient built from the header background color and Yellow.
// Checked and unchecked states are drawn by this drawable, not by setColor.
mostCurrent._tg[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._togglebuttongradient(mostCurrent.activityBA,new int[]{mostCurrent._main._headbackcolor,anywheresoftware.b4a.keywords.Common.Colors.Yellow}).getObject()));
// The tab contents are built only after sv[_i] and tg[_i] have been initialized and styled. The
// same _xlang test picks the builder as it does the text size, so both follow one language
// setting.
if (mostCurrent._main._xlang==0) { 
_creating_carda(_i);
 }else {
_creating_carde(_i);
 };
// Header buttons share one row: six gaps of edtext1.getLeft() and five equal widths fill the panel
// width. Width = (W - 6L)/5 and x = L + i*width + i*L. For example, W=1080 and L=10 give a width
// of 204, x values of 10, 224, 438, 652 and 866, and a right edge of 1070, which leaves the last
// gap of 10. Width and x are truncated separately, so with a fractional width the last gap can
// grow by up to a pixel. The panel must be wider than 6L, or the width goes negative.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._tg[_i].getObject()),(int) (mostCurrent._edtext1.getLeft()+_i*((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*6)/(double)5)+_i*mostCurrent._edtext1.getLeft()),mostCurrent._edtext1.getTop(),(int) ((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*6)/(double)5),mostCurrent._edtext2.getHeight());
// Each scroll view starts below the header row, with a margin of edtext1.getTop() above and below
// the buttons. Its height must stay equal to the height given to Initialize at the top of the
// loop. For example, a panel height of 1000, a top of 10 and a button height of 60 give a top of
// 80 and a height of 920.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv[_i].getObject()),(int) (0),(int) (mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight()),mostCurrent._panel1.getWidth(),(int) (mostCurrent._panel1.getHeight()-(mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight())));
// Every scroll view starts hidden. Only sv[0] is made visible at the end, so exactly one tab body
// shows after creation.
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Input controls take their text size from edtext1, while section labels take theirs from edtext2.
// These two views act as the size templates for the whole screen, so resizing them resizes
// everything created here.
mostCurrent._noinv1._settextsize(mostCurrent._edtext1.getTextSize());
// Each tab's NoInv spinner is filled from _read_noinv with its own set of integers: tab 1 uses
// {1,3,4,5,6}, tab 2 {7,8}, tab 3 {12,13}, tab 4 {20,21,22} and tab 5 {42,43}. Moving a control to
// another tab means moving its set as well.
mostCurrent._noinv1._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (1),(int) (3),(int) (4),(int) (5),(int) (6)},anywheresoftware.b4a.keywords.Common.False));
// Every section label in all five tabs gets the same style: white, bold, centered text at
// edtext2's size.
mostCurrent._lb1_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._code1_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_7._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._lb1_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Switch backgrounds alternate between RGB(220,248,198) and White in the order listed within each
// labelled section. A section can start with either color; for example, Check1_10 and Check1_13
// are both White across the lb1_3 boundary. Inserting a switch means recoloring the ones after it
// in that section to keep the stripes.
mostCurrent._check1_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
// Check1_01 is styled here, in section order, even though it was initialized last; it only needs
// Initialize to have run before this line.
mostCurrent._check1_01.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_01.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_07.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_07.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_10.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// This section starts with White, unlike the section above it.
mostCurrent._check1_13.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_13.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_14.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_14.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_15.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_15.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_16.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_16.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_17.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_17.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_18.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_18.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_18.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_19.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_19.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_19.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_20.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_20.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_20.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_5.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_21.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_21.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_22.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_22.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_22.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_23.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_23.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_23.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_24.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_24.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_24.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_25.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_25.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_25.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_26.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_26.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_26.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_6.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_27.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_27.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_27.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_28.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_28.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_28.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_29.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_29.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_29.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_30.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_30.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_30.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_7.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_31.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_31.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_31.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_32.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_32.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_32.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_33.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_33.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_33.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_34.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_34.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_34.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_35.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_35.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_35.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_36.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_36.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_36.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_8.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mofprice1_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice1_1._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mofprice1_2._settextsize(mostCurrent._edtext1.getTextSize());
// _t is reassigned on the next line, so the list that counts is the one _read_tsale returns.
_t = new anywheresoftware.b4a.objects.collections.List();
_t = mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
 // Second price list gets an extra leading "0" entry; the same list is reused for tabs 2 and 3
_t.AddAllAt((int) (0),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0"}));
// This same _t object is passed again to MOfPrice2_2 and MOfPrice3_2 further down.
mostCurrent._mofprice1_2._addall(_t);
mostCurrent._mofprice1_3._settextsize(mostCurrent._edtext1.getTextSize());
// MOfPrice?_1, MOfPrice?_3 and MOfPrice4 each get a fresh _read_tsale result without the extra
// "0". Only the ?_2 spinners are fed _t.
mostCurrent._mofprice1_3._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock1._settextsize(mostCurrent._edtext1.getTextSize());
// Every Stock spinner, including both Stock4 spinners, is filled with the same call: table
// "Stock_V", column "Name", last argument 1.
mostCurrent._stock1._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
// The length is 3 for every NumInv field and 9 for the VAT and Rounder fields.
mostCurrent._numinv1._settextlength((int) (3));
mostCurrent._numinv1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty1._settextsize(mostCurrent._edtext1.getTextSize());
// The quantity choices are the ten single-digit strings "0" to "9", so no value above 9 can be
// picked here.
mostCurrent._invqty1._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._vat1._settextlength((int) (9));
mostCurrent._vat1._settextsize(mostCurrent._edtext1.getTextSize());
// The VAT field accepts only numeric input. Rounder on tab 2 uses the same setting.
mostCurrent._vat1._setinputtype(mostCurrent._vat1._input_type_numbers());
mostCurrent._money1._settextsize(mostCurrent._edtext1.getTextSize());
// Every Money spinner is filled from table "ACC_Y", column "Money", last argument 0.
mostCurrent._money1._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
mostCurrent._customer1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinv2._settextsize(mostCurrent._edtext1.getTextSize());
// Tab 2 has no Customer field; it adds Rounder and nine Code fields instead.
mostCurrent._noinv2._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (7),(int) (8)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb2_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._code2_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_7._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_8._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_9._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._lb2_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_04.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_04.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_14.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_14.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_16.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_16.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_17.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_17.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_19.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_19.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_19.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_28.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_28.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_28.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_29.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_29.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_29.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_30.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_30.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_30.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_31.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_31.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_31.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_32.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_32.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_32.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_33.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_33.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_33.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_5.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_34.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_34.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_34.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_6.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_35.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_35.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_35.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_36.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_36.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_36.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_37.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_37.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_37.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_38.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_38.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_38.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_7.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_39.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_39.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_39.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_40.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_40.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_40.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_41.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_41.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_41.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_42.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_42.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_42.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_8.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_43.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_43.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_43.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_44.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_44.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_44.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_45.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_45.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_45.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_46.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_46.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_46.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_47.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_47.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_47.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_48.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_48.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_48.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_49.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_49.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_49.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mofprice2_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice2_1._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mofprice2_2._settextsize(mostCurrent._edtext1.getTextSize());
// MOfPrice2_2 receives the same _t list as MOfPrice1_2, so it includes the leading "0".
mostCurrent._mofprice2_2._addall(_t);
mostCurrent._mofprice2_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice2_3._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock2._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._numinv2._settextlength((int) (3));
mostCurrent._numinv2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty2._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._vat2._settextlength((int) (9));
mostCurrent._vat2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._vat2._setinputtype(mostCurrent._vat2._input_type_numbers());
mostCurrent._money2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money2._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
// Rounder, which exists only on tab 2, follows the VAT pattern: length 9 and numbers-only input.
mostCurrent._rounder._settextlength((int) (9));
mostCurrent._rounder._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rounder._setinputtype(mostCurrent._rounder._input_type_numbers());
mostCurrent._noinv3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinv3._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (12),(int) (13)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb3_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check3_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_02.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_02.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_04.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_04.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_05.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_05.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_07.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_07.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_17.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_17.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb3_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check3_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_10.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_11.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_11.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb3_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check3_12.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_12.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_13.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_13.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_14.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_14.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_15.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_15.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_16.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_16.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mofprice3_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice3_1._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mofprice3_2._settextsize(mostCurrent._edtext1.getTextSize());
// MOfPrice3_2 is the third spinner to receive _t, so it includes the leading "0".
mostCurrent._mofprice3_2._addall(_t);
mostCurrent._mofprice3_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice3_3._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock3._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._numinv3._settextlength((int) (3));
mostCurrent._numinv3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty3._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._vat3._settextlength((int) (9));
mostCurrent._vat3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._vat3._setinputtype(mostCurrent._vat3._input_type_numbers());
mostCurrent._money3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money3._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
mostCurrent._customer3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinv4._settextsize(mostCurrent._edtext1.getTextSize());
// Tab 4 has a single MOfPrice and two Stock spinners, but no VAT field, Customer field or Code
// fields.
mostCurrent._noinv4._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (20),(int) (21),(int) (22)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb4_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb4_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb4_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check4_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb4_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb4_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check4_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check4_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4_10.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb4_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb4_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mofprice4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice4._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock4_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock4_1._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._stock4_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock4_2._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._numinv4._settextlength((int) (3));
mostCurrent._numinv4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty4._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._money4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money4._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
mostCurrent._noinv5._settextsize(mostCurrent._edtext1.getTextSize());
// Tab 5 has Code fields and a Customer field but no price, Stock or VAT spinners.
mostCurrent._noinv5._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (42),(int) (43)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb5_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._code5_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code5_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code5_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code5_4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._lb5_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check5_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5_01.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_01.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check5_02.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_02.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check5_05.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_05.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check5_07.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_07.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb5_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._numinv5._settextlength((int) (3));
mostCurrent._numinv5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty5._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._money5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money5._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
 // Select the first tab
_is_tg = anywheresoftware.b4a.keywords.Common.True;
// tg[0] is checked and sv[0] shown together, so the visible body always belongs to the checked
// header.
mostCurrent._tg[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
return "";
}
}
