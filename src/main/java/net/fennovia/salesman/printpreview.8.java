package net.fennovia.salesman;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    // Height of one printed row.
    public double _rb = 0.0;

    // Draws the bill footer (totals, payments, QR / barcode, notes and footer lines) and returns the next y.
    public double _print_bill_footer(List list, CanvasWrapper canvas, CanvasWrapper.BitmapWrapper bitmap,
            CanvasWrapper.RectWrapper rect, double y) throws Exception {
        // The Order flag chooses between the two layouts. Both return the updated y so the caller
        // can keep drawing from there.
        if (main._pos_printer.Order) {
            // Orders only get the print date and the notes.
            if (main._pos_printer.Check[37]) {
                // y stays a double while each row's top and bottom are truncated to int, so
                // fractional row heights do not drift. With _rb = 42.5, the fourth row starts at y
                // = 127.5 and is drawn from 127 to 170.
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.DatePrint;
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 33, 0, -16777216, "T");
                y = _rb + y;
            }
            // An order note is drawn with the 19 argument when _xlang is 1, and with 21 when
            // InvLang is set or _xlang is 0. Any other _xlang draws nothing.
            if (main._pos_printer.Check[39] && !main._pos_printer.Notes.equals("")) {
                if (!main._pos_printer.InvLang && main._xlang != 0) {
                    if (main._xlang == 1) {
                        int bottom = (int) (_rb * 2.0 + y);
                        String text = main._pos_printer.Notes;
                        _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216,
                                "T");
                    }
                } else {
                    int top = (int) y;
                    int bottom = (int) (_rb * 2.0 + y);
                    String text = main._pos_printer.Notes;
                    _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                }
            }
        } else {
            // Each total below uses the same two steps. First one of three label variants is drawn
            // without moving y: English plus escaped text when InvLang is set, escaped text only
            // when _xlang is 0, English only when _xlang is 1. Then a separate block draws the
            // amount on that same row and advances y. The label's condition must match the
            // amount's apart from the language tests, or the label lands on a row that the next
            // item then draws over. When InvLang is off and _xlang is neither 0 nor 1, the amount
            // prints with no label.
            if (main._pos_printer.InvLang && main._pos_printer.Check[28]) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Sub Total / \u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0641\u0642\u0637", 35.0F, 19, 0,
                        -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[28] && main._xlang == 0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0641\u0642\u0637", 35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[28] && main._xlang == 1) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Sub Total", 35.0F, 19, 0, -16777216,
                        "T");
            }
            if (main._pos_printer.Check[28]) {
                int bottom = (int) (_rb + y);
                // NumberFormat2 is called with no minimum integer digits, at most _users_digits
                // fraction digits, no minimum fraction digits and grouping on. With two digits,
                // 1234.5 prints as 1,234.5 in an English locale.
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.TotalAM), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // The "Total Without VAT" row appears only when TVAT is non-zero, and its amount comes
            // from Total, not TotalAM.
            if (main._pos_printer.InvLang && main._pos_printer.Check[29] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Total Without VAT / \u0628\u062f\u0648\u0646 \u0636\u0631\u064a\u0628\u0629", 35.0F, 19, 0,
                        -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[29] && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0628\u062f\u0648\u0646 \u0636\u0631\u064a\u0628\u0629",
                        35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[29] && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Total Without VAT", 35.0F, 19, 0,
                        -16777216, "T");
            }
            if (main._pos_printer.Check[29] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Total), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // Both the Discount row and the Total After Discount row require Discount to be
            // non-zero. The after-discount amount comes from TotalAD.
            if (main._pos_printer.InvLang && main._pos_printer.Check[30]
                    && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Discount / \u062d\u0633\u0645 \u0645\u0645\u0646\u0648\u062d", 35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[30] && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u062d\u0633\u0645 \u0645\u0645\u0646\u0648\u062d", 35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[30] && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Discount", 35.0F, 19, 0, -16777216,
                        "T");
            }
            if (main._pos_printer.Check[30] && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Discount), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            if (main._pos_printer.InvLang && main._pos_printer.Check[31]
                    && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Total After Discount / \u0628\u0639\u062f \u0627\u0644\u062d\u0633\u0645", 35.0F, 19, 0,
                        -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[31] && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0628\u0639\u062f \u0627\u0644\u062d\u0633\u0645",
                        35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[31] && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Total After Discount", 35.0F, 19, 0,
                        -16777216, "T");
            }
            if (main._pos_printer.Check[31] && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.TotalAD), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            if (main._pos_printer.InvLang && main._pos_printer.Check[32]
                    && mod1._val(ba, main._pos_printer.Others) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Extra / \u0645\u0628\u0644\u063a \u0625\u0636\u0627\u0641\u064a", 35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[32] && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.Others) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u0645\u0628\u0644\u063a \u0625\u0636\u0627\u0641\u064a", 35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[32] && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.Others) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Extra", 35.0F, 19, 0, -16777216, "T");
            }
            if (main._pos_printer.Check[32] && mod1._val(ba, main._pos_printer.Others) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Others), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // The VAT label includes the rate only when VAT is non-zero. VAT is concatenated as it
            // stands, so a VAT of 15 reads "VAT 15%" in the English-only variant.
            if (main._pos_printer.InvLang && main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                if (mod1._val(ba, main._pos_printer.VAT) == 0.0) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "VAT / \u0636\u0631\u064a\u0628\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0636\u0627\u0641\u0629",
                            35.0F, 19, 0, -16777216, "T");
                } else {
                    int bottom = (int) (_rb + y);
                    String text = "VAT / " + main._pos_printer.VAT
                            + "% \u0636\u0631\u064a\u0628\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0636\u0627\u0641\u0629";
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "T");
                }
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[33] && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                if (mod1._val(ba, main._pos_printer.VAT) == 0.0) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "\u0636\u0631\u064a\u0628\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0636\u0627\u0641\u0629",
                            35.0F, 19, 0, -16777216, "T");
                } else {
                    int bottom = (int) (_rb + y);
                    String text = main._pos_printer.VAT
                            + "% \u0636\u0631\u064a\u0628\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0636\u0627\u0641\u0629";
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "T");
                }
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[33] && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                if (mod1._val(ba, main._pos_printer.VAT) == 0.0) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "VAT", 35.0F, 19, 0, -16777216,
                            "T");
                } else {
                    int bottom = (int) (_rb + y);
                    String text = "VAT " + main._pos_printer.VAT + "%";
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "T");
                }
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.TVAT), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // The three extra tax rows share Check[33] but not the TVAT test. Each prints whenever
            // its own amount is non-zero, labelled with TOVAT1, TOVAT2 or TOVAT3. The label and
            // the amount use the same top and bottom.
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.OVAT1) != 0.0) {
                int top = (int) y;
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.TOVAT1;
                _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "T");
                int valueBottom = (int) (y + _rb);
                String amount = Common.NumberFormat2(mod1._val(ba, main._pos_printer.OVAT1), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, top, valueBottom, 0, 724, amount, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.OVAT2) != 0.0) {
                int top = (int) y;
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.TOVAT2;
                _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "T");
                int valueBottom = (int) (y + _rb);
                String amount = Common.NumberFormat2(mod1._val(ba, main._pos_printer.OVAT2), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, top, valueBottom, 0, 724, amount, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.OVAT3) != 0.0) {
                int top = (int) y;
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.TOVAT3;
                _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "T");
                int valueBottom = (int) (y + _rb);
                String amount = Common.NumberFormat2(mod1._val(ba, main._pos_printer.OVAT3), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, top, valueBottom, 0, 724, amount, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // Rounding has no Check flag. It prints whenever Pay is non-zero, whatever the other
            // settings are.
            if (main._pos_printer.InvLang && mod1._val(ba, main._pos_printer.Pay) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Rounding / \u062a\u0642\u0631\u064a\u0628 \u0627\u0644\u0645\u062c\u0645\u0648\u0639", 35.0F,
                        19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.Pay) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u0642\u0631\u064a\u0628 \u0627\u0644\u0645\u062c\u0645\u0648\u0639", 35.0F, 19, 0, -16777216,
                        "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.Pay) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Rounding", 35.0F, 19, 0, -16777216,
                        "T");
            }
            if (mod1._val(ba, main._pos_printer.Pay) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Pay), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            if (main._pos_printer.InvLang && main._pos_printer.Check[34]
                    && mod1._val(ba, main._pos_printer.TAmount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "Total Amount / \u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0646\u0647\u0627\u0626\u064a",
                        35.0F, 19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[34] && main._xlang == 0
                    && mod1._val(ba, main._pos_printer.TAmount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                        "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0646\u0647\u0627\u0626\u064a", 40.0F,
                        19, 0, -16777216, "T");
            } else if (Common.Not(main._pos_printer.InvLang) && main._pos_printer.Check[34] && main._xlang == 1
                    && mod1._val(ba, main._pos_printer.TAmount) != 0.0) {
                int bottom = (int) (_rb + y);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Total Amount", 40.0F, 19, 0,
                        -16777216, "T");
            }
            if (main._pos_printer.Check[34] && mod1._val(ba, main._pos_printer.TAmount) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.TAmount), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 40.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // Debit bills list cash, credit card and on-account amounts; other bills only the cash payment.
            if (main._pos_printer.Check[35] && main._pos_printer.PayE.equals("Debit") && (mod1._val(ba,
                    main._pos_printer.Cash) != 0.0 || mod1._val(ba, main._pos_printer.Credit) != 0.0
                    || mod1._val(ba, main._pos_printer.Debit) != 0.0)) {
                // The "Debit" match uses String.equals, so it is case-sensitive. Once any of Cash,
                // Credit or Debit is non-zero, all three rows print, zeros included, and y moves
                // down exactly three rows. If all three are zero, the else-if below is tried and
                // fails on its own zero-Cash test, so no payment row prints.
                if (main._pos_printer.InvLang) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "Cash Payment / \u0627\u0644\u0645\u0642\u0628\u0648\u0636 \u0646\u0642\u062f\u0627\u064b",
                            35.0F, 19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 0) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "\u0627\u0644\u0645\u0642\u0628\u0648\u0636 \u0646\u0642\u062f\u0627\u064b", 35.0F, 19, 0,
                            -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 1) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Cash Payment", 35.0F, 19, 0,
                            -16777216, "T");
                }
                int top = (int) y;
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Cash), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                // The credit and on-account rows are placed from creditY and debitY rather than by
                // bumping y after each row. The closing assignment sets y to the start plus three
                // rows, e.g. 300 + 3 * 40 = 420.
                double creditY = y + _rb;
                if (main._pos_printer.InvLang) {
                    int creditBottom = (int) (_rb + creditY);
                    _drawroundbitmap(bitmap, canvas, rect, (int) creditY, creditBottom, 0, 724,
                            "Credit Card / \u0628\u0637\u0627\u0642\u0629 \u0625\u0626\u062a\u0645\u0627\u0646", 35.0F,
                            19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 0) {
                    int creditBottom = (int) (_rb + creditY);
                    _drawroundbitmap(bitmap, canvas, rect, (int) creditY, creditBottom, 0, 724,
                            "\u0627\u0644\u0645\u0642\u0628\u0648\u0636 \u0628\u0637\u0627\u0642\u0629 \u0625\u0626\u062a\u0645\u0627\u0646",
                            35.0F, 19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 1) {
                    int creditBottom = (int) (_rb + creditY);
                    _drawroundbitmap(bitmap, canvas, rect, (int) creditY, creditBottom, 0, 724, "Credit Card Payment", 35.0F,
                            19, 0, -16777216, "T");
                }
                int creditTop = (int) creditY;
                int creditBottom = (int) (_rb + creditY);
                String creditText = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Credit), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, creditTop, creditBottom, 0, 724, creditText, 35.0F, 21, 0, -16777216, "T");
                double debitY = creditY + _rb;
                if (main._pos_printer.InvLang) {
                    int debitBottom = (int) (_rb + debitY);
                    _drawroundbitmap(bitmap, canvas, rect, (int) debitY, debitBottom, 0, 724,
                            "On Account / \u0639\u0644\u0649 \u0627\u0644\u062d\u0633\u0627\u0628", 35.0F, 19, 0,
                            -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 0) {
                    int debitBottom = (int) (_rb + debitY);
                    _drawroundbitmap(bitmap, canvas, rect, (int) debitY, debitBottom, 0, 724,
                            "\u0639\u0644\u0649 \u0627\u0644\u062d\u0633\u0627\u0628", 35.0F, 19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 1) {
                    int debitBottom = (int) (_rb + debitY);
                    _drawroundbitmap(bitmap, canvas, rect, (int) debitY, debitBottom, 0, 724, "On Account", 35.0F, 19, 0,
                            -16777216, "T");
                }
                int debitTop = (int) debitY;
                int debitBottom = (int) (_rb + debitY);
                String debitText = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Debit), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, debitTop, debitBottom, 0, 724, debitText, 35.0F, 21, 0, -16777216, "T");
                y = debitY + _rb;
            } else if (main._pos_printer.Check[35] && mod1._val(ba, main._pos_printer.Cash) != 0.0) {
                if (main._pos_printer.InvLang) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "Payment / \u0627\u0644\u0645\u0642\u0628\u0648\u0636", 35.0F, 19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 0) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "\u0627\u0644\u0645\u0642\u0628\u0648\u0636", 35.0F, 19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 1) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Payment", 35.0F, 19, 0,
                            -16777216, "T");
                }
                int top = (int) y;
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Cash), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // The change row shows Balance, and only when Check[36] is set and Balance is
            // non-zero.
            if (main._pos_printer.Check[36] && mod1._val(ba, main._pos_printer.Balance) != 0.0) {
                if (main._pos_printer.InvLang) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "Change / \u0645\u0628\u0644\u063a \u0645\u0631\u062a\u062c\u0639", 35.0F, 19, 0, -16777216,
                            "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 0) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724,
                            "\u0645\u0628\u0644\u063a \u0645\u0631\u062a\u062c\u0639", 35.0F, 19, 0, -16777216, "T");
                } else if (Common.Not(main._pos_printer.InvLang) && main._xlang == 1) {
                    int bottom = (int) (_rb + y);
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, "Change", 35.0F, 19, 0, -16777216,
                            "T");
                }
                int top = (int) y;
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Balance), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
            // The full-width rule (0 to 724, stroke 6, colour 0xFF000000, opaque black) is drawn
            // at the current y without advancing it. The QR code and barcode start 5 px lower to
            // clear it.
            float lineY = (float) y;
            canvas.DrawLine(0.0F, lineY, 724.0F, lineY, -16777216, 6.0F);
            // QR code, centred under the totals.
            if (main._pos_printer.ViewQR && (main._codeinv == 1 || main._codeinv == 3)) {
                // All four sides of rect are set here because the same rect object is reused for
                // every draw. Left 212 and right 512 centre a 300-wide image on the 724-wide bill:
                // (724 - 300) / 2 = 212. The image spans y+5 to y+300, but y then moves by 6 *
                // _rb, so rows after it clear the image only when _rb is at least 50.
                rect.setTop((int) (y + 5.0));
                rect.setBottom((int) (300.0 + y));
                rect.setLeft(212);
                rect.setRight(512);
                // Passing a null source rect draws the whole generated bitmap, scaled into rect.
                canvas.DrawBitmap(_create_barcode(main._pos_printer.Header[0], main._pos_printer.Header[1],
                        main._pos_printer.Header[2], main._pos_printer.Header[3], main._pos_printer.Header[4],
                        main._pos_printer.SDate, main._pos_printer.STime, main._pos_printer.NumInv,
                        main._pos_printer.TAmount, main._pos_printer.Total, main._pos_printer.VAT,
                        main._pos_printer.TVAT, true, false).getObject(), (Rect) Common.Null, rect.getObject());
                y += _rb * 6.0;
            }
            // Linear barcode.
            if (main._pos_printer.ViewBC && (main._codeinv == 1 || main._codeinv == 3)) {
                // The barcode spans y+5 to y+100 and y then moves by 2 * _rb, so it clears the
                // next row only when _rb is at least 50. Its _create_barcode call differs from the
                // QR call only in the first flag.
                rect.setTop((int) (y + 5.0));
                rect.setBottom((int) (y + 100.0));
                rect.setLeft(212);
                rect.setRight(512);
                canvas.DrawBitmap(_create_barcode(main._pos_printer.Header[0], main._pos_printer.Header[1],
                        main._pos_printer.Header[2], main._pos_printer.Header[3], main._pos_printer.Header[4],
                        main._pos_printer.SDate, main._pos_printer.STime, main._pos_printer.NumInv,
                        main._pos_printer.TAmount, main._pos_printer.Total, main._pos_printer.VAT,
                        main._pos_printer.TVAT, false, false).getObject(), (Rect) Common.Null, rect.getObject());
                y += _rb * 2.0;
            }
            // Print date and copy count share one row.
            if (main._pos_printer.Check[37]) {
                // The print date and the copy count are drawn on the same row with different
                // alignment arguments. y advances once below if either is shown.
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.DatePrint;
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "A");
            }
            if (main._pos_printer.Check[38]) {
                int bottom = (int) (_rb + y);
                // SumPrinter is concatenated as it stands, so a value of 2 prints "2 Copy".
                String text = main._pos_printer.SumPrinter + " Copy";
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "A");
            }
            if (main._pos_printer.Check[37] || main._pos_printer.Check[38]) {
                y += _rb;
            }
            // Notes must not be null, since equals is called on it, and an empty string skips the
            // block. The note is drawn two rows tall. Two rows are also reserved when InvLang is
            // off and _xlang is neither 0 nor 1, even though nothing is drawn then.
            if (main._pos_printer.Check[39] && !main._pos_printer.Notes.equals("")) {
                if (!main._pos_printer.InvLang && main._xlang != 0) {
                    if (main._xlang == 1) {
                        int bottom = (int) (_rb * 2.0 + y);
                        String text = main._pos_printer.Notes;
                        _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216,
                                "T");
                    }
                } else {
                    int top = (int) y;
                    int bottom = (int) (_rb * 2.0 + y);
                    String text = main._pos_printer.Notes;
                    _drawroundbitmap(bitmap, canvas, rect, top, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                }
                y += _rb * 2.0;
            }
            // Footer must hold at least five entries (indices 0 to 4), and a null entry would
            // throw on equals. Empty entries are skipped and take no space, so later footer lines
            // move up.
            for (int i = 0; i <= 4; i++) {
                if (!main._pos_printer.Footer[i].equals("")) {
                    int bottom = (int) (_rb + y);
                    String text = main._pos_printer.Footer[i];
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 40.0F, 17, 0, -16777216, "A");
                    y += _rb;
                }
            }
        }
        return y;
    }
}
