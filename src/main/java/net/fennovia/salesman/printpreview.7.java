package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Renders an order or an invoice from the settings in main._pos_printer into a bitmap, writes it
 * as temp.jpg and then starts the print step. Order selects the order layout, and otherwise
 * InvLine chooses between the two invoice layouts.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * This is the height of one row in pixels, used for every row the bill reserves or draws.
     */
    public double _rb = 0.0;
    public LabelWrapper _label1 = null;
    public StringUtils _su = null;

    /**
     * Each entry of _section is one item as a String[]. Indices up to 23 are read, so every array
     * needs at least 24 entries. An empty list still gives a header and a footer. The progress
     * dialog is shown as not cancellable, and the method always returns "".
     */
    public String _print_bill(List _section) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmapx = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.RectWrapper _rectx = new CanvasWrapper.RectWrapper();
        stringfunctions _s = new stringfunctions();
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(ba);
        _rectx.Initialize(0, 0, 0, 0);
        mod1._do_events(ba);
        _s._initialize(ba);

        // Count the rows the bill needs, to size the bitmap
        int _rhead = 2;
        // Any row drawn below needs a matching increment in this count, or it lands past the
        // bottom edge of the bitmap. Header and footer lines count only for invoices, not for
        // orders. Each non-empty entry of Header[0..4] and Footer[0..4] adds one row, so both
        // arrays need at least five entries.
        if (Common.Not(main._pos_printer.Order)) {
            for (int _k = 0; _k <= 4; _k++) {
                if (!main._pos_printer.Header[_k].equals("")) {
                    _rhead++;
                }
                if (!main._pos_printer.Footer[_k].equals("")) {
                    _rhead++;
                }
            }
        }
        if (main._pos_printer.Check[3] || main._pos_printer.Check[1]) {
            _rhead++;
        }
        if (main._pos_printer.Check[4] || main._pos_printer.Check[2]) {
            _rhead++;
        }
        if (main._pos_printer.Check[6]) {
            _rhead++;
        }
        if (main._pos_printer.Check[7] || main._pos_printer.Check[8]) {
            _rhead++;
        }
        if (main._pos_printer.Check[5] || main._pos_printer.Check[9]) {
            _rhead++;
        }
        if (main._pos_printer.Check[5] && mod1._val(ba, main._pos_printer.Credit) != 0.0) {
            _rhead++;
        }
        if (main._pos_printer.Check[10] && !main._pos_printer.LNumInv.equals("")) {
            _rhead++;
        }
        if (main._pos_printer.Check[11] && !main._pos_printer.CCode.equals("")) {
            _rhead++;
        }
        if (main._pos_printer.Check[12] && !main._pos_printer.CName.equals("")) {
            _rhead++;
            // Java binds && before ||, so the name takes a second row when _s._vvv7(CName) is
            // above 20 with InvLang set, or above 30 either way. A value of 25 adds the row only
            // with InvLang.
            if (main._pos_printer.InvLang && _s._vvv7(main._pos_printer.CName) > 20L
                    || _s._vvv7(main._pos_printer.CName) > 30L) {
                _rhead++;
            }
        }
        if (main._pos_printer.Check[14] && !main._pos_printer.CPhone.equals("")) {
            _rhead++;
        }
        // Number of rows the customer address takes in the header (0, 1 or 2)
        int _addressrows;
        if (main._pos_printer.Check[13] && !main._pos_printer.CAddress.equals("")) {
            // The address is laid into _label1 and its multiline height measured. When that height
            // exceeds the height of _rectx, the address takes two rows. _addressrows passes the
            // same count to _print_bill_header, so reserving and drawing agree.
            _add_to_label(_rectx, 0, 50, 0, 724, main._pos_printer.CAddress, 35.0F, 17, 0, -16777216, "T");
            _label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),
                    BA.ObjectToCharSequence(_label1.getText())));
            mod1._do_events(ba);
            if (_label1.getHeight() > _rectx.getHeight()) {
                _rhead += 2;
                _addressrows = 2;
            } else {
                _rhead++;
                _addressrows = 1;
            }
        } else {
            _addressrows = 0;
        }
        if (main._pos_printer.Check[15] && !main._pos_printer.CVAT.equals("") && Common.Not(main._pos_printer.Order)) {
            _rhead++;
        }
        // Column titles take two rows when InvLang is set, one row per language, and one row
        // otherwise.
        if (main._pos_printer.InvLang) {
            _rhead += 2;
        } else {
            _rhead++;
        }
        int _last = _section.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            String[] _barr = (String[]) _section.Get(_i);
            // Orders count one row when the name or the DGWidth[18] column is shown, and one more
            // for a non-empty _barr[20].
            if (main._pos_printer.Order) {
                if (main._pos_printer.Check[17] || main._pos_printer.Check[18]) {
                    _rhead++;
                }
                if (!_barr[20].equals("") && main._pos_printer.Check[24]) {
                    _rhead++;
                }
            } else if (main._pos_printer.InvLine) {
                if (main._pos_printer.Check[17] || main._pos_printer.Check[18] || main._pos_printer.Check[19]
                        || main._pos_printer.Check[20]) {
                    _rhead++;
                }
                // With the same precedence, a non-zero DGWidth[21] adds this row for every item,
                // even when _barr[20] is empty or Check[24] is off. The drawing loop tests the
                // identical condition.
                if (!_barr[20].equals("") && main._pos_printer.Check[24] || main._pos_printer.DGWidth[21] != 0) {
                    _rhead++;
                }
                if (!_barr[16].equals("") && main._pos_printer.Check[25]) {
                    _rhead++;
                }
            } else if (Common.Not(main._pos_printer.InvLine)) {
                if (Common.Not(main._pos_printer.Check[16]) && Common.Not(main._pos_printer.Check[21])
                        && main._pos_printer.Check[17]) {
                    _rhead++;
                }
                // This reads as Check[16] or Check[21] or (neither of them and Check[17]) or any
                // of Check[18] to Check[20]. Any one of these puts the item's first row on the
                // bitmap, and the drawing loop repeats the condition when it advances _y.
                if (main._pos_printer.Check[16] || main._pos_printer.Check[21]
                        || Common.Not(main._pos_printer.Check[16]) && Common.Not(main._pos_printer.Check[21])
                        && main._pos_printer.Check[17] || main._pos_printer.Check[18] || main._pos_printer.Check[19]
                        || main._pos_printer.Check[20]) {
                    _rhead++;
                }
                if (!_barr[20].equals("") && main._pos_printer.Check[24]) {
                    _rhead++;
                }
                if (!_barr[16].equals("") && main._pos_printer.Check[25]) {
                    _rhead++;
                }
                if (mod1._val(ba, _barr[10]) != 0.0 && main._pos_printer.Check[22]
                        || mod1._val(ba, _barr[12]) != 0.0 && main._pos_printer.Check[23]
                        || main._pos_printer.Check[26] || main._pos_printer.Check[27]) {
                    _rhead++;
                }
            }
        }
        // Orders reserve only a row for Check[37] and two for Notes. The invoice totals below each
        // add a row when their flag is set and their value is non-zero.
        if (main._pos_printer.Order) {
            if (main._pos_printer.Check[37]) {
                _rhead++;
            }
            if (main._pos_printer.Check[39] && !main._pos_printer.Notes.equals("")) {
                _rhead += 2;
            }
        } else {
            if (main._pos_printer.Check[28]) {
                _rhead++;
            }
            if (main._pos_printer.Check[29] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[30] && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[31] && mod1._val(ba, main._pos_printer.Discount) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[32] && mod1._val(ba, main._pos_printer.Others) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.OVAT1) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.OVAT2) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[33] && mod1._val(ba, main._pos_printer.OVAT3) != 0.0) {
                _rhead++;
            }
            if (mod1._val(ba, main._pos_printer.Pay) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[34] && mod1._val(ba, main._pos_printer.TAmount) != 0.0) {
                _rhead++;
            }
            // With PayE equal to "Debit" and any of Cash, Credit or Debit non-zero, the payment
            // block takes three rows. Otherwise a non-zero Cash alone takes one.
            if (main._pos_printer.Check[35] && main._pos_printer.PayE.equals("Debit") && (mod1._val(ba,
                    main._pos_printer.Cash) != 0.0 || mod1._val(ba, main._pos_printer.Credit) != 0.0
                    || mod1._val(ba, main._pos_printer.Debit) != 0.0)) {
                _rhead += 3;
            } else if (main._pos_printer.Check[35] && mod1._val(ba, main._pos_printer.Cash) != 0.0) {
                _rhead++;
            }
            if (main._pos_printer.Check[37] || main._pos_printer.Check[38]) {
                _rhead++;
            }
            if (main._pos_printer.Check[39] && !main._pos_printer.Notes.equals("")) {
                _rhead += 2;
            }
            // The QR code reserves six rows and the barcode two.
            if (main._pos_printer.ViewQR) {
                _rhead += 6;
            }
            if (main._pos_printer.ViewBC) {
                _rhead += 2;
            }
        }

        // The bitmap is 724 pixels wide and _rhead rows of _rb pixels high, truncated to int; for
        // example 30 rows at _rb = 40.0 give 1200 pixels. _rb must be above zero, since Android
        // cannot create a bitmap of height 0. Every hard-coded 724 and 699 below assumes this
        // width.
        _bitmapx.InitializeMutable(724, (int) (_rhead * _rb));
        CanvasWrapper _cvp = new CanvasWrapper();
        _cvp.Initialize2(_bitmapx.getObject());
        CanvasWrapper.RectWrapper _rectp = new CanvasWrapper.RectWrapper();
        _rectp.Initialize(0, 0, _bitmapx.getWidth(), _bitmapx.getHeight());
        // A new mutable bitmap starts transparent and JPEG keeps no alpha, so the whole bitmap is
        // filled with white (-1) before drawing. The -16777216 used throughout is opaque black.
        _cvp.DrawRect(_rectp.getObject(), -1, true, 0.0F);
        // vertical position
        double _y = _print_bill_header(_section, _cvp, _bitmapx, _rectx, 0.0, _addressrows);

        // Column layout and column headers
        if (main._pos_printer.Order) {
            // DGWidth is shared state on main._pos_printer. Entries 1 to 5 are rewritten here as
            // positions derived from the widths in 18 to 20, and later prints see the rewritten
            // values. With xlang 0 and DGWidth[18] = 150, the DGWidth[18] column spans 0 to 150
            // and the name 150 to 724. With xlang 1 this is mirrored, with the name at 0 to 574
            // and the column at 574 to 724. Any other xlang keeps the old positions.
            if (main._xlang == 0) {
                main._pos_printer.DGWidth[3] = 0;
                main._pos_printer.DGWidth[2] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[2];
            } else if (main._xlang == 1) {
                main._pos_printer.DGWidth[2] = 0;
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[18];
                main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2];
            }
            // The frames span both title rows when InvLang is set. _headheight is truncated to int
            // before it is added to _y.
            double _headheight = main._pos_printer.InvLang ? _rb * 2.0 : _rb;
            int _ytop = (int) _y;
            int _y_start = (int) ((int) _headheight + _y);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[2],
                    main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], -16777216, 5);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[3],
                    main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], -16777216, 5);
            // xlang 0 shows DGHeader[0] and [1], and xlang 1 shows [4] and [5]. InvLang shows both
            // rows, with the xlang 0 titles on top. _y moves down one row per title row drawn.
            if (main._xlang == 0 || main._pos_printer.InvLang) {
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[2],
                        main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], main._pos_printer.DGHeader[0],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[3],
                        main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], main._pos_printer.DGHeader[1],
                        35.0F, 33, 0, -16777216, "T");
                _y += _rb;
            }
            if (main._xlang == 1 || main._pos_printer.InvLang) {
                int _rowtop = (int) _y;
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _rowtop, (int) (_rb + _y), main._pos_printer.DGWidth[2],
                        main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], main._pos_printer.DGHeader[4],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _rowtop, (int) (_y + _rb), main._pos_printer.DGWidth[3],
                        main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], main._pos_printer.DGHeader[5],
                        35.0F, 33, 0, -16777216, "T");
                _y += _rb;
            }
        } else if (!main._pos_printer.InvLine) {
            // In this layout DGWidth[1] holds the name's start and DGWidth[2] its width, the
            // opposite of the other two branches. With widths 100, 120 and 130, the name is 374
            // wide, and the next columns start at 374, 474 and 594.
            main._pos_printer.DGWidth[1] = 0;
            main._pos_printer.DGWidth[2] = 724 - main._pos_printer.DGWidth[18] - main._pos_printer.DGWidth[19]
                    - main._pos_printer.DGWidth[20];
            main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1];
            main._pos_printer.DGWidth[4] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
            main._pos_printer.DGWidth[5] = main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19];
            // DGWidth[6] is where the DGWidth[21] cell starts, so that it ends flush with the
            // right edge of the name column.
            main._pos_printer.DGWidth[6] = main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2]
                    - main._pos_printer.DGWidth[21];
            // A stored 1 is replaced in place by 699 and 724, so later prints see those values
            // instead of 1.
            if (main._pos_printer.DGWidth[24] == 1) {
                main._pos_printer.DGWidth[24] = 699;
            }
            if (main._pos_printer.DGWidth[25] == 1) {
                main._pos_printer.DGWidth[25] = 724;
            }
            // Cells of the extra item row start at x 0 and are packed left to right. DGWidth[8]
            // and [11] leave out the width of a discount or VAT cell whose flag is off.
            main._pos_printer.DGWidth[7] = main._pos_printer.DGWidth[1];
            if (main._pos_printer.Check[22]) {
                main._pos_printer.DGWidth[8] = main._pos_printer.DGWidth[7] + main._pos_printer.DGWidth[22];
            } else {
                main._pos_printer.DGWidth[8] = main._pos_printer.DGWidth[7];
            }
            if (main._pos_printer.Check[23]) {
                main._pos_printer.DGWidth[11] = main._pos_printer.DGWidth[8] + main._pos_printer.DGWidth[23];
            } else {
                main._pos_printer.DGWidth[11] = main._pos_printer.DGWidth[8];
            }
            if (main._pos_printer.Check[24]) {
                main._pos_printer.DGWidth[12] = main._pos_printer.DGWidth[11] + main._pos_printer.DGWidth[26];
            } else {
                main._pos_printer.DGWidth[12] = main._pos_printer.DGWidth[11];
            }
            _cvp.DrawLine(0.0F, (float) _y, 724.0F, (float) _y, -16777216, 6.0F);
            int _ytop = (int) _y;
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[1],
                    main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2], main._pos_printer.DGHeader[0],
                    35.0F, 33, 0, -16777216, "T");
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[3],
                    main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], main._pos_printer.DGHeader[1],
                    35.0F, 33, 0, -16777216, "T");
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[4],
                    main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], main._pos_printer.DGHeader[2],
                    35.0F, 33, 0, -16777216, "T");
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[5],
                    main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], main._pos_printer.DGHeader[3],
                    35.0F, 33, 0, -16777216, "T");
            // This layout always draws a second title row, with DGHeader[4] to [7], and then a
            // rule under it.
            double _secondrow = _y + _rb;
            int _secondtop = (int) _secondrow;
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _secondtop, (int) (_rb + _secondrow),
                    main._pos_printer.DGWidth[1], main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2],
                    main._pos_printer.DGHeader[4], 35.0F, 33, 0, -16777216, "T");
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _secondtop, (int) (_secondrow + _rb),
                    main._pos_printer.DGWidth[3], main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18],
                    main._pos_printer.DGHeader[5], 35.0F, 33, 0, -16777216, "T");
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _secondtop, (int) (_secondrow + _rb),
                    main._pos_printer.DGWidth[4], main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19],
                    main._pos_printer.DGHeader[6], 35.0F, 33, 0, -16777216, "T");
            _drawroundbitmap(_bitmapx, _cvp, _rectx, _secondtop, (int) (_secondrow + _rb),
                    main._pos_printer.DGWidth[5], main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20],
                    main._pos_printer.DGHeader[7], 35.0F, 33, 0, -16777216, "T");
            _y = _secondrow + _rb;
            _cvp.DrawLine(0.0F, (float) _y, 724.0F, (float) _y, -16777216, 6.0F);
        } else {
            // Four columns are packed from the right edge here. With widths 100, 120 and 130 in
            // DGWidth[18], [19] and [20], the result is [5] = 0, [4] = 130, [3] = 250 and [2] =
            // 350, and the name spans 350 to 724.
            if (main._xlang == 0) {
                main._pos_printer.DGWidth[5] = 0;
                main._pos_printer.DGWidth[4] = main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20];
                main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19];
                main._pos_printer.DGWidth[2] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[2];
            } else if (main._xlang == 1) {
                main._pos_printer.DGWidth[2] = 0;
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[18] - main._pos_printer.DGWidth[19]
                        - main._pos_printer.DGWidth[20];
                main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2];
                main._pos_printer.DGWidth[4] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
                main._pos_printer.DGWidth[5] = main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19];
            }
            double _headheight = main._pos_printer.InvLang ? _rb * 2.0 : _rb;
            int _ytop = (int) _y;
            int _y_start = (int) (_y + (int) _headheight);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[2],
                    main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], -16777216, 5);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[3],
                    main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], -16777216, 5);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[4],
                    main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], -16777216, 5);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[5],
                    main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], -16777216, 5);
            if (main._xlang == 0 || main._pos_printer.InvLang) {
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[2],
                        main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], main._pos_printer.DGHeader[0],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[3],
                        main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], main._pos_printer.DGHeader[1],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[4],
                        main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], main._pos_printer.DGHeader[2],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _ytop, (int) (_y + _rb), main._pos_printer.DGWidth[5],
                        main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], main._pos_printer.DGHeader[3],
                        35.0F, 33, 0, -16777216, "T");
                _y += _rb;
            }
            if (main._xlang == 1 || main._pos_printer.InvLang) {
                int _rowtop = (int) _y;
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _rowtop, (int) (_rb + _y), main._pos_printer.DGWidth[2],
                        main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], main._pos_printer.DGHeader[4],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _rowtop, (int) (_y + _rb), main._pos_printer.DGWidth[3],
                        main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], main._pos_printer.DGHeader[5],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _rowtop, (int) (_y + _rb), main._pos_printer.DGWidth[4],
                        main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], main._pos_printer.DGHeader[6],
                        35.0F, 33, 0, -16777216, "T");
                _drawroundbitmap(_bitmapx, _cvp, _rectx, _rowtop, (int) (_y + _rb), main._pos_printer.DGWidth[5],
                        main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], main._pos_printer.DGHeader[7],
                        35.0F, 33, 0, -16777216, "T");
                _y += _rb;
            }
        }

        // Item lines
        int _lastitem = _section.getSize() - 1;
        for (int _i = 0; _i <= _lastitem; _i++) {
            String[] _barr = (String[]) _section.Get(_i);
            if (main._pos_printer.Order) {
                if (main._xlang == 0 && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[2],
                            main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], _barr[23] + " " + _barr[3],
                            35.0F, 21, 0, -16777216, "A");
                } else if (main._xlang == 1 && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[2],
                            main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], _barr[23] + " " + _barr[3],
                            35.0F, 19, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[18]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[3],
                            main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], _barr[8],
                            35.0F, 33, 0, -16777216, "AB");
                }
                // height of the item's block, for its frame
                int _ec;
                // Orders use no columns past DGWidth[18], so their first row is used only when the
                // name or that column is shown.
                if (!main._pos_printer.Check[17] && !main._pos_printer.Check[18]) {
                    _ec = 0;
                } else {
                    // _ec sums the pixel height of the rows this item used, truncated to int at
                    // each step. With a whole-number _rb, the frame drawn below covers those rows
                    // exactly.
                    _ec = (int) _rb;
                    _y += _rb;
                }
                if (!_barr[20].equals("") && main._pos_printer.Check[24]) {
                    if (main._xlang == 0) {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[2], main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1],
                                _barr[20], 35.0F, 21, 0, -16777216, "A");
                    } else {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[2], main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1],
                                _barr[20], 35.0F, 19, 0, -16777216, "A");
                    }
                    _ec = (int) (_ec + _rb);
                    _y += _rb;
                }
                if (_ec > 0) {
                    // The frames are drawn after the rows, from _ec pixels above the current _y
                    // down to _y, and _y ends where it started.
                    double _blocktop = _y - _ec;
                    _y = _blocktop + _ec;
                    int _top = (int) _blocktop;
                    int _bottom = (int) _y;
                    _drawrectbitmap(_cvp, _rectx, _top, _bottom, main._pos_printer.DGWidth[2],
                            main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], -16777216, 5);
                    _drawrectbitmap(_cvp, _rectx, _top, _bottom, main._pos_printer.DGWidth[3],
                            main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], -16777216, 5);
                }
            } else if (main._pos_printer.InvLine) {
                if (main._xlang == 0 && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[2],
                            main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], _barr[23] + " " + _barr[3],
                            35.0F, 21, 0, -16777216, "A");
                } else if (main._xlang == 1 && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[2],
                            main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], _barr[23] + " " + _barr[3],
                            35.0F, 19, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[18]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[3],
                            main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], _barr[8],
                            35.0F, 33, 0, -16777216, "AB");
                }
                if (main._pos_printer.Check[19]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[4],
                            main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], _barr[11],
                            35.0F, 33, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[20]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[5],
                            main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], _barr[15],
                            35.0F, 33, 0, -16777216, "A");
                }
                int _ec;
                if (!main._pos_printer.Check[17] && !main._pos_printer.Check[18] && !main._pos_printer.Check[19]
                        && !main._pos_printer.Check[20]) {
                    _ec = 0;
                } else {
                    _ec = (int) _rb;
                    _y += _rb;
                }
                // As in the count, a non-zero DGWidth[21] opens this row even when _barr[20] is
                // empty. The row then also shows _barr[9] in the DGWidth[18] column.
                if (!_barr[20].equals("") && main._pos_printer.Check[24] || main._pos_printer.DGWidth[21] != 0) {
                    if (main._xlang == 0) {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[2], main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1],
                                _barr[20], 35.0F, 19, 0, -16777216, "A");
                    } else {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[2], main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1],
                                _barr[20], 35.0F, 21, 0, -16777216, "A");
                    }
                    if (main._pos_printer.DGWidth[21] != 0) {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[3], main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18],
                                _barr[9], 35.0F, 33, 0, -16777216, "A");
                    }
                    _ec = (int) (_ec + _rb);
                    _y += _rb;
                }
                if (!_barr[16].equals("") && main._pos_printer.Check[25]) {
                    if (main._xlang == 0) {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[2], main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1],
                                _barr[16], 35.0F, 21, 0, -16777216, "A");
                    } else {
                        _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y),
                                main._pos_printer.DGWidth[2], main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1],
                                _barr[16], 35.0F, 19, 0, -16777216, "A");
                    }
                    _ec = (int) (_ec + _rb);
                    _y += _rb;
                }
                if (_ec > 0) {
                    double _blocktop = _y - _ec;
                    _y = _blocktop + _ec;
                    int _top = (int) _blocktop;
                    int _bottom = (int) _y;
                    _drawrectbitmap(_cvp, _rectx, _top, _bottom, main._pos_printer.DGWidth[2],
                            main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], -16777216, 5);
                    _drawrectbitmap(_cvp, _rectx, _top, _bottom, main._pos_printer.DGWidth[3],
                            main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], -16777216, 5);
                    _drawrectbitmap(_cvp, _rectx, _top, _bottom, main._pos_printer.DGWidth[4],
                            main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], -16777216, 5);
                    _drawrectbitmap(_cvp, _rectx, _top, _bottom, main._pos_printer.DGWidth[5],
                            main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], -16777216, 5);
                }
            } else if (Common.Not(main._pos_printer.InvLine)) {
                // _barr[2] goes into a cell DGWidth[16] wide at the left edge, and _barr[9] into
                // the cell that ends at the name column's right edge.
                if (main._pos_printer.Check[16]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[1],
                            main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[16], _barr[2],
                            35.0F, 19, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[21]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[6],
                            main._pos_printer.DGWidth[6] + main._pos_printer.DGWidth[21], _barr[9],
                            35.0F, 21, 0, -16777216, "A");
                }
                // -1 when the item name already went into the first row
                int _vatflag;
                if (Common.Not(main._pos_printer.Check[16]) && Common.Not(main._pos_printer.Check[21])
                        && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[1],
                            main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2], _barr[23] + " " + _barr[3],
                            35.0F, 19, 0, -16777216, "A");
                    _vatflag = -1;
                } else {
                    _vatflag = 0;
                }
                if (main._pos_printer.Check[18]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[3],
                            main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], _barr[8],
                            35.0F, 21, 0, -16777216, "AB");
                }
                if (main._pos_printer.Check[19]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[4],
                            main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19], _barr[11],
                            35.0F, 21, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[20]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[5],
                            main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20], _barr[15],
                            35.0F, 21, 0, -16777216, "A");
                }
                // The first row is left once, after all its cells were drawn at the same _y. The
                // condition matches the one used when counting rows.
                if (main._pos_printer.Check[16] || main._pos_printer.Check[21]
                        || Common.Not(main._pos_printer.Check[16]) && Common.Not(main._pos_printer.Check[21])
                        && main._pos_printer.Check[17] || main._pos_printer.Check[18] || main._pos_printer.Check[19]
                        || main._pos_printer.Check[20]) {
                    _y += _rb;
                }
                // When the name could not go into the first row, it gets a row of its own from x
                // 25 to the right edge.
                if (_vatflag == 0 && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), 25, 724,
                            _barr[23] + " " + _barr[3], 35.0F, 19, 0, -16777216, "A");
                    _y += _rb;
                }
                if (!_barr[20].equals("") && main._pos_printer.Check[24]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), 0, 699, _barr[20],
                            35.0F, 21, 0, -16777216, "A");
                    _y += _rb;
                }
                if (!_barr[16].equals("") && main._pos_printer.Check[25]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), 0, 724, _barr[16],
                            35.0F, 33, 0, -16777216, "A");
                    _y += _rb;
                }
                // Discount, VAT, DT and Exp cells share one row at the same _y, and _y advances
                // once after them. A _barr[10] of "12.5" prints as "Dis : 12.5%", and a zero
                // percentage is left out.
                if (mod1._val(ba, _barr[10]) != 0.0 && main._pos_printer.Check[22]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[7],
                            main._pos_printer.DGWidth[7] + main._pos_printer.DGWidth[22],
                            "Dis : " + BA.NumberToString(mod1._val(ba, _barr[10])) + "%",
                            35.0F, 33, 0, -16777216, "A");
                }
                if (mod1._val(ba, _barr[12]) != 0.0 && main._pos_printer.Check[23]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[8],
                            main._pos_printer.DGWidth[8] + main._pos_printer.DGWidth[23],
                            "VAT : " + BA.NumberToString(mod1._val(ba, _barr[12])) + "%",
                            35.0F, 33, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[26]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[11],
                            main._pos_printer.DGWidth[11] + main._pos_printer.DGWidth[26], "DT : " + _barr[17],
                            35.0F, 33, 0, -16777216, "A");
                }
                if (main._pos_printer.Check[27]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), main._pos_printer.DGWidth[12],
                            main._pos_printer.DGWidth[12] + main._pos_printer.DGWidth[27], "Exp : " + _barr[18],
                            35.0F, 33, 0, -16777216, "A");
                }
                if (mod1._val(ba, _barr[10]) != 0.0 && main._pos_printer.Check[22]
                        || mod1._val(ba, _barr[12]) != 0.0 && main._pos_printer.Check[23] || main._pos_printer.Check[26]
                        || main._pos_printer.Check[27]) {
                    _y += _rb;
                }
                if (main._pos_printer.ItemLines) {
                    _cvp.DrawLine(0.0F, (float) _y, 724.0F, (float) _y, -16777216, 6.0F);
                }
            }
        }
        // This is the closing line under the items, and the footer continues from this _y.
        _cvp.DrawLine(0.0F, (float) _y, 724.0F, (float) _y, -16777216, 6.0F);
        _print_bill_footer(_section, _cvp, _bitmapx, _rectx, _y);

        File.OutputStreamWrapper _ostextfile = new File.OutputStreamWrapper();
        // Append is false, so each run overwrites temp.jpg in main._tplocation. Quality 100 is the
        // highest JPEG setting.
        _ostextfile = File.OpenOutput(main._tplocation, "temp.jpg", false);
        _bitmapx.WriteToStream(_ostextfile.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        _ostextfile.Flush();
        // The file is closed and the dialog hidden before the print step starts, so anything
        // opening temp.jpg from there sees the whole image.
        _ostextfile.Close();
        Common.ProgressDialogHide();
        _print_bill_click();
        return "";
    }

    /**
     * This starts the resumable sub, which runs until it first pauses or ends. _print_bill returns
     * right after, without waiting for printing to finish.
     */
    public void _print_bill_click() throws Exception {
        new ResumableSub_Print_Bill_Click(this).resume(ba, null);
    }
}
