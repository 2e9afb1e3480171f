package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

/**
 * Settings screen for the sales app, with one card per tab. Fields ending in 1 belong to tab 0,
 * fields ending in 2 belong to tab 1, and so on. The static methods reach every view through
 * mostCurrent rather than through this.
 */
public class models extends AppCompatActivity implements B4AActivity{
	/**
	 * Every static method reads views and activityBA through this reference. It must point at the
	 * live instance before _creating_carda runs, or every field access below fails.
	 */
	public static models mostCurrent;
	/**
	 * Needed by PerXToCurrent to turn a percentage of the activity width into pixels. This is why
	 * the lookup column widths depend on the current instance.
	 */
	BA activityBA;
	/**
	 * One toggle per tab, indexed by the same tab number _creating_carda receives. For a given tab
	 * t, the array must hold at least t + 1 entries.
	 */
	public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
	/**
	 * Tab 0 (invoices) views. They are declared null, so they must be assigned before
	 * _creating_carda(0) touches them.
	 */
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
	/**
	 * The numeric suffixes of these switches skip values (there is no _check1_02, _04 or _05). Do
	 * not loop over them as a contiguous range.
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
	 * Tab 1 (points of sale) views, same null-until-assigned rule as the tab 0 group.
	 */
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
	/**
	 * Only tab 1 has a rounding field. No other case in _creating_carda labels one.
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
	public ACSwitchCompatWrapper _check2_03 = null;
	public ACSwitchCompatWrapper _check2_04 = null;

// Sets the tab caption, labels, option texts and account lookups of one card tab (0 = invoices ... 4 = receipts).
public static String _creating_carda(int _tab) throws Exception{
// Runs before any field of the tab is dereferenced. Every view used below starts out null, and
// each case calls methods on them directly.
_creatingcard(_tab);
// Only 0 to 4 are handled. Any other value still runs _creatingcard, then sets no captions and
// returns "".
switch (_tab) {
case 0: {
// On and off text are identical, so the tab caption stays the same whichever state the toggle is
// in.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("الفواتير"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("الفواتير"));
// Field captions end in " : " and header captions are wrapped in "* ... *". Keep that pattern when
// adding rows so the card reads consistently with the other tabs.
mostCurrent._noinv1._setlabeltext("نوع العملية : ");
// The lbN_k headers are set in the order their sections appear: accounts, invoice options, journal
// voucher, profit effect, price effect, VAT, invoice form, default values.
mostCurrent._lb1_1.setText(BA.ObjectToCharSequence("* الحسابات الافتراضية *"));
mostCurrent._code1_1._setlabeltext("حـ / المواد : ");
mostCurrent._code1_2._setlabeltext("حـ / الحسميات : ");
mostCurrent._code1_3._setlabeltext("حـ / الإضافات : ");
mostCurrent._code1_4._setlabeltext("حـ / النقديات : ");
mostCurrent._code1_5._setlabeltext("حـ / القيمة المضافة : ");
mostCurrent._code1_6._setlabeltext("حـ / العروض : ");
mostCurrent._code1_7._setlabeltext("حـ / مقابل العروض : ");
mostCurrent._lb1_2.setText(BA.ObjectToCharSequence("* خيارات الفاتورة *"));
// The three leading spaces are part of every switch caption on all tabs. Changing them on one
// switch makes it stand out from the rest.
mostCurrent._check1_00.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check1_01.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتغيير ترحيل الحسابات"));
mostCurrent._check1_03.setText(BA.ObjectToCharSequence("   تمكين ميزة العروض والهدايا في الفواتير"));
mostCurrent._check1_06.setText(BA.ObjectToCharSequence("   التسعير والدفع بحسب بطاقة الحساب"));
mostCurrent._check1_07.setText(BA.ObjectToCharSequence("   إضافة الضريبة إلى السعر عند طباعة الفاتورة"));
mostCurrent._check1_08.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتجاوز الحد الأدنى للسعر"));
mostCurrent._check1_09.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتغيير طريقة فرض الضريبة"));
mostCurrent._check1_10.setText(BA.ObjectToCharSequence("   إظهار الإسم الثاني للمادة داخل الفاتورة"));
mostCurrent._lb1_3.setText(BA.ObjectToCharSequence("* سند القيد *"));
mostCurrent._check1_13.setText(BA.ObjectToCharSequence("   تشكيل سند قيد آلي"));
mostCurrent._check1_14.setText(BA.ObjectToCharSequence("   ترحيل إلى الحسابات بشكل آلي"));
mostCurrent._check1_15.setText(BA.ObjectToCharSequence("   ترحيل الإضافات إلى الحساب"));
mostCurrent._check1_16.setText(BA.ObjectToCharSequence("   العميل يخص الحساب"));
mostCurrent._check1_17.setText(BA.ObjectToCharSequence("   العميل يخص عناصر الفاتورة"));
mostCurrent._lb1_4.setText(BA.ObjectToCharSequence("* التأثير على الأرباح *"));
mostCurrent._check1_18.setText(BA.ObjectToCharSequence("   الضريبة تؤثر على الأرباح والخسائر"));
mostCurrent._check1_19.setText(BA.ObjectToCharSequence("   الحسميات تؤثر على الأرباح والخسائر"));
mostCurrent._check1_20.setText(BA.ObjectToCharSequence("   الإضافات تؤثر على الأرباح والخسائر"));
mostCurrent._lb1_5.setText(BA.ObjectToCharSequence("* التأثير على الأسعار *"));
mostCurrent._check1_21.setText(BA.ObjectToCharSequence("   الاحتفاظ بآخر سعر يخص الحساب"));
mostCurrent._check1_22.setText(BA.ObjectToCharSequence("   تأثير على آخر سعر تكلفة للمادة"));
mostCurrent._check1_23.setText(BA.ObjectToCharSequence("   الضريبة تؤثر على سعر التكلفة"));
mostCurrent._check1_24.setText(BA.ObjectToCharSequence("   الحسميات تؤثر على سعر التكلفة"));
mostCurrent._check1_25.setText(BA.ObjectToCharSequence("   الإضافات تؤثر على سعر التكلفة"));
mostCurrent._check1_26.setText(BA.ObjectToCharSequence("   ترحيل تلقائي إلى المستودعات"));
mostCurrent._lb1_6.setText(BA.ObjectToCharSequence("* ضريبة القيمة المضافة *"));
mostCurrent._check1_27.setText(BA.ObjectToCharSequence("   استخدام ضريبة القيمة المضافة"));
mostCurrent._check1_28.setText(BA.ObjectToCharSequence("   السعر يتضمن ضريبة القيمة المضافة"));
mostCurrent._check1_29.setText(BA.ObjectToCharSequence("   احتساب الضريبة قبل الحسم والإضافة"));
mostCurrent._check1_30.setText(BA.ObjectToCharSequence("   تطبيق الضريبة على الهدايا والعروض"));
mostCurrent._lb1_7.setText(BA.ObjectToCharSequence("* شكل الفاتورة *"));
mostCurrent._check1_31.setText(BA.ObjectToCharSequence("   فاتورة نقدية"));
mostCurrent._check1_32.setText(BA.ObjectToCharSequence("   تثبيت رقم الفاتورة"));
mostCurrent._check1_33.setText(BA.ObjectToCharSequence("   تثبيت طريقة التسعير"));
mostCurrent._check1_34.setText(BA.ObjectToCharSequence("   تثبيت تاريخ الفاتورة"));
mostCurrent._check1_35.setText(BA.ObjectToCharSequence("   تثبيت حقول الحسم"));
mostCurrent._check1_36.setText(BA.ObjectToCharSequence("   فرض حقل العميل"));
mostCurrent._lb1_8.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
// Three pricing selectors: the default invoice pricing, the default pricing for offers, and the
// minimum allowed pricing.
mostCurrent._mofprice1_1._setlabeltext("تسعير الفاتورة الإفتراضي : ");
mostCurrent._mofprice1_2._setlabeltext("تسعير العروض الإفتراضي : ");
mostCurrent._mofprice1_3._setlabeltext("الحد الأدنى للتسعير : ");
mostCurrent._stock1._setlabeltext("المستودع الإفتراضي : ");
mostCurrent._money1._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv1._setlabeltext("ترميز الفاتورة : ");
mostCurrent._invqty1._setlabeltext("عدد الخانات : ");
mostCurrent._vat1._setlabeltext("ضريبة القيمة المضافة : ");
mostCurrent._customer1._setlabeltext("العميل : ");
// Lookup over ACC_A, showing the Code and Name columns, both typed "S", with an empty filter and
// Code as the key. The two widths are 20% of the width and 65% minus 10dip. For example, on a 1080
// px wide screen at density 2.625, that gives 216 px and 702 - 26 = 676 px.
mostCurrent._code1_1._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_2._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_3._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_4._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_5._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_6._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_7._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
// The customer field searches ACC_B, while every account-code field searches ACC_A. The header
// texts differ to match ("customer code/name" instead of "account code/name").
mostCurrent._customer1._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
case 1: {
// Tab 1 has no customer field and no offer switch numbered like tab 0's. Its switch numbers run
// from _check2_03 to _check2_49, independent of tab 0.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("نقاط البيع"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("نقاط البيع"));
mostCurrent._noinv2._setlabeltext("نوع العملية : ");
mostCurrent._lb2_1.setText(BA.ObjectToCharSequence("* الحسابات الافتراضية *"));
mostCurrent._code2_1._setlabeltext("حـ / المواد : ");
mostCurrent._code2_2._setlabeltext("حـ / الحسميات : ");
mostCurrent._code2_3._setlabeltext("حـ / الإضافات : ");
// Tab 1 splits the cash account of tab 0 into cash box, bank and settlement accounts. That is why
// it has nine code fields against tab 0's seven.
mostCurrent._code2_4._setlabeltext("حـ / الصندوق : ");
mostCurrent._code2_5._setlabeltext("حـ / المصرف : ");
mostCurrent._code2_6._setlabeltext("حـ / التسوية : ");
mostCurrent._code2_7._setlabeltext("حـ / القيمة المضافة : ");
mostCurrent._code2_8._setlabeltext("حـ / العروض : ");
mostCurrent._code2_9._setlabeltext("حـ / مقابل العروض : ");
mostCurrent._lb2_2.setText(BA.ObjectToCharSequence("* خيارات الفاتورة *"));
mostCurrent._check2_03.setText(BA.ObjectToCharSequence("   تغيير التاريخ والرقم اليومي عند التسديد"));
mostCurrent._check2_04.setText(BA.ObjectToCharSequence("   إغلاق تلقائي بعد عملية التسديد"));
mostCurrent._check2_08.setText(BA.ObjectToCharSequence("   تمكين تعديل الأسعار في الفاتورة"));
mostCurrent._check2_09.setText(BA.ObjectToCharSequence("   تمكين تعديل الكميات في الفاتورة"));
mostCurrent._check2_14.setText(BA.ObjectToCharSequence("   تمكين ميزة العروض والهدايا في الفواتير"));
mostCurrent._check2_16.setText(BA.ObjectToCharSequence("   إضافة الضريبة إلى السعر عند طباعة الفاتورة"));
mostCurrent._check2_17.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتجاوز الحد الأدنى للسعر"));
mostCurrent._check2_19.setText(BA.ObjectToCharSequence("   إظهار الإسم الثاني للمادة داخل الفاتورة"));
mostCurrent._lb2_3.setText(BA.ObjectToCharSequence("* سند القيد *"));
mostCurrent._check2_28.setText(BA.ObjectToCharSequence("   تشكيل سند قيد آلي"));
mostCurrent._check2_29.setText(BA.ObjectToCharSequence("   ترحيل إلى الحسابات بشكل آلي"));
mostCurrent._check2_30.setText(BA.ObjectToCharSequence("   ترحيل الإضافات إلى الحساب"));
mostCurrent._lb2_4.setText(BA.ObjectToCharSequence("* التأثير على الأرباح *"));
mostCurrent._check2_31.setText(BA.ObjectToCharSequence("   الضريبة تؤثر على الأرباح والخسائر"));
mostCurrent._check2_32.setText(BA.ObjectToCharSequence("   الحسميات تؤثر على الأرباح والخسائر"));
mostCurrent._check2_33.setText(BA.ObjectToCharSequence("   الإضافات تؤثر على الأرباح والخسائر"));
// Tab 1 gives warehouse posting its own header. Tab 0 places the same option under the
// price-effect header.
mostCurrent._lb2_5.setText(BA.ObjectToCharSequence("* ترحيل الكميات *"));
mostCurrent._check2_34.setText(BA.ObjectToCharSequence("   ترحيل تلقائي إلى المستودعات"));
mostCurrent._lb2_6.setText(BA.ObjectToCharSequence("* ضريبة القيمة المضافة *"));
mostCurrent._check2_35.setText(BA.ObjectToCharSequence("   استخدام ضريبة القيمة المضافة"));
mostCurrent._check2_36.setText(BA.ObjectToCharSequence("   السعر يتضمن ضريبة القيمة المضافة"));
mostCurrent._check2_37.setText(BA.ObjectToCharSequence("   احتساب الضريبة قبل الحسم والإضافة"));
mostCurrent._check2_38.setText(BA.ObjectToCharSequence("   تطبيق الضريبة على الهدايا والعروض"));
mostCurrent._lb2_7.setText(BA.ObjectToCharSequence("* شكل الفاتورة *"));
mostCurrent._check2_39.setText(BA.ObjectToCharSequence("   تثبيت رقم الفاتورة"));
mostCurrent._check2_40.setText(BA.ObjectToCharSequence("   تثبيت الرقم اليومي"));
mostCurrent._check2_41.setText(BA.ObjectToCharSequence("   تثبيت تاريخ الفاتورة"));
mostCurrent._check2_42.setText(BA.ObjectToCharSequence("   تثبيت طريقة التسعير"));
mostCurrent._check2_43.setText(BA.ObjectToCharSequence("   تثبيت إسم الوردية"));
mostCurrent._check2_44.setText(BA.ObjectToCharSequence("   تثبيت إسم الزبون"));
mostCurrent._check2_45.setText(BA.ObjectToCharSequence("   تثبيت إسم العميل"));
mostCurrent._check2_46.setText(BA.ObjectToCharSequence("   تثبيت حقل الحسم"));
mostCurrent._check2_47.setText(BA.ObjectToCharSequence("   تثبيت حقل الضريبة"));
mostCurrent._check2_48.setText(BA.ObjectToCharSequence("   تثبيت حقل الإضافي"));
mostCurrent._check2_49.setText(BA.ObjectToCharSequence("   تثبيت حقل إسم البائع"));
mostCurrent._lb2_8.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
mostCurrent._mofprice2_1._setlabeltext("تسعير الفاتورة الإفتراضي : ");
mostCurrent._mofprice2_2._setlabeltext("تسعير العروض الإفتراضي : ");
mostCurrent._mofprice2_3._setlabeltext("الحد الأدنى للتسعير : ");
mostCurrent._stock2._setlabeltext("المستودع الإفتراضي : ");
mostCurrent._money2._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv2._setlabeltext("ترميز الفاتورة : ");
mostCurrent._invqty2._setlabeltext("عدد الخانات : ");
mostCurrent._vat2._setlabeltext("ضريبة القيمة المضافة : ");
mostCurrent._rounder._setlabeltext("تقريب المجموع : ");
// Same ACC_A lookup and column widths as tab 0. A change to the query layout has to be repeated in
// every code field on every tab.
mostCurrent._code2_1._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_2._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_3._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_4._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_5._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_6._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_7._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_8._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_9._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
case 2: {
// Tab 2 (orders) says "card" where tabs 0 and 1 say "invoice". Its only lookup is the customer
// field, with no account codes.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("الطلبيات"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("الطلبيات"));
mostCurrent._noinv3._setlabeltext("نوع العملية : ");
// The option texts here match tab 0's invoice options, but the switch numbers differ (_check3_02
// here corresponds to _check1_03). Edit them by caption, not by number.
mostCurrent._lb3_1.setText(BA.ObjectToCharSequence("* خيارات البطاقة *"));
mostCurrent._check3_00.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check3_02.setText(BA.ObjectToCharSequence("   تمكين ميزة العروض والهدايا في البطاقة"));
mostCurrent._check3_04.setText(BA.ObjectToCharSequence("   إضافة الضريبة إلى السعر عند طباعة البطاقة"));
mostCurrent._check3_05.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتجاوز الحد الأدنى للسعر"));
mostCurrent._check3_06.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتغيير طريقة فرض الضريبة"));
mostCurrent._check3_07.setText(BA.ObjectToCharSequence("   إظهار الإسم الثاني للمادة داخل البطاقة"));
mostCurrent._check3_17.setText(BA.ObjectToCharSequence("   التسعير والدفع بحسب بطاقة الحساب"));
mostCurrent._lb3_2.setText(BA.ObjectToCharSequence("* ضريبة القيمة المضافة *"));
mostCurrent._check3_08.setText(BA.ObjectToCharSequence("   استخدام ضريبة القيمة المضافة"));
mostCurrent._check3_09.setText(BA.ObjectToCharSequence("   السعر يتضمن ضريبة القيمة المضافة"));
mostCurrent._check3_10.setText(BA.ObjectToCharSequence("   احتساب الضريبة قبل الحسم والإضافة"));
mostCurrent._check3_11.setText(BA.ObjectToCharSequence("   تطبيق الضريبة على الهدايا والعروض"));
mostCurrent._lb3_3.setText(BA.ObjectToCharSequence("* شكل البطاقة *"));
mostCurrent._check3_12.setText(BA.ObjectToCharSequence("   تثبيت رقم البطاقة"));
mostCurrent._check3_13.setText(BA.ObjectToCharSequence("   تثبيت طريقة التسعير"));
mostCurrent._check3_14.setText(BA.ObjectToCharSequence("   تثبيت تاريخ البطاقة"));
mostCurrent._check3_15.setText(BA.ObjectToCharSequence("   تثبيت حقول الحسم"));
mostCurrent._check3_16.setText(BA.ObjectToCharSequence("   فرض حقل العميل"));
mostCurrent._lb3_4.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
mostCurrent._mofprice3_1._setlabeltext("تسعير البطاقة الإفتراضي : ");
mostCurrent._mofprice3_2._setlabeltext("تسعير العروض الإفتراضي : ");
mostCurrent._mofprice3_3._setlabeltext("الحد الأدنى للتسعير : ");
mostCurrent._stock3._setlabeltext("المستودع الإفتراضي : ");
mostCurrent._money3._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv3._setlabeltext("ترميز البطاقة : ");
mostCurrent._invqty3._setlabeltext("عدد الخانات : ");
mostCurrent._vat3._setlabeltext("ضريبة القيمة المضافة : ");
mostCurrent._customer3._setlabeltext("العميل : ");
// Same ACC_B customer lookup as tab 0, so results and widths match across tabs.
mostCurrent._customer3._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
case 3: {
// Tab 3 (transfers) sets up no lookups at all. It has two warehouse selectors, source and target,
// instead of one.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("المناقلات"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("المناقلات"));
mostCurrent._noinv4._setlabeltext("نوع العملية : ");
mostCurrent._lb4_1.setText(BA.ObjectToCharSequence("* خيارات البطاقة *"));
mostCurrent._check4_00.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check4_03.setText(BA.ObjectToCharSequence("   ترحيل الكميات بشكل تلقائي إلى المستودعات"));
mostCurrent._lb4_2.setText(BA.ObjectToCharSequence("* شكل البطاقة *"));
mostCurrent._check4_06.setText(BA.ObjectToCharSequence("   تثبيت رقم البطاقة"));
mostCurrent._check4_08.setText(BA.ObjectToCharSequence("   تثبيت تاريخ البطاقة"));
// Separate lock switches for the loading and unloading warehouses, matching _stock4_1 and
// _stock4_2 below.
mostCurrent._check4_09.setText(BA.ObjectToCharSequence("   تثبيت مستودع التحميل"));
mostCurrent._check4_10.setText(BA.ObjectToCharSequence("   تثبيت مستودع التفريغ"));
mostCurrent._lb4_3.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
// The only tab with a single pricing selector and no minimum-price or offer pricing.
mostCurrent._mofprice4._setlabeltext("تسعير البطاقة الإفتراضي : ");
mostCurrent._stock4_1._setlabeltext("المستودع المصدر الإفتراضي : ");
mostCurrent._stock4_2._setlabeltext("المستودع الهدف الإفتراضي : ");
mostCurrent._money4._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv4._setlabeltext("ترميز البطاقة : ");
mostCurrent._invqty4._setlabeltext("عدد الخانات : ");
break; }
case 4: {
// Tab 4 (receipts) labels its four code fields by payment method: cash, cheques, bank and
// transfer.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("الإيصالات"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("الإيصالات"));
mostCurrent._noinv5._setlabeltext("نوع العملية : ");
mostCurrent._lb5_1.setText(BA.ObjectToCharSequence("* الحسابات الافتراضية *"));
mostCurrent._code5_1._setlabeltext("حـ / النقدي : ");
mostCurrent._code5_2._setlabeltext("حـ / الشيكات : ");
mostCurrent._code5_3._setlabeltext("حـ / البنك : ");
mostCurrent._code5_4._setlabeltext("حـ / التحويل : ");
// The customer label is set here, before the options. Its query is set at the end, with the other
// lookups.
mostCurrent._customer5._setlabeltext("العميل : ");
mostCurrent._lb5_2.setText(BA.ObjectToCharSequence("* خيارات المستند *"));
// On this tab, _check5_00 is the auto-posting option, while on tabs 0 and 2 the _00 switch is
// "repeat the same values on new". Do not assume matching suffixes mean matching options.
mostCurrent._check5_00.setText(BA.ObjectToCharSequence("   ترحيل إلى الحسابات بشكل آلي"));
mostCurrent._check5_01.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check5_02.setText(BA.ObjectToCharSequence("   العميل يخص الحساب النقدي"));
mostCurrent._check5_03.setText(BA.ObjectToCharSequence("   العميل يخص الحساب المقابل"));
mostCurrent._lb5_3.setText(BA.ObjectToCharSequence("* شكل المستند *"));
mostCurrent._check5_05.setText(BA.ObjectToCharSequence("   تثبيت رقم وتاريخ المستند"));
mostCurrent._check5_06.setText(BA.ObjectToCharSequence("   تثبيت رمز الحساب النقدي"));
mostCurrent._check5_07.setText(BA.ObjectToCharSequence("   فرض حقل العميل"));
mostCurrent._lb5_4.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
mostCurrent._money5._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv5._setlabeltext("ترميز البطاقة : ");
mostCurrent._invqty5._setlabeltext("عدد الخانات : ");
// The four payment accounts use the same ACC_A lookup as the account fields on tabs 0 and 1.
mostCurrent._code5_1._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code5_2._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code5_3._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code5_4._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
// The customer lookup on ACC_B, identical to tabs 0 and 2.
mostCurrent._customer5._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
}
;
// Always returns an empty string. All results of this method are the captions and queries it has
// set on the views.
return "";
}

}
