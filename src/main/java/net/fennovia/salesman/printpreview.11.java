package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public double _rb = 0.0;
    public double _bodyheight = 0.0;
    public double _headerheight = 0.0;
    public double _footerheight = 0.0;
    public CanvasWrapper.BitmapWrapper _pagefooter = null;
    public String[] _pageheaderarray = null;
    public String[] _pagefooterarray = null;
    public String[] _reportfooterarray = null;

    public String _print_statement(SQL.CursorWrapper _cur) throws Exception {
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _e = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cans = null;
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper in = null;
        int _i = 0;
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(ba);
        _e = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
        _e.Initialize(0, 0, 0, 0);
        mod1._do_events(ba);
        _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        // Height allows one _rb band per cursor row plus seven more, e.g. 10 rows with _rb 40
        // gives 17 * 40 = 680 px. The report uses only rows + 4 bands, so the rest stays blank. A
        // zero _rb gives a zero-height bitmap.
        double _i2 = _cur.getRowCount() + 1 + 6;
        double _i3 = _rb;
        _b.InitializeMutable((int) (724), (int) (_i2 * _i3));
        _cans = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        _cans.Initialize2(_b.getObject());

        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
        _r.Initialize(0, 0, _b.getWidth(), _b.getHeight());

        // A new mutable bitmap is transparent, so it is painted white before drawing because JPEG
        // has no alpha.
        _cans.DrawRect((android.graphics.Rect) (_r.getObject()), Colors.White, true, 0);
        int _z = (int) (0 + _rb);
        // Bands stack from the top in steps of _rb: title, subtitle, column headings, one band per
        // row, then the report footer. _pageheaderarray needs at least seven entries.
        _drawroundbitmap(_b, _cans, _e, 0, _z, 0, 724, _pageheaderarray[0], 35, Gravity.CENTER, 0, Colors.Black, "A");
        int _z2 = (int) (_rb + 0 + _rb);
        _drawroundbitmap(_b, _cans, _e, (int) _rb, _z2, 0, 724, _pageheaderarray[1], 30, Gravity.CENTER, 0, Colors.Black, "T");
        double _r1 = 0 + _rb + _rb;

        _cans.DrawLine((float) (0), (float) (_r1), (float) (724), (float) (_r1), Colors.Black, 6);

        // These column edges (5, 180, 329, 459, 589, 719) must match the cell edges used for each
        // row in the loop.
        _drawroundbitmap(_b, _cans, _e, (int) (_r1), (int) (_r1 + _rb), 5, 180, _pageheaderarray[2], 35, Gravity.CENTER, 0, Colors.Black, "T");

        _drawroundbitmap(_b, _cans, _e, (int) (_r1), (int) (_r1 + _rb), 180, 329, _pageheaderarray[3], 35, Gravity.CENTER, 0, Colors.Black, "T");

        _drawroundbitmap(_b, _cans, _e, (int) (_r1), (int) (_r1 + _rb), 329, 459, _pageheaderarray[4], 35, Gravity.CENTER, 0, Colors.Black, "T");

        _drawroundbitmap(_b, _cans, _e, (int) (_r1), (int) (_r1 + _rb), 459, 589, _pageheaderarray[5], 35, Gravity.CENTER, 0, Colors.Black, "T");

        _drawroundbitmap(_b, _cans, _e, (int) (_r1), (int) (_r1 + _rb), 589, 719, _pageheaderarray[6], 35, Gravity.CENTER, 0, Colors.Black, "T");
        double _y = _r1 + _rb;

        _cans.DrawLine((float) (0), (float) (_y), (float) (724), (float) (_y), Colors.Black, 6);

        int step2 = 1;
        int limit2 = 0;
        limit2 = _cur.getRowCount() - 1;
        // Runs once per cursor row, from 0 to getRowCount() - 1. An empty cursor draws no rows,
        // and the footer sits right under the headings.
        for (_i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int) (0 + _i + step2))) {
            _cur.setPosition(_i);

            double _h2 = _rb;

            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 5, 180, _cur.GetString("Date"), 25, Gravity.CENTER, 0, Colors.Black, "T");

            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 180, 329, _cur.GetString("NumInv"), 25, Gravity.CENTER, 0, Colors.Black, "T");

            // main._xlang picks which cursor column fills the third cell.
            if (main._xlang == 0) {
                _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 329, 459, _cur.GetString("NoInv"), 25, Gravity.CENTER, 0, Colors.Black, "T");
            } else {
                _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 329, 459, _cur.GetString("NoInvE"), 25, Gravity.CENTER, 0, Colors.Black, "T");
            }
            // Amounts are right-aligned so their digits line up down the column.
            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 459, 589, BA.NumberToString(_cur.GetDouble("SolNet")), 25, (int) (Gravity.CENTER_VERTICAL + Gravity.RIGHT), 0, Colors.Black, "T");

            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 589, 719, BA.NumberToString(_cur.GetDouble("SolPay")), 25, (int) (Gravity.CENTER_VERTICAL + Gravity.RIGHT), 0, Colors.Black, "T");
            _y = _y + _rb;
        }
        float _line = (float) (_y);

        _cans.DrawLine((float) (0), _line, (float) (724), _line, Colors.Black, 6);

        _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _rb), 0, 724, _reportfooterarray[0], 30, Gravity.CENTER, 0, Colors.Black, "T");

        in = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
        in = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._tplocation, "temp.jpg", anywheresoftware.b4a.keywords.Common.False);
        _b.WriteToStream(in.getObject(), (int) (100), BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class, "JPEG"));

        // The file is flushed and closed before _print_bill_click runs.
        in.Flush();
        in.Close();
        Common.ProgressDialogHide();

        _print_bill_click();
        return "";
    }

    public String _printpagefooter(PdfDocumentWrapper _pdf, StringBuilderWrapper _footer) throws Exception {
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
        // A zero or negative footer height draws nothing.
        if (!(_footerheight > 0)) {
            return "";
        }
        _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
        _r.Initialize(0, 0, 0, 0);
        _r.setRight((int) (595));
        // The footer band starts right below header and body. With header 100, body 600 and footer
        // 50, it spans 700 to 750.
        _r.setTop((int) (_headerheight + _bodyheight));
        _r.setBottom((int) (_headerheight + _bodyheight + _footerheight));
        // Empty footer text falls back to the _pagefooter bitmap, if it was initialized.
        if (_footer.ToString().equals("")) {
            if (_pagefooter.IsInitialized() == true) {
                _pdf.getCanvas().DrawBitmap((android.graphics.Bitmap) (_pagefooter.getObject()), (android.graphics.Rect) (Common.Null), (android.graphics.Rect) (_r.getObject()));
            } else {
                int length = _pagefooterarray.length;
            }
        } else {
            _draw_label(_pdf, _r, (int) (_headerheight + _bodyheight), (int) (_headerheight + _bodyheight + _footerheight), (int) (0), (int) (595), _footer.ToString(), 14, Gravity.CENTER, 0, Colors.Black, "center", "T");

        }

        return "";
    }
}
