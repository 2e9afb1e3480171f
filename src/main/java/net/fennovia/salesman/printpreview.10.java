package net.fennovia.salesman;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    // Height of one printed row, in pixels.
    public double _rb = 0.0;

    // Renders a receipt voucher onto a 724 px wide bitmap, saves it as temp.jpg and sends it to the printer.
    public String _print_bill_receipt(String[] fields) throws Exception {
        // fields needs at least 23 entries, since fields[22] is the highest index read. Indices 5,
        // 11 and 14 to 19 are never read.
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.RectWrapper textRect = new CanvasWrapper.RectWrapper();
        Common.ProgressDialogShow2(this.ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(this.ba);
        textRect.Initialize(0, 0, 0, 0);
        mod1._do_events(this.ba);

        // Fixed body rows plus one row for every non-empty header line.
        int rowCount = 26;
        // Header must have at least five entries, none null, or equals throws. This count must
        // match the header loop below, or later rows fall off the bitmap.
        for (int index = 0; index <= 4; index++) {
            if (!main._pos_printer.Header[index].equals("")) {
                rowCount++;
            }
        }
        // The height is rowCount * _rb, so _rb must be set before this runs; at its default of 0
        // the bitmap has no height. Example: three non-empty headers and _rb = 40 give 29 rows and
        // 1160 px.
        bitmap.InitializeMutable(724, (int) (rowCount * _rb));
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize2(bitmap.getObject());
        CanvasWrapper.RectWrapper background = new CanvasWrapper.RectWrapper();
        background.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Fills the whole bitmap with -1 (opaque white) before any text, so the JPEG has a white
        // background.
        canvas.DrawRect(background.getObject(), -1, true, 0.0F);

        double y = 0.0;
        // Only non-empty headers take a row, the same rule used when counting rowCount.
        for (int index = 0; index <= 4; index++) {
            if (!main._pos_printer.Header[index].equals("")) {
                _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724,
                        main._pos_printer.Header[index], 40.0F, 17, 0, -16777216, "A");
                y += _rb;
            }
        }

        // Title spans two rows.
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb * 2.0 + y), 0, 724, fields[0], 35.0F, 17, 0,
                -16777216, "T");
        y += _rb * 2.0;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[6], 35.0F, 17, 0,
                -16777216, "A");
        y += _rb;
        // Rows use y as a double and truncate only when drawing, so a fractional _rb shifts a row
        // by at most one pixel and the error never adds up.
        int rowTop = (int) y;
        // Three texts share this row top, each with a different value in the same argument
        // position.
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, fields[2], 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724, fields[3], 35.0F, 17, 0,
                -16777216, "T");
        // Only left and right are set here. Top and bottom are whatever textRect holds after the
        // previous _drawroundbitmap call, so that call has to come first.
        textRect.setLeft(212);
        textRect.setRight(512);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724, fields[1], 35.0F, 21, 0,
                -16777216, "A");

        y += _rb;
        rowTop = (int) y;
        // Only fields[7] equal to "4" gets the "Received From" labels; any other value, including
        // an empty one, gets the "Paid To Mr." labels.
        if (fields[7].equals(BA.NumberToString(4))) {
            _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Received From", 35.0F, 19,
                    0, -16777216, "A");
            _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724,
                    "\u0627\u0633\u062a\u0644\u0645\u0646\u0627 \u0645\u0646 \u0627\u0644\u0633\u064a\u062f", 35.0F, 21,
                    0, -16777216, "A");
        } else {
            _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Paid To Mr.", 35.0F, 19, 0,
                    -16777216, "A");
            _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                    "\u064a\u0635\u0631\u0641 \u0644\u0644\u0633\u064a\u062f", 35.0F, 21, 0, -16777216, "A");
        }
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[8], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(0);
        textRect.setRight(724);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "The Sum Of", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u0645\u0628\u0644\u063a \u0648\u0642\u062f\u0631\u0647", 35.0F, 21, 0, -16777216, "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[9], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(0);
        textRect.setRight(724);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Payment Type", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u0646\u0648\u0639 \u0627\u0644\u0635\u0631\u0641", 35.0F, 21, 0, -16777216, "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[4], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(24);
        textRect.setRight(700);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Bank Name", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u0625\u0633\u0645 \u0627\u0644\u0628\u0646\u0643", 35.0F, 21, 0, -16777216, "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[13], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(24);
        textRect.setRight(700);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Cheque No", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u0631\u0642\u0645 \u0627\u0644\u0634\u064a\u0643/\u0627\u0644\u062a\u062d\u0648\u064a\u0644", 35.0F,
                21, 0, -16777216, "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[21], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(24);
        textRect.setRight(700);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Due Date", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0633\u062a\u062d\u0642\u0627\u0642", 35.0F, 21, 0,
                -16777216, "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[12], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(24);
        textRect.setRight(700);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Invoice No", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", 35.0F, 21, 0, -16777216, "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[10], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(24);
        textRect.setRight(700);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        rowTop = (int) y;
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, "Invoice Value", 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724,
                "\u0642\u064a\u0645\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", 35.0F, 21, 0, -16777216,
                "A");
        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb + y), 0, 724, fields[22], 35.0F, 17, 0,
                -16777216, "T");
        textRect.setLeft(24);
        textRect.setRight(700);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);

        y += _rb;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb * 2.0 + y), 0, 724, fields[20], 35.0F, 17, 0,
                -16777216, "T");
        y += _rb * 2.0;
        // The rule is drawn at the top of the footer row, because y is not advanced before the
        // footer text.
        float lineY = (float) y;
        canvas.DrawLine(0.0F, lineY, 724.0F, lineY, -16777216, 6.0F);

        // Footer: print time and the signed-in user.
        String footer = mod1._get_datetime(this.ba, DateTime.getNow()) + " - " + main._users_username;
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (y + _rb), 0, 724, footer, 35.0F, 17, 0, -16777216,
                "AB");

        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        // Passing false overwrites temp.jpg on every print instead of appending.
        output = File.OpenOutput(main._tplocation, "temp.jpg", false);
        // Quality 100 is the highest JPEG quality setting.
        bitmap.WriteToStream(output.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        // The stream is flushed and closed before the progress dialog is hidden and
        // _print_bill_click runs.
        output.Flush();
        output.Close();
        Common.ProgressDialogHide();
        _print_bill_click();
        return "";
    }
}
