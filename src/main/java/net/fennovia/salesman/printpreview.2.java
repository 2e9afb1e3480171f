package net.fennovia.salesman;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Builds paginated table reports as PDF pages, drawing each cell through one shared off-screen
 * label.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Multiplier for every column width, and also the left and right page margin.
     */
    public double _rr = 0;
    public int _spages = 0;
    public boolean _otherpage = false;
    /**
     * Per-column header text sizes; an empty array means headercelltextsize applies to all
     * columns.
     */
    public int[] _hctextsize = null;
    public int _headercelltextsize = 0;
    public double _headercellheight = 0;
    public int _headercelltextcolor = 0;
    /**
     * Per-column cell text sizes; an empty array means celltextsize applies to all columns.
     */
    public int[] _ctextsize = null;
    public int _celltextsize = 0;
    public double _cellheight = 0;
    public int _celltextcolor = 0;
    public int _maxrows = 0;
    public double _headerheight = 0;
    public double _reportfooterheight = 0;
    public B4XViewWrapper _b4xview1 = null;
    public ActivityWrapper _act = null;
    public LabelWrapper _label1 = null;
    public StringUtils _su = null;

    /**
     * Draws text into rect on the current PDF page, using the shared label for layout.
     */
    public String _draw_label(final PdfDocumentWrapper pdf, final CanvasWrapper.RectWrapper rect, final int top, final int bottom, final int left, final int right, final String text, float textSize, final int textColor, final int backColor, final int gravity, final String align, final String style) throws Exception {
        _add_to_label(rect, top, bottom, left, right, text, textSize, textColor, backColor, gravity, style);
        _label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(), BA.ObjectToCharSequence(_label1.getText())));
        mod1._do_events(ba);
        // the label is laid out at double size and scaled down into the rect
        if (_label1.getHeight() < rect.getHeight() * 2) {
            _label1.setHeight(rect.getHeight() * 2);
        }
        // After the padding above, the label is at least twice the rect's height; anything greater
        // means the text wrapped, and the snapshot is squeezed into the rect.
        if (_label1.getHeight() > rect.getHeight() * 2) {
            _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
            pdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), rect.getObject());
        }
        else if (_label1.getText().indexOf("\n") > -1) {
            rect.setHeight((int) (_label1.getHeight() / 2.0));
            _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
            pdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), rect.getObject());
        }
        else if (align.equals("center") || align.equals("d_center")) {
            pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (rect.getLeft() + rect.getWidth() / 2.0), (float) (rect.getTop() + rect.getHeight() / 1.5), _label1.getTypeface(), (float) (_label1.getTextSize() / 2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "CENTER"));
        }
        else if (align.equals("right") || align.equals("d_right")) {
            pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (rect.getLeft() + rect.getWidth()), (float) (rect.getTop() + rect.getHeight() / 1.5), _label1.getTypeface(), (float) (_label1.getTextSize() / 2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "RIGHT"));
        }
        else if (align.equals("left") || align.equals("d_left")) {
            pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (rect.getLeft()), (float) (rect.getTop() + rect.getHeight() / 1.5), _label1.getTypeface(), (float) (_label1.getTextSize() / 2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "LEFT"));
        }
        return "";
    }
    /**
     * Overwrites rect with the given bounds and draws only its outline.
     */
    public String _drawrectbitmap(final CanvasWrapper canvas, final CanvasWrapper.RectWrapper rect, final int top, final int bottom, final int left, final int right, final int color, final int strokeWidth) throws Exception {
        rect.setTop(top);
        rect.setBottom(bottom);
        rect.setLeft(left);
        rect.setRight(right);
        canvas.DrawRect(rect.getObject(), color, false, strokeWidth);
        return "";
    }
    /**
     * Unlike draw_label, this always draws the label snapshot, with no height check.
     */
    public String _drawroundbitmap(final CanvasWrapper.BitmapWrapper bitmap, final CanvasWrapper canvas, final CanvasWrapper.RectWrapper rect, final int top, final int bottom, final int left, final int right, final String text, float textSize, final int textColor, final int backColor, final int gravity, final String style) throws Exception {
        _add_to_label(rect, top, bottom, left, right, text, textSize, textColor, backColor, gravity, style);
        _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
        canvas.DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), rect.getObject());
        return "";
    }
    /**
     * Renders the cursor as a table, maxrows rows per page, and writes it to temp.pdf in
     * main._tplocation. headers, types, aligns and widths are indexed by cursor column and need an
     * entry for every column.
     */
    public String _execute_cursor(final SQL.CursorWrapper cursor, final String[] headers, final String[] types, final String[] aligns, final double[] widths, final StringBuilderWrapper pageHeader, final StringBuilderWrapper pageFooter) throws Exception {
        final CanvasWrapper.RectWrapper l_rect = new CanvasWrapper.RectWrapper();
        final CanvasWrapper l_canvas = new CanvasWrapper();
        final PdfDocumentWrapper l_pdf = new PdfDocumentWrapper();
        int l_rcount = 0;
        int l_spages = 0;
        int l_page = 0;
        int l_row = 0;
        int l_asize = 0;
        boolean l_finishrows = false;
        int l_col = 0;
        double l_y = 0;
        double l_prewidth = 0;
        double l_x = 0;
        int l_colmno = 0;
        int _row = 0;
        int _col = 0;
        double l_prewidth2 = 0;
        double l_x2 = 0;
        // The dialog cannot be cancelled by the user and is hidden only at the end of this method.
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(ba);
        l_pdf.Initialize();
        l_canvas.Initialize(_act.getObject());
        l_rect.Initialize((int) (0), (int) (0), (int) (0), (int) (0));
        l_rcount = cursor.getRowCount();
        l_spages = _cal_pages(l_rcount);
        _spages = l_spages;
        l_finishrows = false;
        l_page = 1;
        l_row = 1;
        while (l_page <= l_spages) {
            // 595 by 842 points is A4 portrait.
            l_pdf.StartPage((int) (595), (int) (842));
            _printpageheader(l_pdf, pageHeader);
            l_y = _headerheight;
            l_asize = cursor.getColumnCount() - 1;
            l_x = 0;
            l_prewidth = 0;
            for (l_col = 0; l_col <= l_asize; l_col++) {
                // Columns with zero or negative width are skipped and take no space. The first
                // visible column starts at the margin rr, and each later one at the previous left
                // plus the previous width. With rr 5 and widths 10, 0, 20, the cells start at 5
                // and 55 and are 50 and 100 wide.
                if (widths[(int) (l_col)] > 0) {
                    if (l_x == 0) {
                        l_x = _rr * 1;
                    }
                    else {
                        l_x = l_x + l_prewidth;
                    }
                    // Left and top are set before height and width so that the bottom and right
                    // edges follow the new position.
                    l_rect.setLeft((int) (l_x));
                    l_rect.setTop((int) (l_y));
                    l_rect.setHeight((int) (_headercellheight));
                    l_rect.setWidth((int) (widths[(int) (l_col)] * _rr));
                    l_prewidth = widths[(int) (l_col)] * _rr;
                    // The last cursor column, when visible, is stretched so its right edge sits at
                    // the right margin, whatever its width says.
                    if (l_col == cursor.getColumnCount()-1) {
                        l_rect.setRight((int) (595 - _rr));
                    }
                    // The label is laid out at twice the cell size, with its text size doubled
                    // too. A snapshot is scaled down into the cell, and direct text is drawn at
                    // half the label's size.
                    _label1.setWidth((int) (l_rect.getWidth()*2));
                    _label1.setHeight((int) (l_rect.getHeight()*2));
                    _label1.setColor((int) (Colors.Transparent));
                    _label1.setGravity((int) (Gravity.CENTER));
                    // An empty size array means every header uses headercelltextsize. Otherwise
                    // the array needs an entry for each cursor column.
                    if ((_hctextsize.length == 0)) {
                        _label1.setTextSize((float) (_headercelltextsize*2));
                    }
                    else {
                        _label1.setTextSize((float) (_hctextsize[(int) (l_col)]*2));
                    }
                    _label1.setTextColor((int) (_headercelltextcolor));
                    _label1.setText(BA.ObjectToCharSequence(headers[(int) (l_col)]));
                    _label1.setTypeface(main._tahoma_normal.getObject());
                    _label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(), BA.ObjectToCharSequence(_label1.getText()))));
                    mod1._do_events(ba);
                    // The label is never shorter than twice the cell, so short text keeps its
                    // gravity across the full cell height.
                    if (_label1.getHeight()<l_rect.getHeight()*2) {
                        _label1.setHeight((int) (l_rect.getHeight()*2));
                    }
                    _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
                    l_pdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), l_rect.getObject());
                    l_pdf.getCanvas().DrawRect(l_rect.getObject(), Colors.Gray, false, (float) (1));
                }
            }
            // Data rows start under the header row. With headerheight 100, headercellheight 30 and
            // cellheight 20, rows start at 130, 150 and 170.
            l_y += _headercellheight;
            // Rows are zero-based and each page takes maxrows of them. With maxrows 20, page 2
            // covers rows 20 to 39.
            l_colmno = _maxrows*l_page-1;
            for (_row = l_row-1; _row <= l_colmno; _row++) {
                // Reaching the row count ends the rows on this page and, after its footers, the
                // whole page loop. When the count is an exact multiple of maxrows this never
                // fires, and the loop stops on the page count instead.
                if (_row==l_rcount) {
                    l_finishrows = true;
                    break;
                }
                cursor.setPosition(_row);
                l_asize = cursor.getColumnCount()-1;
                l_x2 = 0;
                l_prewidth2 = 0;
                for (_col = 0; _col <= l_asize; _col++) {
                    if (widths[(int) (_col)] > 0) {
                        if (l_x2 == 0) {
                            l_x2 = _rr * 1;
                        }
                        else {
                            l_x2 = l_x2 + l_prewidth2;
                        }
                        l_rect.setLeft((int) (l_x2));
                        l_rect.setTop((int) (l_y));
                        l_rect.setHeight((int) (_cellheight));
                        l_rect.setWidth((int) (widths[(int) (_col)] * _rr));
                        l_prewidth2 = widths[(int) (_col)] * _rr;
                        if (_col == cursor.getColumnCount()-1) {
                            l_rect.setRight((int) (595 - _rr));
                        }
                        _label1.setWidth((int) (l_rect.getWidth()*2));
                        _label1.setHeight((int) (l_rect.getHeight()*2));
                        _label1.setColor((int) (Colors.Transparent));
                        if (aligns[(int) (_col)].equals("center") || aligns[(int) (_col)].equals("d_center")) {
                            _label1.setGravity((int) (Gravity.CENTER));
                        }
                        else if (aligns[(int) (_col)].equals("right") || aligns[(int) (_col)].equals("d_right")) {
                            _label1.setGravity((int) (Gravity.CENTER_VERTICAL + Gravity.RIGHT));
                        }
                        else if (aligns[(int) (_col)].equals("left") || aligns[(int) (_col)].equals("d_left")) {
                            _label1.setGravity((int) (Gravity.CENTER_VERTICAL + Gravity.LEFT));
                        }
                        if ((_ctextsize.length == 0)) {
                            _label1.setTextSize((float) (_celltextsize*2));
                        }
                        else {
                            _label1.setTextSize((float) (_ctextsize[(int) (_col)]*2));
                        }
                        _label1.setTextColor((int) (_celltextcolor));
                        // The type code picks the cursor getter: "S" string, "D" double, "N" int.
                        if (types[(int) (_col)].equals("S")) {
                            _label1.setText(BA.ObjectToCharSequence(cursor.GetString2(_col)));
                        }
                        else if (types[(int) (_col)].equals("D")) {
                            _label1.setText(BA.ObjectToCharSequence(cursor.GetDouble2(_col)));
                        }
                        else if (types[(int) (_col)].equals("N")) {
                            _label1.setText(BA.ObjectToCharSequence(cursor.GetInt2(_col)));
                        }
                        _label1.setTypeface(main._tahoma_normal.getObject());
                        _label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(), BA.ObjectToCharSequence(_label1.getText()))));
                        mod1._do_events(ba);
                        if (_label1.getHeight()<l_rect.getHeight()*2) {
                            _label1.setHeight((int) (l_rect.getHeight()*2));
                        }
                        // A label taller than twice the cell means the text wrapped beyond the
                        // cell, so its snapshot is squeezed into the cell. Otherwise the value is
                        // drawn as one line of text at half the label's size, and the label's
                        // gravity plays no part.
                        if (_label1.getHeight()>l_rect.getHeight()*2) {
                            _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
                            l_pdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), l_rect.getObject());
                        }
                        else if (aligns[(int) (_col)].equals("center") || aligns[(int) (_col)].equals("d_center")) {
                            l_pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (l_rect.getLeft()+l_rect.getWidth()/2.0), (float) (l_rect.getTop()+l_rect.getHeight()/1.5), _label1.getTypeface(), (float) (_label1.getTextSize()/2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "CENTER"));
                        }
                        else if (aligns[(int) (_col)].equals("right") || aligns[(int) (_col)].equals("d_right")) {
                            l_pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (l_rect.getLeft()+l_rect.getWidth()), (float) (l_rect.getTop()+l_rect.getHeight()/1.5), _label1.getTypeface(), (float) (_label1.getTextSize()/2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "RIGHT"));
                        }
                        else if (aligns[(int) (_col)].equals("left") || aligns[(int) (_col)].equals("d_left")) {
                            l_pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (l_rect.getLeft()), (float) (l_rect.getTop()+l_rect.getHeight()/1.5), _label1.getTypeface(), (float) (_label1.getTextSize()/2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "LEFT"));
                        }
                        l_pdf.getCanvas().DrawRect(l_rect.getObject(), Colors.Gray, false, (float) (1));
                    }
                }
                l_y += _cellheight;
            }
            l_row += _maxrows;
            // The report footer goes under the last row of the last page, unless otherpage asks
            // for a page of its own.
            if (_reportfooterheight>0 && (l_page==_spages && Common.Not(_otherpage))) {
                _printreportfooter(l_pdf, l_y);
            }
            _printpagefooter(l_pdf, pageFooter);
            _printpageno(l_pdf, l_page, _spages);
            l_pdf.FinishPage();
            if ((l_finishrows)) { break; }
            l_page++;
        }
        // With otherpage set, the report footer gets an extra page, placed just below the page
        // header.
        if (_reportfooterheight>0 && _otherpage) {
            l_pdf.StartPage((int) (595), (int) (842));
            _printpageheader(l_pdf, pageHeader);
            _printreportfooter(l_pdf, _headerheight);
            _printpagefooter(l_pdf, pageFooter);
            _printpageno(l_pdf, l_page, _spages);
            l_pdf.FinishPage();
        }
        File.OutputStreamWrapper l_out_temp = new File.OutputStreamWrapper();
        // false means any earlier temp.pdf is overwritten, not appended to.
        l_out_temp = File.OpenOutput(main._tplocation, "temp.pdf", false);
        l_pdf.WriteToStream(l_out_temp.getObject());
        l_out_temp.Close();
        l_pdf.Close();
        Common.ProgressDialogHide();
        return "";
    }
}
