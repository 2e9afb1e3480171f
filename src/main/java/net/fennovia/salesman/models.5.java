package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

/**
 * Settings screen with one card per document type: Invoices, POS, Orders, Transfer and Vouchers.
 * Widgets are public fields read through the static mostCurrent, so the static methods below work
 * on whichever instance is current.
 */
public class models extends AppCompatActivity implements B4AActivity {
    /**
     * Every widget access in _creating_carde goes through this reference. It must point to the
     * live instance before that method runs, or each access throws a NullPointerException.
     */
    public static models mostCurrent;
    /**
     * Passed to Common.PerXToCurrent when the lookup column widths are sized. This ties those
     * widths to this activity's current width.
     */
    BA activityBA;
    /**
     * One toggle per card, indexed by the _type passed to _creating_carde. Cases 0 to 4 read
     * _tg[0] through _tg[4], so the array needs at least five entries.
     */
    public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
    /**
     * Widgets from here to _check1_01 belong to card 0 (Invoices). Only case 0 of _creating_carde
     * touches them.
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
     * Widgets from here on belong to card 1 (POS), which case 1 of _creating_carde configures.
     * _rounder has no counterpart in the Invoices group.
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

    /**
     * Builds card _type and then sets its captions and lookup queries: 0 Invoices, 1 POS, 2
     * Orders, 3 Transfer, 4 Vouchers. Any other value still runs _creatingcard but sets no
     * captions. The result is always the empty string. Exceptions from the widget calls are not
     * caught here; they go to the caller.
     */
    public static String _creating_carde(int _type) throws Exception {
        // Runs before any caption is set. Every widget the chosen case uses starts out null and is
        // used without a null check, so it must be assigned by this call or earlier.
        _creatingcard(_type);
        // Each case touches only the fields of its own card, except case 4, which also writes
        // _lb1_1. Adding a widget to a card means adding both its field and its caption in the
        // matching case.
        switch (_type) {
            case 0:
                // Text on and text off are the same, so the toggle keeps its card name whether it
                // is checked or not. Change both together or the caption will switch with the
                // state.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Invoices"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Invoices"));
                mostCurrent._noinv1._setlabeltext("Operation : ");
                mostCurrent._lb1_1.setText(BA.ObjectToCharSequence("* Default Accounts *"));
                mostCurrent._code1_1._setlabeltext("Product AC : ");
                mostCurrent._code1_2._setlabeltext("Discount AC : ");
                mostCurrent._code1_3._setlabeltext("Additives AC : ");
                mostCurrent._code1_4._setlabeltext("Cash Box AC : ");
                mostCurrent._code1_5._setlabeltext("VAT AC : ");
                mostCurrent._code1_6._setlabeltext("Offers AC : ");
                mostCurrent._code1_7._setlabeltext("Versus Offers : ");
                mostCurrent._lb1_2.setText(BA.ObjectToCharSequence("* Invoice Options *"));
                // Switch captions are set by hand here rather than taken from a resource. Every
                // one starts with three spaces, so a new switch needs the same prefix to line up
                // with the rest.
                mostCurrent._check1_00.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check1_01.setText(BA.ObjectToCharSequence("   Allow User To Change Account Posting"));
                mostCurrent._check1_03.setText(BA.ObjectToCharSequence("   Enable Offers & Gifts Feature In Invoice"));
                mostCurrent._check1_06.setText(BA.ObjectToCharSequence("   Pricing & Payment According Account"));
                mostCurrent._check1_07.setText(BA.ObjectToCharSequence("   Add VAT To Price When Printing Invoice"));
                mostCurrent._check1_08.setText(BA.ObjectToCharSequence("   Allow User To Exceed Minimum Price"));
                mostCurrent._check1_09.setText(BA.ObjectToCharSequence("   Allow User To Change VAT Method"));
                mostCurrent._check1_10.setText(BA.ObjectToCharSequence("   View The Second Name Of Product"));
                mostCurrent._lb1_3.setText(BA.ObjectToCharSequence("* Journal Vouchers *"));
                mostCurrent._check1_13.setText(BA.ObjectToCharSequence("   Automatic Create A Journal Voucher"));
                mostCurrent._check1_14.setText(BA.ObjectToCharSequence("   Posting To Accounts Automatically"));
                mostCurrent._check1_15.setText(BA.ObjectToCharSequence("   Posting The Additives To Account"));
                mostCurrent._check1_16.setText(BA.ObjectToCharSequence("   Client Belongs To Account"));
                mostCurrent._check1_17.setText(BA.ObjectToCharSequence("   Client Belongs To Invoice"));
                mostCurrent._lb1_4.setText(BA.ObjectToCharSequence("* Impact On Profits *"));
                mostCurrent._check1_18.setText(BA.ObjectToCharSequence("   VAT Affects Profits & Losses"));
                mostCurrent._check1_19.setText(BA.ObjectToCharSequence("   Discount Affects Profits & Losses"));
                mostCurrent._check1_20.setText(BA.ObjectToCharSequence("   Additions Affects Profits & Losses"));
                mostCurrent._lb1_5.setText(BA.ObjectToCharSequence("* Impact On Prices *"));
                mostCurrent._check1_21.setText(BA.ObjectToCharSequence("   Save Last Price For Account"));
                mostCurrent._check1_22.setText(BA.ObjectToCharSequence("   Impact On Last Cost Price"));
                mostCurrent._check1_23.setText(BA.ObjectToCharSequence("   VAT Impact On Last Cost Price"));
                mostCurrent._check1_24.setText(BA.ObjectToCharSequence("   Discount Impact On Cost Price"));
                mostCurrent._check1_25.setText(BA.ObjectToCharSequence("   Additions Impact On Cost Price"));
                mostCurrent._check1_26.setText(BA.ObjectToCharSequence("   Automatic Posting To Warehouse"));
                mostCurrent._lb1_6.setText(BA.ObjectToCharSequence("* VAT *"));
                mostCurrent._check1_27.setText(BA.ObjectToCharSequence("   Use Of Value Added VAT"));
                mostCurrent._check1_28.setText(BA.ObjectToCharSequence("   Unit Price Included VAT"));
                mostCurrent._check1_29.setText(BA.ObjectToCharSequence("   VAT Before Discount & Addition"));
                mostCurrent._check1_30.setText(BA.ObjectToCharSequence("   VAT Applies To Gifts & Offers"));
                mostCurrent._lb1_7.setText(BA.ObjectToCharSequence("* Invoice Style *"));
                mostCurrent._check1_31.setText(BA.ObjectToCharSequence("   Cash Invoice"));
                mostCurrent._check1_32.setText(BA.ObjectToCharSequence("   Fixed Invoice Number"));
                mostCurrent._check1_33.setText(BA.ObjectToCharSequence("   Fixed Pricing Method"));
                mostCurrent._check1_34.setText(BA.ObjectToCharSequence("   Fixed Invoice Date"));
                mostCurrent._check1_35.setText(BA.ObjectToCharSequence("   Fixed Discount Fields"));
                mostCurrent._check1_36.setText(BA.ObjectToCharSequence("   Force The Client Field"));
                mostCurrent._lb1_8.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice1_1._setlabeltext("Default Invoice Pricing : ");
                mostCurrent._mofprice1_2._setlabeltext("Default Offers Pricing : ");
                mostCurrent._mofprice1_3._setlabeltext("Minimum Pricing : ");
                mostCurrent._stock1._setlabeltext("Default Warehouse : ");
                mostCurrent._money1._setlabeltext("Default Currency : ");
                mostCurrent._numinv1._setlabeltext("Invoice Code : ");
                mostCurrent._invqty1._setlabeltext("Invoice Digits : ");
                mostCurrent._vat1._setlabeltext("VAT Percentage : ");
                mostCurrent._customer1._setlabeltext("Client : ");
                // Lookup setup for an account field. It uses source "ACC_A", headings "AC Code"
                // and "Account Name", columns Code and Name both typed "S", an empty filter, and
                // result column Code. The per-column arrays and the width array each hold two
                // entries, one per displayed column, and should stay the same length. Widths: 20%
                // of the activity width, and 65% minus 10 dip. On a 1080 px wide screen at density
                // 3 that gives 216 px and 702 - 30 = 672 px.
                mostCurrent._code1_1._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_2._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_3._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_4._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_5._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_6._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_7._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                // The client lookup uses source "ACC_B" with client headings. The other arguments
                // and the column widths match the account lookups above.
                mostCurrent._customer1._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                // Without a break, execution would fall into case 1 and dereference the POS
                // widgets as well.
                break;
            case 1:
                // The POS card has nine account fields. Cash box, bank and adjustment accounts sit
                // ahead of the VAT, Offers and Versus Offers fields.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("POS"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("POS"));
                mostCurrent._noinv2._setlabeltext("Operation : ");
                mostCurrent._lb2_1.setText(BA.ObjectToCharSequence("* Default Accounts *"));
                mostCurrent._code2_1._setlabeltext("Product AC : ");
                mostCurrent._code2_2._setlabeltext("Discount AC : ");
                mostCurrent._code2_3._setlabeltext("Additives AC : ");
                mostCurrent._code2_4._setlabeltext("Cash Box AC : ");
                mostCurrent._code2_5._setlabeltext("Bank AC : ");
                mostCurrent._code2_6._setlabeltext("Adjustment AC : ");
                mostCurrent._code2_7._setlabeltext("VAT AC : ");
                mostCurrent._code2_8._setlabeltext("Offers AC : ");
                mostCurrent._code2_9._setlabeltext("Versus Offers : ");
                mostCurrent._lb2_2.setText(BA.ObjectToCharSequence("* Invoice Options *"));
                mostCurrent._check2_03.setText(BA.ObjectToCharSequence("   Change Date & Daily No. When Pay"));
                mostCurrent._check2_04.setText(BA.ObjectToCharSequence("   Auto Save After Paid"));
                mostCurrent._check2_08.setText(BA.ObjectToCharSequence("   Enable Change Prices In Invoice"));
                mostCurrent._check2_09.setText(BA.ObjectToCharSequence("   Enable Change Qtys In Invoice"));
                mostCurrent._check2_14.setText(BA.ObjectToCharSequence("   Enable Offers & Gifts Feature In Invoice"));
                mostCurrent._check2_16.setText(BA.ObjectToCharSequence("   Add VAT To Price When Printing Invoice"));
                mostCurrent._check2_17.setText(BA.ObjectToCharSequence("   Allow User To Exceed Minimum Price"));
                mostCurrent._check2_19.setText(BA.ObjectToCharSequence("   View The Second Name Of Product"));
                mostCurrent._lb2_3.setText(BA.ObjectToCharSequence("* Journal Vouchers *"));
                mostCurrent._check2_28.setText(BA.ObjectToCharSequence("   Automatic Create A Journal Voucher"));
                mostCurrent._check2_29.setText(BA.ObjectToCharSequence("   Posting To Accounts Automatically"));
                mostCurrent._check2_30.setText(BA.ObjectToCharSequence("   Posting The Additives To Account"));
                mostCurrent._lb2_4.setText(BA.ObjectToCharSequence("* Impact On Profits *"));
                mostCurrent._check2_31.setText(BA.ObjectToCharSequence("   VAT Affects Profits & Losses"));
                mostCurrent._check2_32.setText(BA.ObjectToCharSequence("   Discount Affects Profits & Losses"));
                mostCurrent._check2_33.setText(BA.ObjectToCharSequence("   Additions Affects Profits & Losses"));
                mostCurrent._lb2_5.setText(BA.ObjectToCharSequence("* Quantities Posting *"));
                mostCurrent._check2_34.setText(BA.ObjectToCharSequence("   Automatic Posting To Warehouse"));
                mostCurrent._lb2_6.setText(BA.ObjectToCharSequence("* VAT *"));
                mostCurrent._check2_35.setText(BA.ObjectToCharSequence("   Use Of Value Added VAT"));
                mostCurrent._check2_36.setText(BA.ObjectToCharSequence("   Unit Price Included VAT"));
                mostCurrent._check2_37.setText(BA.ObjectToCharSequence("   VAT Before Discount & Addition"));
                mostCurrent._check2_38.setText(BA.ObjectToCharSequence("   VAT Applies To Gifts & Offers"));
                mostCurrent._lb2_7.setText(BA.ObjectToCharSequence("* Invoice Style *"));
                mostCurrent._check2_39.setText(BA.ObjectToCharSequence("   Fixed Invoice Number"));
                mostCurrent._check2_40.setText(BA.ObjectToCharSequence("   Fixed Daily Number"));
                mostCurrent._check2_41.setText(BA.ObjectToCharSequence("   Fixed Date Invoice"));
                mostCurrent._check2_42.setText(BA.ObjectToCharSequence("   Fixed Pricing Method"));
                mostCurrent._check2_43.setText(BA.ObjectToCharSequence("   Fixed Shift Name"));
                mostCurrent._check2_44.setText(BA.ObjectToCharSequence("   Fixed Customer Name"));
                mostCurrent._check2_45.setText(BA.ObjectToCharSequence("   Fixed Client Name"));
                mostCurrent._check2_46.setText(BA.ObjectToCharSequence("   Fixed Discount Field"));
                mostCurrent._check2_47.setText(BA.ObjectToCharSequence("   Fixed VAT Field"));
                mostCurrent._check2_48.setText(BA.ObjectToCharSequence("   Fixed Extra Field"));
                mostCurrent._check2_49.setText(BA.ObjectToCharSequence("   Fixed Salesman"));
                mostCurrent._lb2_8.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice2_1._setlabeltext("Default Invoice Pricing : ");
                mostCurrent._mofprice2_2._setlabeltext("Default Offers Pricing : ");
                mostCurrent._mofprice2_3._setlabeltext("Minimum Pricing : ");
                mostCurrent._stock2._setlabeltext("Default Warehouse : ");
                mostCurrent._money2._setlabeltext("Default Currency : ");
                mostCurrent._numinv2._setlabeltext("Invoice Code : ");
                mostCurrent._invqty2._setlabeltext("Invoice Digits : ");
                mostCurrent._vat2._setlabeltext("VAT Percentage : ");
                // Caption for the _rounder field, which exists only on the POS card.
                mostCurrent._rounder._setlabeltext("Total Round : ");
                // Seven account lookups use "ACC_A". _code2_8 and _code2_9 below use "ACC_B" with
                // client headings. Each call rebuilds its arrays and recomputes the widths.
                mostCurrent._code2_1._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_2._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_3._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_4._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_5._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_6._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_7._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_8._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_9._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                break;
            case 2:
                // The Orders card uses "Card" captions where the Invoices card says "Invoice". It
                // has no account-code fields; its only lookup is the client field.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Orders"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Orders"));
                mostCurrent._noinv3._setlabeltext("Operation : ");
                mostCurrent._lb3_1.setText(BA.ObjectToCharSequence("* Card Options *"));
                mostCurrent._check3_00.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check3_02.setText(BA.ObjectToCharSequence("   Enable Offers & Gifts Feature In Invoice"));
                mostCurrent._check3_04.setText(BA.ObjectToCharSequence("   Add VAT To Price When Printing Card"));
                mostCurrent._check3_05.setText(BA.ObjectToCharSequence("   Allow User To Exceed Minimum Price"));
                mostCurrent._check3_06.setText(BA.ObjectToCharSequence("   Allow User To Change VAT Method"));
                mostCurrent._check3_07.setText(BA.ObjectToCharSequence("   View The Second Name Of Product"));
                mostCurrent._check3_17.setText(BA.ObjectToCharSequence("   Pricing & Payment According Account"));
                mostCurrent._lb3_2.setText(BA.ObjectToCharSequence("* VAT *"));
                mostCurrent._check3_08.setText(BA.ObjectToCharSequence("   Use Of Value Added VAT"));
                mostCurrent._check3_09.setText(BA.ObjectToCharSequence("   Unit Price Included VAT"));
                mostCurrent._check3_10.setText(BA.ObjectToCharSequence("   VAT Before Discount & Addition"));
                mostCurrent._check3_11.setText(BA.ObjectToCharSequence("   VAT Applies To Gifts & Offers"));
                mostCurrent._lb3_3.setText(BA.ObjectToCharSequence("* Card Style *"));
                mostCurrent._check3_12.setText(BA.ObjectToCharSequence("   Fixed Card Number"));
                mostCurrent._check3_13.setText(BA.ObjectToCharSequence("   Fixed Pricing Method"));
                mostCurrent._check3_14.setText(BA.ObjectToCharSequence("   Fixed Card Date"));
                mostCurrent._check3_15.setText(BA.ObjectToCharSequence("   Fixed Discount Fields"));
                mostCurrent._check3_16.setText(BA.ObjectToCharSequence("   Force The Client Field"));
                mostCurrent._lb3_4.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice3_1._setlabeltext("Default Card Pricing : ");
                mostCurrent._mofprice3_2._setlabeltext("Default Offers Pricing : ");
                mostCurrent._mofprice3_3._setlabeltext("Minimum Pricing : ");
                mostCurrent._stock3._setlabeltext("Default Warehouse : ");
                mostCurrent._money3._setlabeltext("Default Currency : ");
                mostCurrent._numinv3._setlabeltext("Card Code : ");
                mostCurrent._invqty3._setlabeltext("Card Digits : ");
                mostCurrent._vat3._setlabeltext("VAT Percentage : ");
                mostCurrent._customer3._setlabeltext("Client : ");
                // This is the only query set for the Orders card. The other Orders fields get
                // captions only.
                mostCurrent._customer3._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                break;
            case 3:
                // The Transfer card sets no lookup queries. Its default values are a pricing
                // method, source and destination warehouses, currency, card code and digits.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Transfer"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Transfer"));
                mostCurrent._noinv4._setlabeltext("Operation : ");
                mostCurrent._lb4_1.setText(BA.ObjectToCharSequence("* Card Options *"));
                mostCurrent._check4_00.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check4_03.setText(BA.ObjectToCharSequence("   Automatic Posting To Warehouse"));
                mostCurrent._lb4_2.setText(BA.ObjectToCharSequence("* Card Style *"));
                mostCurrent._check4_06.setText(BA.ObjectToCharSequence("   Fixed Card Number"));
                mostCurrent._check4_08.setText(BA.ObjectToCharSequence("   Fixed Card Date"));
                mostCurrent._check4_09.setText(BA.ObjectToCharSequence("   Fixed Loading Warehouse"));
                mostCurrent._check4_10.setText(BA.ObjectToCharSequence("   Fixed Unloading Warehouse"));
                mostCurrent._lb4_3.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice4._setlabeltext("Default Card Pricing : ");
                mostCurrent._stock4_1._setlabeltext("Default Source Warehouse : ");
                mostCurrent._stock4_2._setlabeltext("Default Destination Warehouse : ");
                mostCurrent._money4._setlabeltext("Default Currency : ");
                mostCurrent._numinv4._setlabeltext("Card Code : ");
                mostCurrent._invqty4._setlabeltext("Card Digits : ");
                break;
            case 4:
                // The Vouchers card has four account fields and a client field. Their queries are
                // set after all captions.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Vouchers"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Vouchers"));
                mostCurrent._noinv5._setlabeltext("Operation : ");
                mostCurrent._lb1_1.setText(BA.ObjectToCharSequence("* Default Accounts *"));
                mostCurrent._code5_1._setlabeltext("Cash Box AC : ");
                mostCurrent._code5_2._setlabeltext("Cheques AC : ");
                mostCurrent._code5_3._setlabeltext("Bank AC : ");
                mostCurrent._code5_4._setlabeltext("Transfer AC : ");
                mostCurrent._customer5._setlabeltext("Client : ");
                mostCurrent._lb5_2.setText(BA.ObjectToCharSequence("* Document Options *"));
                mostCurrent._check5_00.setText(BA.ObjectToCharSequence("   Posting To Accounts Automatically"));
                mostCurrent._check5_01.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check5_02.setText(BA.ObjectToCharSequence("   Client Belongs To Cash Box"));
                mostCurrent._check5_03.setText(BA.ObjectToCharSequence("   Client To Corresponding Account"));
                mostCurrent._lb5_3.setText(BA.ObjectToCharSequence("* Document Style *"));
                mostCurrent._check5_05.setText(BA.ObjectToCharSequence("   Fixed Document Number & Date"));
                mostCurrent._check5_06.setText(BA.ObjectToCharSequence("   Fixed Cash Account Code"));
                mostCurrent._check5_07.setText(BA.ObjectToCharSequence("   Force The Client Field"));
                mostCurrent._lb5_4.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._money5._setlabeltext("Default Currency : ");
                mostCurrent._numinv5._setlabeltext("Card Code : ");
                mostCurrent._invqty5._setlabeltext("Card Digits : ");
                // Same account lookup shape as the other cards. Source "ACC_A", two columns, and
                // widths of 20% and 65% of the width minus 10 dip.
                mostCurrent._code5_1._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code5_2._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code5_3._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code5_4._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._customer5._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                break;
        }
        // The string result carries no information; every path returns "".
        return "";
    }
}
