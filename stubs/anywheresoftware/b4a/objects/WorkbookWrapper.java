// Stand-in for the B4A jExcel library's WorkbookWrapper, written from this app's calls
// (modexcel): writable workbook, sheet, text cell and cell format, handing on to jxl
// (net.sourceforge.jexcelapi). Only the writing side is called; no reader is provided.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.File;
import java.io.IOException;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class WorkbookWrapper {

    /** A new .xls file, written by Write and released by Close. */
    public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
        public void Initialize(String dir, String fileName) throws IOException {
            setObject(Workbook.createWorkbook(new File(dir, fileName)));
        }

        public WritableSheetWrapper AddSheet(String name, int index) {
            WritableSheetWrapper sheet = new WritableSheetWrapper();
            sheet.setObject(getObject().createSheet(name, index));
            return sheet;
        }

        public void Write() throws IOException {
            getObject().write();
        }

        public void Close() throws IOException, WriteException {
            getObject().close();
        }
    }

    public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
        public void AddCell(WritableCell cell) throws WriteException {
            getObject().addCell(cell);
        }

        /** Width in characters. */
        public void SetColumnWidth(int column, int width) {
            getObject().setColumnView(column, width);
        }

        /** Height in points (jxl takes twentieths of a point). */
        public void SetRowHeight(int row, float height) throws WriteException {
            getObject().setRowView(row, Math.round(height * 20));
        }
    }

    public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
        /** A text cell at (column, row). */
        public void InitializeText(int column, int row, String text) {
            setObject(new Label(column, row, text));
        }

        public void SetCellFormat(WritableCellFormatWrapper format) {
            getObject().setCellFormat(format.getObject());
        }
    }

    public static class WritableCellFormatWrapper extends AbsObjectWrapper<WritableCellFormat> {
        public static final WritableFont.FontName FONT_ARIAL = WritableFont.ARIAL;
        public static final Colour COLOR_BLACK = Colour.BLACK;
        public static final Colour COLOR_BLUE = Colour.BLUE;
        public static final Colour COLOR_GREEN = Colour.GREEN;
        public static final Colour COLOR_GREY_25_PERCENT = Colour.GREY_25_PERCENT;
        public static final Alignment HALIGN_CENTRE = Alignment.CENTRE;
        public static final VerticalAlignment VALIGN_CENTRE = VerticalAlignment.CENTRE;
        public static final Border BORDER_ALL = Border.ALL;
        public static final Border BORDER_BOTTOM = Border.BOTTOM;
        public static final BorderLineStyle BORDER_STYLE_MEDIUM = BorderLineStyle.MEDIUM;
        public static final BorderLineStyle BORDER_STYLE_THICK = BorderLineStyle.THICK;

        /** The default format. */
        public void Initialize() {
            setObject(new WritableCellFormat());
        }

        /** A format with its own font: name, size in points, bold, underline, italic, colour. */
        public void Initialize2(WritableFont.FontName font, int size, boolean bold, boolean underline, boolean italic,
                                Colour color) throws WriteException {
            setObject(new WritableCellFormat(new WritableFont(font, size,
                    bold ? WritableFont.BOLD : WritableFont.NO_BOLD, italic,
                    underline ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, color)));
        }

        public void setHorizontalAlignment(Alignment alignment) throws WriteException {
            getObject().setAlignment(alignment);
        }

        public void setVertivalAlignment(VerticalAlignment alignment) throws WriteException {
            getObject().setVerticalAlignment(alignment);
        }

        public void setBackgroundColor(Colour color) throws WriteException {
            getObject().setBackground(color);
        }

        public void SetBorder(Border border, BorderLineStyle style, Colour color) throws WriteException {
            getObject().setBorder(border, style, color);
        }
    }
}
