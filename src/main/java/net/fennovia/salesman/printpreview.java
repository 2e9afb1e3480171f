/*
 * Renders report data into PDF pages or receipt bitmaps, shows the result in an in-app preview
 * screen, and passes it on to printing or sharing. Callers run _initialize first, then the set_*
 * methods for band heights, text sizes and report name, then one show_* method. Each show_* builds
 * the screen through _show and runs an execute_* renderer that writes temp.pdf, or a print_*
 * renderer that writes temp.jpg and starts the printer choice. All renderers share the off-screen
 * label _label1 and the layout fields _rr, _headerheight, _bodyheight, _footerheight and _maxrows.
 * Paged renderers call _cal_pages first, which sets _spages and _otherpage for the page loop.
 */
package net.fennovia.salesman;

import QualaTix.V1.code39;
import QualaTix.V1.qrcode;
import adr.stringfunctions.stringfunctions;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import java.lang.reflect.Method;
import java.util.HashMap;

// Builds print previews of reports: barcode images, page counts and the close, print and share actions.
@SuppressWarnings("ALL")
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of the class. The first innerInitialize fills it
     * from this class's methods, and later instances reuse the same table instead of loading it
     * again.
     */
    private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	// row height, used as the layout unit of the printed page
	/**
	 * Multiplier for every column width, and also the left and right page margin.
	 *
	 * _rr is the row unit. Every header row, many column edges and the page-number row height are
	 * multiples of it, so changing it rescales the whole header. With _rr = 20 the row from 3.5 to
	 * 4.5 units spans 70 to 90.
	 *
	 * _rr is the layout unit. Margins, column edges and row heights of the grid layouts are multiples
	 * of it.
	 */
	public double _rr = 0;
	// Height of one printed row.
	// Height of one printed row, in pixels.
	/**
	 * This is the height of one row in pixels, used for every row the bill reserves or draws.
	 *
	 * Row height in canvas units, used by every row. While it is 0, every row lands on the same top
	 * and overlaps.
	 */
	public double _rb = 0;
	/**
	 * Scale factor multiplied into every dip size of the preview screen: header height, button
	 * sizes and the PDF view offset. _class_globals copies it from main._reheight.
	 */
	public double _r = 0;
	public String _datatype = "";
	/**
	 * Page total of the report being rendered. Each paged execute_* sets it from _cal_pages before
	 * the first page is started. The page header's "Pages No" field and the page-number line read
	 * it, so it must be set before any page is drawn.
	 */
	public int _spages = 0;
	/**
	 * Report name that selects the per-report layouts in _printpageheader, _printreportfooter and
	 * _printpageno, and the value rewrites in the change_field methods. A name that none of them
	 * lists gets none of those layouts, only the generic table and page-number line.
	 */
	public String _repname = "";
	/**
	 * Set by _cal_pages. True when the rows end on a page that has some room left, but not enough
	 * for the report footer. The footer then goes on an extra page after the data pages instead of
	 * under the last row.
	 */
	public boolean _otherpage = false;
	/**
	 * When true, _execute_list passes each cell text through _change_field_list and
	 * _execute_table2d passes it through _change_field before the cell is drawn.
	 */
	public boolean _changefield = false;
	/**
	 * Enables the logo and title block that _printpageheader draws at the top of every page; it
	 * also needs main._users_check[28].
	 */
	public boolean _isheader = false;
	/**
	 * Optional header text sizes, one per column, already divided by the device scale in
	 * _set_hctextsize. When the array is empty, _headercelltextsize is used for every column. When
	 * it is not, it is indexed by column number and needs an entry for each column.
	 */
	public int[] _hctextsize = null;
	/**
	 * Header cell text size: the requested size divided by the device scale. Renderers double it
	 * for the double-size label, and DrawText halves it again.
	 */
	public int _headercelltextsize = 0;
	/**
	 * Height of the column-title row of the paged tables; one row unit (_rr) by default.
	 */
	public double _headercellheight = 0;
	/**
	 * Colour of the column titles; dark blue by default, set through _set_headercelltextcolor.
	 */
	public int _headercelltextcolor = 0;
	/**
	 * Per-column text sizes for the data cells, with the same rules as _hctextsize.
	 */
	public int[] _ctextsize = null;
	public int _celltextsize = 0;
	public double _cellheight = 0;
	public int _celltextcolor = 0;
	/**
	 * Data rows per page. _cal_pages divides the row count by it, and the page loops take rows
	 * maxrows*(page-1) to maxrows*page-1, so it must be above zero.
	 */
	public int _maxrows = 0;
	/**
	 * Height of the band between the page header and the page footer. The footer band and the
	 * page-number line start at _headerheight + _bodyheight, so with the defaults (84 + 700) they
	 * start at y 784.
	 */
	public double _bodyheight = 0;
	/**
	 * Height of the page header band. The column-title row of the tables starts at this y.
	 */
	public double _headerheight = 0;
	/**
	 * Height of the page footer band. At 0 _printpagefooter draws nothing, but the page-number
	 * line still sits at _headerheight + _bodyheight + _footerheight.
	 */
	public double _footerheight = 0;
	/**
	 * Height of the report footer. At 0 no report footer is drawn and no extra page is added,
	 * since _cal_pages adds a page only when the free space is below this value.
	 */
	public double _reportfooterheight = 0;
	/**
	 * Optional prepared bitmaps for the page header, the page footer and the report footer. When a
	 * setter supplies an initialized bitmap, it replaces the text or array layout of its band. The
	 * wrappers created in _class_globals are not initialized, so the other layouts apply.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _reportfooter = null;
	/**
	 * Scratch wrapper around _label1, reused for every snapshot and overwritten on each draw.
	 */
	public anywheresoftware.b4a.objects.B4XViewWrapper _b4xview1 = null;
	/**
	 * Value arrays that the report-specific layouts of the header and footers read by fixed index.
	 * Those layouts reach index 17 of the header array and index 20 of the report footer array, so
	 * arrays used with those report names need that length.
	 */
	public String[] _pageheaderarray = null;
	public String[] _pagefooterarray = null;
	public String[] _reportfooterarray = null;
	/**
	 * Activity that _show adds the preview body panel to.
	 */
	public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
	/**
	 * Target and event prefix for the close notification. When the preview closes,
	 * <_eventname>_Closing is called on _callback with True, if that sub exists.
	 */
	public Object _callback = null;
	public String _eventname = "";
	/**
	 * One label shared by every renderer for text layout, measuring and snapshots. Its size, text,
	 * typeface and colours are overwritten for every cell, so two draws must not interleave. A
	 * style string other than "A", "AB" or "T" keeps the typeface of the previous draw.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.StringUtils _su = null;
	/**
	 * Sends temp.pdf to printing from _btn_print_click; _initialize sets it up.
	 */
	public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer1 = null;
	/**
	 * PDF viewer used by _view_pdf. It is created and added to _body on the first call only.
	 */
	public de.donmanfred.PdfiumCorewrapper _pdfium = null;
	public de.donmanfred.PDFViewwrapper _pdfview1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _body = null;
	public anywheresoftware.b4a.objects.PanelWrapper _head = null;
	public anywheresoftware.b4a.objects.PanelWrapper _head_line = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tbody = null;
	/**
	 * Cursor over the Printers table. The resumable print step opens and closes it, and keeps it
	 * in this field across the list dialog.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
	public QualaTix.V1.azteccode _azteccode = null;
	public QualaTix.V1.qrcode _qrcode = null;
	public QualaTix.V1.code25i _code25i = null;
	public QualaTix.V1.ean13 _ean13 = null;
	public QualaTix.V1.ean8 _ean8 = null;
	public QualaTix.V1.code128 _code128 = null;
	public QualaTix.V1.pdf417 _pdf417 = null;
	public QualaTix.V1.code39 _code39 = null;
	public QualaTix.V1.code93 _code93 = null;
	public QualaTix.V1.code11 _code11 = null;
	/**
	 * Module references. The resumable print step reaches main, mod1 and printservice through
	 * these fields of its parent.
	 */
	public net.fennovia.salesman.main _main = null;
	public net.fennovia.salesman.about _about = null;
	public net.fennovia.salesman.arrangement _arrangement = null;
	public net.fennovia.salesman.backup _backup = null;
	public net.fennovia.salesman.constants _constants = null;
	public net.fennovia.salesman.databaseexport _databaseexport = null;
	public net.fennovia.salesman.databaseimport _databaseimport = null;
	public net.fennovia.salesman.frma201 _frma201 = null;
	public net.fennovia.salesman.frma202 _frma202 = null;
	public net.fennovia.salesman.frma203 _frma203 = null;
	public net.fennovia.salesman.frma204 _frma204 = null;
	public net.fennovia.salesman.frma205 _frma205 = null;
	public net.fennovia.salesman.frma301 _frma301 = null;
	public net.fennovia.salesman.frma302 _frma302 = null;
	public net.fennovia.salesman.frma303 _frma303 = null;
	public net.fennovia.salesman.frma304 _frma304 = null;
	public net.fennovia.salesman.frma305 _frma305 = null;
	public net.fennovia.salesman.frma401 _frma401 = null;
	public net.fennovia.salesman.frma402 _frma402 = null;
	public net.fennovia.salesman.frma403 _frma403 = null;
	public net.fennovia.salesman.frma404 _frma404 = null;
	public net.fennovia.salesman.frma405 _frma405 = null;
	public net.fennovia.salesman.frma406 _frma406 = null;
	public net.fennovia.salesman.frma407 _frma407 = null;
	public net.fennovia.salesman.frma408 _frma408 = null;
	public net.fennovia.salesman.frmn201 _frmn201 = null;
	public net.fennovia.salesman.frmn202 _frmn202 = null;
	public net.fennovia.salesman.frmn300 _frmn300 = null;
	public net.fennovia.salesman.frmn301 _frmn301 = null;
	public net.fennovia.salesman.frmn302 _frmn302 = null;
	public net.fennovia.salesman.frmn303 _frmn303 = null;
	public net.fennovia.salesman.frmn304 _frmn304 = null;
	public net.fennovia.salesman.frmn305 _frmn305 = null;
	public net.fennovia.salesman.frmn401 _frmn401 = null;
	public net.fennovia.salesman.frmn402 _frmn402 = null;
	public net.fennovia.salesman.frmn403 _frmn403 = null;
	public net.fennovia.salesman.frmn404 _frmn404 = null;
	public net.fennovia.salesman.frmn405 _frmn405 = null;
	public net.fennovia.salesman.frmn406 _frmn406 = null;
	public net.fennovia.salesman.frmn407 _frmn407 = null;
	public net.fennovia.salesman.frmn408 _frmn408 = null;
	public net.fennovia.salesman.frmnew _frmnew = null;
	public net.fennovia.salesman.frmvisits _frmvisits = null;
	public net.fennovia.salesman.menu _menu = null;
	public net.fennovia.salesman.mod1 _mod1 = null;
	public net.fennovia.salesman.mod2 _mod2 = null;
	public net.fennovia.salesman.mod3 _mod3 = null;
	public net.fennovia.salesman.mod4 _mod4 = null;
	public net.fennovia.salesman.mod5 _mod5 = null;
	public net.fennovia.salesman.mod6 _mod6 = null;
	public net.fennovia.salesman.mod7 _mod7 = null;
	public net.fennovia.salesman.mod8 _mod8 = null;
	public net.fennovia.salesman.models _models = null;
	public net.fennovia.salesman.modexcel _modexcel = null;
	public net.fennovia.salesman.printers _printers = null;
	public net.fennovia.salesman.printservice _printservice = null;
	public net.fennovia.salesman.starter _starter = null;
	public net.fennovia.salesman.users _users = null;
	public net.fennovia.salesman.view_image _view_image = null;
	public net.fennovia.salesman.httputils2service _httputils2service = null;

    /**
     * Prepares the framework context and then runs _class_globals, which resets every field to its
     * default. It must run before anything else, and running it again discards all settings made
     * by the setters.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            // The BA context is created only once per instance; later calls reuse it.
            this.ba = new BA(ba, this, htSubs, "net.fennovia.salesman.printpreview");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked by reflection, otherwise through the event
        // system. Both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", printpreview.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
/**
 * Loads one text cell into the shared label. The rect gets the cell bounds, while the label is
 * sized to twice those bounds, so a snapshot drawn back into the rect is scaled down by half.
 * Callers pass gravity, background colour and text colour in that order.
 */
public String  _add_to_label(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r,int _top,int _bottom,int _left,int _right,String _txt,float _prop,int _gravity,int _bgcolor,int _textcolor,String _styles) throws Exception{
_r.setTop(_top);
_r.setBottom(_bottom);
_r.setLeft(_left);
_r.setRight(_right);
_label1.setText(BA.ObjectToCharSequence(_txt));
_label1.setGravity(_gravity);
// Text size is the requested size divided by the device scale, then doubled for the double-size
// label. Example: 14 on a device with scale 2 gives 14. Renderers that use DrawText halve it
// again.
_label1.setTextSize((float) (_prop/(double)Common.GetDeviceLayoutValues(ba).Scale*2));
// Width and height are twice the rect, the same factor the text size uses.
_label1.setWidth((int) (_r.getWidth()*2));
_label1.setHeight((int) (_r.getHeight()*2));
_label1.setColor(_bgcolor);
_label1.setTextColor(_textcolor);
// Only "A", "AB" and "T" set a typeface, and each then lets pending UI events run. Any other
// string keeps the typeface from the previous draw.
if ((_styles).equals("A")) { 
_label1.setTypeface((android.graphics.Typeface)(main._arial.getObject()));
mod1._do_events(ba);
 }else if((_styles).equals("AB")) { 
_label1.setTypeface((android.graphics.Typeface)(main._arialbd.getObject()));
mod1._do_events(ba);
 }else if((_styles).equals("T")) { 
_label1.setTypeface((android.graphics.Typeface)(main._tahoma_normal.getObject()));
mod1._do_events(ba);
 };
return "";
}
/**
 * Close button handler. It detaches and hides the preview, then notifies the owner through
 * <eventname>_Closing, the same way _close does.
 */
public String  _btn_close_click() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
// The notification is skipped when the owner has no such sub, so owners may leave it out.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) {
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));};
return "";
}
/**
 * Prints the temp.pdf from the last execute_* run or preview step, with "Print_Pdf" as the job
 * name.
 */
public String  _btn_print_click() throws Exception{
_printer1.PrintPdf("Print_Pdf",main._tplocation,"temp.pdf");
return "";
}
/**
 * Shares temp.pdf with other apps through a send intent.
 */
public String  _btn_share_click() throws Exception{
net.fennovia.salesman.fileprovider _fp = null;
anywheresoftware.b4a.objects.IntentWrapper _ctrl = null;
_fp = new net.fennovia.salesman.fileprovider();
_ctrl = new anywheresoftware.b4a.objects.IntentWrapper();
_fp._initialize(ba);
_ctrl.Initialize(_ctrl.ACTION_SEND,"");
// temp.pdf is copied into the provider's shared folder, and the URI below is built for that copy.
__c.File.Copy(main._tplocation,"temp.pdf",_fp._sharedfolder,"temp.pdf");
// The stream extra carries the provider's content URI. The wildcard application type lets apps
// that accept any document type offer themselves.
_ctrl.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri("temp.pdf")));
_ctrl.SetType("application/*");
__c.StartActivity(ba,(Object)(_ctrl.getObject()));
return "";
}
/**
 * Returns the page count for _t data rows. The count is the ceiling of _t / _maxrows, at least 1,
 * plus one page when the report footer cannot follow the last row. It also sets _otherpage for the
 * render loops.
 */
public int  _cal_pages(int _t) throws Exception{
int _page = 0;
int _l = 0;
// Fewer rows than one full page, including none, still need one page.
if (__c.Floor(_t/(double)_maxrows)==0) { 
_page = 1;
 }else {
// An exact multiple fills its pages: 48 rows at 24 per page give 2. Otherwise one partial page is
// added: 50 rows give floor(2.08) + 1 = 3.
if (__c.Floor(_t/(double)_maxrows)==_t/(double)_maxrows) { 
_page = (int) (__c.Floor(_t/(double)_maxrows));
 }else {
_page = (int) (__c.Floor(_t/(double)_maxrows)+1);
 };
 };
// Space left below the last row of the last page
_l = (int) ((_maxrows*_page-_t)*_cellheight);
// One more page when the report footer does not fit in that space
if (_l!=0 && _l<_reportfooterheight) { 
// The last page is partly filled and has too little room. Example with _maxrows 24, _cellheight 28
// and a footer of 84: 47 rows give 2 pages and l = (48 - 47) * 28 = 28, so there are 3 pages and
// _otherpage is true. The loops stop after page 2 and draw the footer on a page of its own.
_page = _page+1;
_otherpage = __c.True;
 }else if (_l==0 && _l<_reportfooterheight) { 
_page = _page+1;
_otherpage = __c.False;
 }else {
// Enough room, or no report footer. Any footer follows the last row on the last data page.
_otherpage = __c.False;
 };
return _page;
}
/**
 * Rewrites cell text for Rep1076 and Rep2076. Column 5 shows the row's value from table column 22
 * instead, unless that value is empty. _x is the table column and _e the row, the same order
 * _getvalue takes them.
 */
public String  _change_field(table2d _t2d,String _txt,int _x,int _e) throws Exception{
// The name test comes first, so column 22 is read only for these two reports.
if ((_repname.equals("Rep1076") || _repname.equals("Rep2076")) && _x==5 && _t2d._getvalue((int) (22),_e).equals("") == false) { 
_txt = _t2d._getvalue((int) (22),_e);
 };
return _txt;
}
/**
 * Rewrites cell text from the raw record for the six listed reports. Element 11 is recomputed from
 * elements 10 and 12 and rounded to main._users_digits decimals, and element 15 may show element
 * 14. Other elements and reports return _txt unchanged. _pageheaderarray needs index 16.
 */
public String  _change_field_list(String[] _t2d,String _txt,int _x) throws Exception{
if ((_repname.equals("Rep1345") || _repname.equals("Rep2345") || _repname.equals("Rep1365") || _repname.equals("Rep2365") || _repname.equals("Rep1418") || _repname.equals("Rep2418")) && _x==11) { 
if ((_pageheaderarray[(int) (16)]).equals("True1")) { 
// Mode "True1": element 11, reduced by the percentage in element 10, plus the percentage in
// element 12 of that reduced value. Example: 100, 10 and 15 give 90 + 13.5 = 103.5.
_txt = BA.NumberToString(__c.Round2(mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100+(mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100)*mod1._val(ba,_t2d[(int) (12)])/(double)100,main._users_digits));
 }else if((_pageheaderarray[(int) (16)]).equals("False1") && mod1._val(ba,_t2d[(int) (12)])!=0) { 
// Mode "False1" with a non-zero element 12: the reduced value is divided by 1 + element12 / 100.
// Example: 100, 10 and 15 give 90 / 1.15 = 78.26 with two digits.
_txt = BA.NumberToString(__c.Round2((mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100)/(double)(mod1._val(ba,_t2d[(int) (12)])/(double)100+1),main._users_digits));
 }else {
// Any other mode, or element 12 zero: only the reduction is applied, so 100 and 10 give 90.
_txt = BA.NumberToString(__c.Round2(mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100,main._users_digits));
 };
 };
if ((_repname.equals("Rep1345") || _repname.equals("Rep2345") || _repname.equals("Rep1365") || _repname.equals("Rep2365") || _repname.equals("Rep1418") || _repname.equals("Rep2418")) && _x==15) { 
// Mode "True0" shows element 14 in element 15's cell. Otherwise the cell shows element 15 as
// stored. Either way the text passed in is replaced.
if ((_pageheaderarray[(int) (16)]).equals("True0")) { 
_txt = _t2d[(int) (14)];
 }else {
_txt = _t2d[_x];
 };
 };
return _txt;
}
/**
 * Resets every field to its default; innerInitialize runs it. Band heights are computed here from
 * _rr, so a later change of _rr does not rescale them.
 */
public String  _class_globals() throws Exception{
// Row unit. Every band height below, the height setters and the column widths (given in row units)
// are multiplied by it.
_rr = 28;
// Row height of the bill, receipt and statement bitmaps, in pixels of the 724 px wide image.
_rb = 50;
_r = main._reheight;
_datatype = "DATA";
_spages = (int) (0);
_repname = "";
_otherpage = __c.False;
_changefield = __c.False;
_isheader = __c.True;
_hctextsize = new int[(int) (0)];
// 12 divided by the device scale: 6 on a scale-2 device, which the renderers double to 12 on the
// double-size label.
_headercelltextsize = (int) (12/(double)Common.GetDeviceLayoutValues(ba).Scale);
_headercellheight = _rr*1;
_headercelltextcolor = Colors.RGB((int) (0),(int) (0),(int) (128));
_ctextsize = new int[(int) (0)];
_celltextsize = (int) (12/(double)Common.GetDeviceLayoutValues(ba).Scale);
_cellheight = _rr*1;
_celltextcolor = Colors.Black;
// 24 data rows plus the title row, each 28 high, fill the 700 px body exactly (25 * 28).
_maxrows = (int) (24);
// Header 84, body 700 and footer 28 put the page-number line at y 812 on the 842-high page.
_bodyheight = 25*_rr;
_headerheight = 3*_rr;
_footerheight = _rr*1;
// No report footer by default; _set_reportfooterheight enables it.
_reportfooterheight = 0;
// Created but not initialized, so IsInitialized is false and the text or array layouts apply until
// a setter supplies a real bitmap.
_pageheader = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pagefooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reportfooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b4xview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pageheaderarray = new String[(int) (0)];
java.util.Arrays.fill(_pageheaderarray,"");
_pagefooterarray = new String[(int) (0)];
java.util.Arrays.fill(_pagefooterarray,"");
_reportfooterarray = new String[(int) (0)];
java.util.Arrays.fill(_reportfooterarray,"");
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_callback = new Object();
_eventname = "";
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_printer1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
_pdfium = new de.donmanfred.PdfiumCorewrapper();
_pdfview1 = new de.donmanfred.PDFViewwrapper();
_btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
_panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
_body = new anywheresoftware.b4a.objects.PanelWrapper();
_head = new anywheresoftware.b4a.objects.PanelWrapper();
_head_line = new anywheresoftware.b4a.objects.PanelWrapper();
_tbody = new anywheresoftware.b4a.objects.PanelWrapper();
// The resumable print step replaces this cursor each time it runs.
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Same as the close button: detach, hide, then send <eventname>_Closing with True when the owner
 * has that sub.
 */
public String  _close() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) {
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));};
return "";
}
/**
 * Builds a QR code (_qrcode true) or a Code 39 barcode image and returns it with rounded corners.
 * After each drawing call, the image is loaded from a PNG under /pictures on external storage and
 * scaled, so each drawing call must come before its load. _isheader here is the parameter, not the
 * field.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _create_barcode(String _cid,String _cvat,String _ad,String _cname,String _ccas,String _ct,String _cv,String _cbill,String _ctn,String _ctnwv,String _invtp,String _cdtv,boolean _qrcode,boolean _isheader) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
RSImageEffects _rsie = null;
RSImageProcessing _rsip = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loaded = null;
String _txt = "";
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rsie = new RSImageEffects();
_rsip = new RSImageProcessing();
_rsip.Initialize();
// QR content is either the tagged Base64 form or readable lines; main._users_qrcode chooses.
if (_qrcode) { 
_txt = "";
// Tag values, in order: main._users_title1, main._users_vat_no, _ct + "T" + _cv + "Z", then _ctn
// and _cdtv. The last two are formatted with up to main._users_digits decimals and digit grouping.
if ((main._users_qrcode).equals("Saudi Arabia")) { 
_su = new anywheresoftware.b4a.objects.StringUtils();
// Tagged fields 1 to 5, Base64-encoded for the Saudi Arabia QR format
_txt = _strtohex((byte) (1),main._users_title1)+_strtohex((byte) (2),main._users_vat_no)+_strtohex((byte) (3),_ct+"T"+_cv+"Z")+_strtohex((byte) (4),__c.NumberFormat2(mod1._val(ba,_ctn),(int) (0),main._users_digits,(int) (0),__c.True))+_strtohex((byte) (5),__c.NumberFormat2(mod1._val(ba,_cdtv),(int) (0),main._users_digits,(int) (0),__c.True));
// The hex pieces are joined, turned into bytes by _stringtobytearray and Base64-encoded, so the QR
// holds the raw tag bytes as Base64 text.
_txt = _su.EncodeBase64(_stringtobytearray(_txt));
 }else {
// Readable form: each non-empty field adds one CRLF-terminated line, in this order. Empty fields
// add nothing.
if ((_cid).equals("") == false) { 
_txt = _txt+_cid+__c.CRLF;
 };
// The VAT number gets a "VAT Number : " prefix only when the _isheader argument is true. The calls
// in this class pass false, so it is printed bare.
if ((_cvat).equals("") == false && _isheader==__c.False) { 
_txt = _txt+_cvat+__c.CRLF;
 }else if((_cvat).equals("") == false && _isheader==__c.True){ 
_txt = _txt+"VAT Number : "+_cvat+__c.CRLF;
 };
if ((_ad).equals("") == false) { 
_txt = _txt+_ad+__c.CRLF;
 };
if ((_cname).equals("") == false) { 
_txt = _txt+_cname+__c.CRLF;
 };
if ((_ccas).equals("") == false) { 
_txt = _txt+_ccas+__c.CRLF;
 };
// The date-time, bill number and total lines are added even when their values are empty.
_txt = _txt+_ct+" - "+_cv+__c.CRLF;
_txt = _txt+"Bill No : "+_cbill+__c.CRLF;
_txt = _txt+"Total Amount : "+__c.NumberFormat2(mod1._val(ba,_ctn),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
// The two VAT lines appear only for a non-zero VAT total (_cdtv).
if (mod1._val(ba,_cdtv)!=0) { 
_txt = _txt+"Total Without VAT : "+__c.NumberFormat2(mod1._val(ba,_ctnwv),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
_txt = _txt+"Total VAT : "+__c.NumberFormat2(mod1._val(ba,_cdtv),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
 };
 };
// Draws the QR with white background and black modules, using the arguments shown.
qrcode._draw_qr_code(ba,_txt,"L",(int) (3),Colors.White,Colors.Black,"s");
// The image is loaded from pictures/QRcode.png under the external storage root and scaled to 300 x
// 300 without filtering.
_loaded = __c.LoadBitmap(File.getDirRootExternal(),"/pictures/QRcode.png");
_b = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_loaded.getObject()),(int) (300),(int) (300),__c.False));
 }else {
// Code 39 encodes only the bill number. The image is loaded from pictures/Code39.png and scaled to
// 300 x 100.
code39._draw_code39(ba,_cbill,Colors.White,Colors.Black);
_loaded = __c.LoadBitmap(File.getDirRootExternal(),"/pictures/Code39.png");
_b = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_loaded.getObject()),(int) (300),(int) (100),__c.False));
 };
// A corner radius of 15 px is applied to the scaled image, so both kinds return at their scaled
// size.
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_rsie.RoundCorner((android.graphics.Bitmap)(_b.getObject()),15.0F)));
}

    /**
     * Draws one text cell onto the current PDF page. Text that wraps is drawn as a scaled snapshot
     * of the label. Single-line text is drawn with DrawText, aligned by the align string. The rect
     * is left holding the cell bounds, which callers reuse to frame the cell right afterwards.
     */
    public String _draw_label(final PdfDocumentWrapper pdf, final CanvasWrapper.RectWrapper rect, final int top, final int bottom, final int left, final int right, final String text, float textSize, final int textColor, final int backColor, final int gravity, final String align, final String style) throws Exception {
        // Arguments are forwarded by position. _add_to_label reads the 9th to 11th as gravity,
        // background colour and text colour, which is the order the callers in this class pass
        // them.
        _add_to_label(rect, top, bottom, left, right, text, textSize, textColor, backColor, gravity, style);
        // Measures the wrapped text height at the label's double width. Events then run so the new
        // height takes effect before the comparisons below.
        _label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(), BA.ObjectToCharSequence(_label1.getText())));
        mod1._do_events(ba);
        // the label is laid out at double size and scaled down into the rect
        if (_label1.getHeight() < rect.getHeight() * 2) {
            _label1.setHeight(rect.getHeight() * 2);
        }
        // A label taller than twice the cell means the text wraps. The whole label is snapshotted
        // and squeezed into the rect.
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
            // Centered text: x at the middle of the rect, baseline at top + height / 1.5, and the
            // doubled text size halved back. For a 28-high cell at y 84 the baseline is at 102.67.
            pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (rect.getLeft() + rect.getWidth() / 2.0), (float) (rect.getTop() + rect.getHeight() / 1.5), _label1.getTypeface(), (float) (_label1.getTextSize() / 2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "CENTER"));
        }
        else if (align.equals("right") || align.equals("d_right")) {
            // Right alignment ends the text at the rect's right edge, on the same baseline.
            pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (rect.getLeft() + rect.getWidth()), (float) (rect.getTop() + rect.getHeight() / 1.5), _label1.getTypeface(), (float) (_label1.getTextSize() / 2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "RIGHT"));
        }
        else if (align.equals("left") || align.equals("d_left")) {
            // Left alignment starts at the rect's left edge. An align string other than these six
            // values draws nothing for single-line text.
            pdf.getCanvas().DrawText(ba, _label1.getText(), (float) (rect.getLeft()), (float) (rect.getTop() + rect.getHeight() / 1.5), _label1.getTypeface(), (float) (_label1.getTextSize() / 2.0), _label1.getTextColor(), BA.getEnumFromString(Paint.Align.class, "LEFT"));
        }
        return "";
    }
    /**
     * Sets the rect to the given bounds and draws an unfilled frame with the given stroke width.
     * The rect keeps those bounds afterwards.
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
     * Loads the text into the label and draws its snapshot, scaled into the rect, on the given
     * canvas. Unlike _draw_label it never measures the text or uses DrawText, so text taller than
     * the double-size label does not enlarge the cell.
     */
    public String _drawroundbitmap(final CanvasWrapper.BitmapWrapper bitmap, final CanvasWrapper canvas, final CanvasWrapper.RectWrapper rect, final int top, final int bottom, final int left, final int right, final String text, float textSize, final int textColor, final int backColor, final int gravity, final String style) throws Exception {
        _add_to_label(rect, top, bottom, left, right, text, textSize, textColor, backColor, gravity, style);
        _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
        // The snapshot is taken at twice the cell size and scaled down into it.
        canvas.DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), rect.getObject());
        return "";
    }
    /**
     * Renders an SQL cursor as a paged PDF table into temp.pdf. Each page gets the page header, a
     * title row, up to _maxrows rows, the report footer where it applies, the page footer and the
     * page number. Columns run left to right with widths in row units, and a width of 0 or less
     * hides a column. The arrays are indexed by cursor column and need an entry for each column.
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
        // A modal progress dialog stays up while the pages are built; it is hidden at the end.
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(ba);
        l_pdf.Initialize();
        l_canvas.Initialize(_act.getObject());
        l_rect.Initialize((int) (0), (int) (0), (int) (0), (int) (0));
        l_rcount = cursor.getRowCount();
        // _cal_pages also sets _otherpage. _spages copies the total for the header and the
        // page-number lines.
        l_spages = _cal_pages(l_rcount);
        _spages = l_spages;
        l_finishrows = false;
        l_page = 1;
        l_row = 1;
        // Each pass draws one page. The loop ends early through l_finishrows once the rows run
        // out, so the last counted page may be the extra footer page drawn after the loop.
        while (l_page <= l_spages) {
            // A4 size in points.
            l_pdf.StartPage((int) (595), (int) (842));
            // The header comes first, so the title row can start at _headerheight.
            _printpageheader(l_pdf, pageHeader);
            l_y = _headerheight;
            // Column count comes from the cursor. widths, headers, types and aligns are indexed by
            // the same column number.
            l_asize = cursor.getColumnCount() - 1;
            l_x = 0;
            l_prewidth = 0;
            for (l_col = 0; l_col <= l_asize; l_col++) {
                // Hidden columns take no space: the next visible column starts where the previous
                // visible one ended.
                if (widths[(int) (l_col)] > 0) {
                    if (l_x == 0) {
                        // The first visible column starts at a left margin of one row unit.
                        // Example with _rr 28 and widths {3, 0, 5}: column 0 spans 28 to 112,
                        // column 1 is skipped, and column 2 starts at 112.
                        l_x = _rr * 1;
                    }
                    else {
                        // l_prewidth holds the width of the last visible column, which is not
                        // always column l_col - 1.
                        l_x = l_x + l_prewidth;
                    }
                    l_rect.setLeft((int) (l_x));
                    l_rect.setTop((int) (l_y));
                    l_rect.setHeight((int) (_headercellheight));
                    l_rect.setWidth((int) (widths[(int) (l_col)] * _rr));
                    l_prewidth = widths[(int) (l_col)] * _rr;
                    // The last cursor column is stretched to the right margin, 595 - _rr = 567. In
                    // the example above, column 2 becomes 112 to 567. A hidden last column leaves
                    // the row short of the margin.
                    if (l_col == cursor.getColumnCount()-1) {
                        l_rect.setRight((int) (595 - _rr));
                    }
                    // The label is laid out at twice the cell size and snapshotted back into it.
                    _label1.setWidth((int) (l_rect.getWidth()*2));
                    _label1.setHeight((int) (l_rect.getHeight()*2));
                    _label1.setColor((int) (Colors.Transparent));
                    _label1.setGravity((int) (Gravity.CENTER));
                    // Per-column header sizes take precedence when set; _hctextsize must then
                    // cover every column.
                    if ((_hctextsize.length == 0)) {
                        _label1.setTextSize((float) (_headercelltextsize*2));
                    }
                    else {
                        _label1.setTextSize((float) (_hctextsize[(int) (l_col)]*2));
                    }
                    _label1.setTextColor((int) (_headercelltextcolor));
                    _label1.setText(BA.ObjectToCharSequence(headers[(int) (l_col)]));
                    _label1.setTypeface(main._tahoma_normal.getObject());
                    // The label grows to the wrapped text height but never drops below twice the
                    // cell height, so short titles stay vertically centered.
                    _label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(), BA.ObjectToCharSequence(_label1.getText()))));
                    mod1._do_events(ba);
                    if (_label1.getHeight()<l_rect.getHeight()*2) {
                        _label1.setHeight((int) (l_rect.getHeight()*2));
                    }
                    _b4xview1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
                    // Title cells are drawn as snapshots every time, so wrapped titles stay inside
                    // the cell.
                    l_pdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(), (Rect) (Common.Null), l_rect.getObject());
                    // A gray 1 px frame goes around each title cell.
                    l_pdf.getCanvas().DrawRect(l_rect.getObject(), Colors.Gray, false, (float) (1));
                }
            }
            l_y += _headercellheight;
            // Last 0-based row of this page. At 24 rows per page, page 1 takes rows 0 to 23 and
            // page 2 rows 24 to 47.
            l_colmno = _maxrows*l_page-1;
            // l_row is 1-based and moves on by _maxrows per page, so l_row - 1 is the first cursor
            // position of the page.
            for (_row = l_row-1; _row <= l_colmno; _row++) {
                // Reaching the row count ends the loop and marks the data as finished. On an empty
                // cursor this happens at row 0 and leaves a page with only the title row.
                if (_row==l_rcount) {
                    l_finishrows = true;
                    break;
                }
                // Cursor positions are 0-based.
                cursor.setPosition(_row);
                l_asize = cursor.getColumnCount()-1;
                l_x2 = 0;
                l_prewidth2 = 0;
                // Same column layout as the title row, so cells line up under their titles.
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
                        // Align strings set the gravity used by the snapshot path. The "d_" forms
                        // behave like the plain ones.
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
                        // "S", "D" and "N" read the column as text, double or int. Any other type
                        // leaves the previous cell's text on the label.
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
                        // Wrapped cell text is drawn as a snapshot. Single-line text is drawn
                        // directly, positioned by the align string.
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
                // Data rows advance by _cellheight; the title row used _headercellheight.
                l_y += _cellheight;
            }
            // The next page starts _maxrows rows further on.
            l_row += _maxrows;
            // The report footer goes under the last row only on the last counted page, and only
            // when _cal_pages found room for it.
            if (_reportfooterheight>0 && (l_page==_spages && Common.Not(_otherpage))) {
                _printreportfooter(l_pdf, l_y);
            }
            _printpagefooter(l_pdf, pageFooter);
            _printpageno(l_pdf, l_page, _spages);
            l_pdf.FinishPage();
            // Stops once the rows have run out, without advancing the page counter.
            if ((l_finishrows)) { break; }
            l_page++;
        }
        // Extra footer page: page header, report footer right under the header band, page footer,
        // and the number _spages of _spages.
        if (_reportfooterheight>0 && _otherpage) {
            l_pdf.StartPage((int) (595), (int) (842));
            _printpageheader(l_pdf, pageHeader);
            _printreportfooter(l_pdf, _headerheight);
            _printpagefooter(l_pdf, pageFooter);
            _printpageno(l_pdf, _spages, _spages);
            l_pdf.FinishPage();
        }
        File.OutputStreamWrapper l_out_temp = new File.OutputStreamWrapper();
        // Writes temp.pdf in main._tplocation, replacing the previous file.
        l_out_temp = File.OpenOutput(main._tplocation, "temp.pdf", false);
        l_pdf.WriteToStream(l_out_temp.getObject());
        l_out_temp.Close();
        l_pdf.Close();
        Common.ProgressDialogHide();
        return "";
    }

    // Lays out the header row and the item rows page by page into a PDF document and saves it as temp.pdf.
    public String _execute_list(anywheresoftware.b4a.objects.collections.List _itemlist,String[] _p_title,int[] _columnidx,String[] _columnalign,double[] _columnwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _header,anywheresoftware.b4a.keywords.StringBuilderWrapper _footer,int _nodetail) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _myrep = null;
int _pageno = 0;
int _x = 0;
int _row = 0;
String[] _record = null;
int _i = 0;
double _usedy = 0;
double _usedx = 0;
double _usedz = 0;
int _lastrecord = 0;
boolean _isitemscomplete = false;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_myrep = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pageno = 0;
// Two event passes let the progress dialog appear before the long layout work starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
net.fennovia.salesman.mod1._do_events(ba);
net.fennovia.salesman.mod1._do_events(ba);
_myrep.Initialize();
_c.Initialize((android.view.View)(_act.getObject()));
_rect1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// _nodetail limits the rows drawn; 0 means every item in the list.
if (_nodetail==0) {
_nodetail = _itemlist.getSize();
 };
// Pages are counted from the limited count, so items past it are never drawn.
_spages = _cal_pages(_nodetail);
_i = 0;
// index of the first item on the current page
_x = (int) (0);
{
final int pageStep = 1;
final int pageLimit = _spages;
// One pass per counted page; it exits early once the items are complete.
for (_pageno = (int) (1) ; (pageStep > 0 && _pageno <= pageLimit) || (pageStep < 0 && _pageno >= pageLimit); _pageno = ((int)(0 + _pageno + pageStep))) {
_usedy = 0;
_usedx = 0;
_usedz = 0;
// Resetting _usedx to 0 makes the first visible column start at the left margin again.
_myrep.StartPage((int) (595),(int) (842));
_printpageheader(_myrep,_header);
_usedy = _headerheight;
{
final int titleStep = 1;
final int titleLimit = (int) (_columnidx.length-1);
for (_i = (int) (0) ; (titleStep > 0 && _i <= titleLimit) || (titleStep < 0 && _i >= titleLimit); _i = ((int)(0 + _i + titleStep))) {
// Column number _i indexes _columnwidth, _p_title, _columnalign and _columnidx alike. A width of 0
// or less hides the column and takes no space.
if (_columnwidth[_i]>0) { 
if (_usedx==0) { 
_usedx = _rr*1;
 }else {
_usedx = _usedx+_usedz;
 };
_rect1.setLeft((int) (_usedx));
_rect1.setTop((int) (_usedy));
_rect1.setHeight((int) (_headercellheight));
_rect1.setWidth((int) (_columnwidth[_i]*_rr));
_usedz = _columnwidth[_i]*_rr;
// The last column is stretched to 595 - _rr. The test uses the length of _columnidx, so
// _columnwidth needs at least that many entries.
if (_i==_columnidx.length-1) { 
_rect1.setRight((int) (595-_rr));
 };
_label1.setWidth((int) (_rect1.getWidth()*2));
_label1.setHeight((int) (_rect1.getHeight()*2));
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize*2));
 }else {
_label1.setTextSize((float) (_hctextsize[_i]*2));
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_p_title[_i]));
_label1.setTypeface(net.fennovia.salesman.main._tahoma_normal.getObject());
_label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
net.fennovia.salesman.mod1._do_events(ba);
if (_label1.getHeight()<_rect1.getHeight()*2) { 
_label1.setHeight((int) (_rect1.getHeight()*2));
 };
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_label1.getObject())));
_myrep.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect1.getObject()));
_myrep.getCanvas().DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
 }
};
_usedy = _usedy+_headercellheight;
// Last item index for this page, for example 47 on page 2 at 24 rows per page.
_lastrecord = (int) (_maxrows*_pageno-1);
{
final int rowStep = 1;
final int rowLimit = _lastrecord;
// _x is the first item of the page. It starts at 0 and grows by _maxrows per page.
for (_row = _x ; (rowStep > 0 && _row <= rowLimit) || (rowStep < 0 && _row >= rowLimit); _row = ((int)(0 + _row + rowStep))) {
// The loop stops at the count, not at the list end, so _nodetail must not exceed the list size.
if (_row==_nodetail) { 
_isitemscomplete = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
// Each item is a String array, and _columnidx picks which element each column shows.
_record = (String[])(_itemlist.Get(_row));
_usedx = 0;
_usedz = 0;
{
final int cellStep = 1;
final int cellLimit = (int) (_columnidx.length-1);
for (_i = (int) (0) ; (cellStep > 0 && _i <= cellLimit) || (cellStep < 0 && _i >= cellLimit); _i = ((int)(0 + _i + cellStep))) {
if (_columnwidth[_i]>0) { 
if (_usedx==0) { 
_usedx = _rr*1;
 }else {
_usedx = _usedx+_usedz;
 };
_rect1.setLeft((int) (_usedx));
_rect1.setTop((int) (_usedy));
_rect1.setHeight((int) (_cellheight));
_rect1.setWidth((int) (_columnwidth[_i]*_rr));
_usedz = _columnwidth[_i]*_rr;
if (_i==_columnidx.length-1) { 
_rect1.setRight((int) (595-_rr));
 };
_label1.setWidth((int) (_rect1.getWidth()*2));
_label1.setHeight((int) (_rect1.getHeight()*2));
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (_columnalign[_i].equals("center") || _columnalign[_i].equals("d_center")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_columnalign[_i].equals("right") || _columnalign[_i].equals("d_right")) { 
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 }else if(_columnalign[_i].equals("left") || _columnalign[_i].equals("d_left")) { 
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize*2));
 }else {
_label1.setTextSize((float) (_ctextsize[_i]*2));
 };
_label1.setTextColor(_celltextcolor);
// Display column _i shows record element _columnidx[_i].
_label1.setText(BA.ObjectToCharSequence(_record[_columnidx[_i]]));
// The rewrite gets the whole record, the plain text and the element index. _change_field_list
// tests that index for 11 and 15.
if (_changefield) { 
_label1.setText(BA.ObjectToCharSequence(_change_field_list(_record,_label1.getText(),_columnidx[_i])));
 };
_label1.setTypeface(net.fennovia.salesman.main._tahoma_normal.getObject());
_label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
net.fennovia.salesman.mod1._do_events(ba);
if (_label1.getHeight()<_rect1.getHeight()*2) { 
_label1.setHeight((int) (_rect1.getHeight()*2));
 };
// multiline text is drawn as a snapshot of the label, single-line text directly
if (_label1.getHeight()>_rect1.getHeight()*2) { 
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_label1.getObject())));
_myrep.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect1.getObject()));
 }else {
if (_columnalign[_i].equals("center") || _columnalign[_i].equals("d_center")) { 
_myrep.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect1.getLeft()+(_rect1.getWidth()/(double)2)),(float) (_rect1.getTop()+(_rect1.getHeight()/(double)1.5)),_label1.getTypeface(),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else if(_columnalign[_i].equals("right") || _columnalign[_i].equals("d_right")) { 
_myrep.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect1.getLeft()+_rect1.getWidth()),(float) (_rect1.getTop()+(_rect1.getHeight()/(double)1.5)),_label1.getTypeface(),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if(_columnalign[_i].equals("left") || _columnalign[_i].equals("d_left")) { 
_myrep.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect1.getLeft()),(float) (_rect1.getTop()+(_rect1.getHeight()/(double)1.5)),_label1.getTypeface(),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
 };
_myrep.getCanvas().DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
 }
};
_usedy = _usedy+_cellheight;
 }
};
// Moves the first item index to the start of the next page.
_x = (int) (_x+_maxrows);
// The report footer goes under the rows only on the last page, and only when it fits according to
// _cal_pages.
if (_reportfooterheight>0) { 
if ((_pageno==_spages && _otherpage==anywheresoftware.b4a.keywords.Common.False)) { 
_printreportfooter(_myrep,_usedy);
 };
 };
_printpagefooter(_myrep,_footer);
_printpageno(_myrep,_pageno,_spages);
_myrep.FinishPage();
if (_isitemscomplete==anywheresoftware.b4a.keywords.Common.True) { 
if (true) break;
 };
 }
};
// Extra page for a report footer that did not fit, numbered as the last page.
if (_reportfooterheight>0 && _otherpage==anywheresoftware.b4a.keywords.Common.True) { 
_myrep.StartPage((int) (595),(int) (842));
_printpageheader(_myrep,_header);
_printreportfooter(_myrep,_headerheight);
_printpagefooter(_myrep,_footer);
_printpageno(_myrep,_spages,_spages);
_myrep.FinishPage();
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file is written only after all pages are finished.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_myrep.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_myrep.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}

/**
 * Renders one receipt voucher on a single A4 PDF page and writes temp.pdf. The page has a framed
 * block 13 row units high, optional company titles and logo, and the _data fields in bordered
 * cells next to fixed labels in two languages. _data is read by fixed index up to 22, so it needs
 * at least 23 entries.
 */
public String  _execute_receipt(String[] _data) throws Exception{
CanvasWrapper.RectWrapper _trr = new CanvasWrapper.RectWrapper();
CanvasWrapper _tcr = new CanvasWrapper();
PdfDocumentWrapper _pdf = new PdfDocumentWrapper();
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),Common.False);
mod1._do_events(ba);
mod1._do_events(ba);
_pdf.Initialize();
_tcr.Initialize(_act.getObject());
_trr.Initialize(0,0,0,0);
_pdf.StartPage(595,842);
// The loop runs once (_i = 0). _rowoffset is therefore 0, and every position is relative to a
// frame top at _rr.
for (int _i = 0 ; _i <= 0; _i++) {
double _rowoffset = _i*15*_rr;
_trr.setLeft((int) (_rr));
_trr.setTop((int) (_rr+_rowoffset));
// With _rr 28 the frame spans y 28 to 392 and x 28 to 567.
_trr.setBottom((int) (_rr+_rr*13.0+_rowoffset));
_trr.setRight((int) (595.0-_rr));
_trr.setHeight((int) (_rr*13.0));
_trr.setWidth((int) (595.0-_rr*2.0));
// Outer frame, stroke width 3.
_pdf.getCanvas().DrawRect(_trr.getObject(),Common.Colors.Black,Common.False,3.0F);
// Logo and company titles appear only when main._users_check[28] is set. The titles are drawn even
// when logo.jpg is missing.
if (main._users_check[28]) { 
if (Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
_trr.setTop((int) (_rr+_rowoffset+3.0));
_trr.setLeft((int) (592.0-_rr*4.0));
_trr.setHeight((int) (_rr*3.0));
_trr.setWidth((int) (_rr*3.0));
_pdf.getCanvas().DrawBitmap(Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject(),(Rect)(Common.Null),_trr.getObject());
 };
// Titles go in the left part, x 28 to 252, one row each from y 28.
_draw_label(_pdf,_trr,(int) (_rr+_rowoffset),(int) (_rr*2.0+_rowoffset),(int) (_rr),(int) (_rr*9.0),main._users_title1,18.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_draw_label(_pdf,_trr,(int) (2.0*_rr+_rowoffset),(int) (_rr*3.0+_rowoffset),(int) (_rr),(int) (_rr*9.0),main._users_title2,14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_draw_label(_pdf,_trr,(int) (_rr*3.0+_rowoffset),(int) (_rr*4.0+_rowoffset),(int) (_rr),(int) (_rr*9.0),main._users_title3,14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
 };
// _data[0] is centered in blue over the top two rows, across the full frame width.
_draw_label(_pdf,_trr,(int) (_rr+_rowoffset),(int) (_rr*3.0+_rowoffset),(int) (_rr+10.0),(int) (595.0-_rr),_data[0],16.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","T");
_draw_label(_pdf,_trr,(int) (3.0*_rr+_rowoffset),(int) (_rr*4.0+_rowoffset),(int) (_rr+10.0),(int) (595.0-_rr),_data[6],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (_rr),(float) (_rr*4.0+_rowoffset+6.0),(float) (595.0-_rr),(float) (_rr*4.0+_rowoffset+6.0),Common.Colors.Black,2.0F);
_draw_label(_pdf,_trr,(int) (_rr*4.0+_rowoffset+5.0),(int) (_rr*5.0+_rowoffset+5.0),(int) (_rr+10.0),(int) (_rr*4.0),_data[2],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_draw_label(_pdf,_trr,(int) (4.0*_rr+_rowoffset+5.0),(int) (_rr*5.0+_rowoffset+5.0),(int) (595.0-_rr*6.0),(int) (585.0-_rr),_data[5]+" "+_data[1],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
// Three bordered cells on the sixth row: _data[11], an empty middle cell and _data[3].
_draw_label(_pdf,_trr,(int) (_rr*5.0+_rowoffset),(int) (_rr*6.0+_rowoffset),33,208,_data[11],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
// _draw_label left _trr on the cell just drawn, so each DrawRect frames that cell.
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*5.0+_rowoffset),(int) (_rr*6.0+_rowoffset),213,388,"",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*5.0+_rowoffset),(int) (_rr*6.0+_rowoffset),393,562,_data[3],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
// _data[7] equal to "4" selects the "Received From" wording in both languages; any other value
// selects "Paid To Mr.".
if ((_data[7]).equals(BA.NumberToString(4))) { 
_draw_label(_pdf,_trr,(int) (_rr*6.0+_rowoffset+5.0),(int) (_rr*7.0+_rowoffset),33,140,"Received From",15.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
 }else {
_draw_label(_pdf,_trr,(int) (_rr*6.0+_rowoffset+5.0),(int) (_rr*7.0+_rowoffset),33,140,"Paid To Mr.",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
 };
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*6.0+_rowoffset+5.0),(int) (_rr*7.0+_rowoffset),145,450,_data[8],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
if ((_data[7]).equals(BA.NumberToString(4))) { 
_draw_label(_pdf,_trr,(int) (6.0*_rr+_rowoffset+5.0),(int) (_rr*7.0+_rowoffset),455,562,"استلمنا من السيد",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
 }else {
_draw_label(_pdf,_trr,(int) (6.0*_rr+_rowoffset+5.0),(int) (_rr*7.0+_rowoffset),455,562,"يصرف للسيد",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
 };
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*7.0+_rowoffset+5.0),(int) (_rr*8.0+_rowoffset),33,140,"The Sum Of",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*7.0+_rowoffset+5.0),(int) (_rr*8.0+_rowoffset),145,450,_data[9],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (7.0*_rr+_rowoffset+5.0),(int) (_rr*8.0+_rowoffset),455,562,"مبلغ وقدره",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (8.0*_rr+_rowoffset+5.0),(int) (_rr*9.0+_rowoffset),33,140,"Bank Name",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (8.0*_rr+_rowoffset+5.0),(int) (_rr*9.0+_rowoffset),145,245,_data[13],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (8.0*_rr+_rowoffset+5.0),(int) (_rr*9.0+_rowoffset),250,285,"البنك",14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (8.0*_rr+_rowoffset+5.0),(int) (_rr*9.0+_rowoffset),290,355,"Pay Type",14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (8.0*_rr+_rowoffset+5.0),(int) (_rr*9.0+_rowoffset),360,450,_data[4],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (8.0*_rr+_rowoffset+5.0),(int) (_rr*9.0+_rowoffset),455,562,"نوع الصرف",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*9.0+_rowoffset+5.0),(int) (_rr*10.0+_rowoffset),33,140,"Due Date",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*9.0+_rowoffset+5.0),(int) (_rr*10.0+_rowoffset),145,245,_data[12],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*9.0+_rowoffset+5.0),(int) (_rr*10.0+_rowoffset),250,285,"استحقاق",12.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*9.0+_rowoffset+5.0),(int) (_rr*10.0+_rowoffset),290,355,"Chq. No.",14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*9.0+_rowoffset+5.0),(int) (_rr*10.0+_rowoffset),360,450,_data[21],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (9.0*_rr+_rowoffset+5.0),(int) (_rr*10.0+_rowoffset),455,562,"رقم الشيك/التحويل",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*10.0+_rowoffset+5.0),(int) (_rr*11.0+_rowoffset),33,140,"Invoice Value",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*10.0+_rowoffset+5.0),(int) (_rr*11.0+_rowoffset),145,245,_data[22],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*10.0+_rowoffset+5.0),(int) (_rr*11.0+_rowoffset),250,285,"القيمة",14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*10.0+_rowoffset+5.0),(int) (_rr*11.0+_rowoffset),290,355,"Inv. No.",14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*10.0+_rowoffset+5.0),(int) (_rr*11.0+_rowoffset),360,450,_data[10],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (10.0*_rr+_rowoffset+5.0),(int) (_rr*11.0+_rowoffset),455,562,"رقم الفاتورة",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (11.0*_rr+_rowoffset+5.0),(int) (12.0*_rr+_rowoffset),(int) (_rr+5.0),(int) (590.0-_rr),_data[20],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (12.0*_rr+_rowoffset),(int) (_rr*13.0+_rowoffset),33,209,_data[16],14.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","A");
_draw_label(_pdf,_trr,(int) (12.0*_rr+_rowoffset),(int) (_rr*13.0+_rowoffset),209,385,_data[15],14.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","A");
_draw_label(_pdf,_trr,(int) (12.0*_rr+_rowoffset),(int) (_rr*13.0+_rowoffset),385,561,_data[14],14.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","A");
// The last line, below the frame, shows _data[18] on the left and _data[17] on the right.
_draw_label(_pdf,_trr,(int) (_rr*13.0+_rowoffset),(int) (_rr*14.0+_rowoffset-5.0),33,133,_data[_i+18],12.0F,Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL,0,Common.Colors.Black,"left","A");
_draw_label(_pdf,_trr,(int) (13.0*_rr+_rowoffset),(int) (_rr*14.0+_rowoffset-5.0),362,562,_data[17],12.0F,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL,0,Common.Colors.Black,"right","A");
 }
;
// The output stream is opened before FinishPage, but the document is written only after the page
// is finished.
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
_out = Common.File.OpenOutput(main._tplocation,"temp.pdf",Common.False);
_pdf.FinishPage();
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
Common.ProgressDialogHide();
return "";
}

/**
 * Same paging and layout as _execute_cursor, with a table1d as the source. Titles come from
 * _t._getheader(col) and values from _t._getvalue(col, row). _aligns and _colweights are indexed
 * by table column.
 */
public String  _execute_table1d(table1d _t,String[] _aligns,double[] _colweights,StringBuilderWrapper _headerbuilderp,StringBuilderWrapper _footerbuilder) throws Exception{
CanvasWrapper.RectWrapper _rw = null;
CanvasWrapper _c = null;
PdfDocumentWrapper _page = null;
int _rowcount = 0;
int _totalpages = 0;
int _pgnum = 0;
int _rowstart = 0;
boolean _break = false;
int _maxcols = 0;
int _rowlimit = 0;
double _x = 0;
double _w = 0;
double _y = 0;
String _a = "";
int _r = 0;
int _c1 = 0;
File.OutputStreamWrapper _out = null;
_rw = new CanvasWrapper.RectWrapper();
_c = new CanvasWrapper();
_page = new PdfDocumentWrapper();
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),Common.False);
mod1._do_events(ba);
_page.Initialize();
_c.Initialize((android.view.View)(_act.getObject()));
_rw.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// The row count decides the pages. An empty table yields one page with only the title row.
_rowcount = _t._rowcount();
_totalpages = _cal_pages(_rowcount);
_spages = _totalpages;
_pgnum = (int) (1);
_rowstart = (int) (1);
_break = Common.False;
// One page per pass. _break ends the loop once the rows run out.
while (_pgnum<=_totalpages) {
_page.StartPage((int) (595),(int) (842));
_printpageheader(_page,_headerbuilderp);
_y = _headerheight;
_maxcols = (int) (_t._columncount()-1);
_x = 0;
_w = 0;
for (_c1 = 0; _c1 <= _maxcols; _c1++) {
// Columns with a weight of 0 or less are skipped. Visible columns follow each other from x = _rr,
// and the last table column is stretched to 595 - _rr.
if (_colweights[_c1]>0) {
if (_x==0) {
_x = _rr*1;
}else {
_x = _x+_w;
};
_rw.setLeft((int) (_x));
_rw.setTop((int) (_y));
_rw.setHeight((int) (_headercellheight));
_rw.setWidth((int) (_colweights[_c1]*_rr));
_w = _colweights[_c1]*_rr;
if (_c1==_t._columncount()-1) {
_rw.setRight((int) ((595-_rr)));
};
// The label is laid out at twice the cell size and its snapshot is scaled into the cell
_label1.setWidth((int) (_rw.getWidth()*2));
_label1.setHeight((int) (_rw.getHeight()*2));
_label1.setColor(Colors.Transparent);
_label1.setGravity(Gravity.CENTER);
if (_hctextsize.length==0) {
_label1.setTextSize((float) (_headercelltextsize*2));
}else {
_label1.setTextSize((float) (_hctextsize[_c1]*2));
};
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_t._getheader(_c1).getText()));
_label1.setTypeface((Typeface)(main._tahoma_normal.getObject()));
_label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText()))));
mod1._do_events(ba);
if (_label1.getHeight()<_rw.getHeight()*2) {
_label1.setHeight((int) (_rw.getHeight()*2));
};
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
_page.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect)(Common.Null),_rw.getObject());
_page.getCanvas().DrawRect(_rw.getObject(),Colors.Gray,Common.False,(float) (1));
};
}
_y = _y+_headercellheight;
// Last 0-based row index of this page.
_rowlimit = (int) (_maxrows*_pgnum-1);
for (_r = (int) (_rowstart-1); _r <= _rowlimit; _r++) {
if (_r==_rowcount) {
_break = Common.True;
break;
};
_x = 0;
_w = 0;
_maxcols = (int) (_t._columncount()-1);
for (_c1 = 0; _c1 <= _maxcols; _c1++) {
if (_colweights[_c1]>0) {
if (_x==0) {
_x = _rr*1;
}else {
_x = _x+_w;
};
_rw.setLeft((int) (_x));
_rw.setTop((int) (_y));
_rw.setHeight((int) (_cellheight));
_rw.setWidth((int) (_colweights[_c1]*_rr));
_w = _colweights[_c1]*_rr;
if (_c1==_t._columncount()-1) {
_rw.setRight((int) ((595-_rr)));
};
_label1.setWidth((int) (_rw.getWidth()*2));
_label1.setHeight((int) (_rw.getHeight()*2));
_label1.setColor(Colors.Transparent);
_a = _aligns[_c1];
// Each pair of cases maps a plain align string and its "d_" form to the same gravity. Any other
// string keeps the gravity of the previous cell.
switch (BA.switchObjectToInt(_a,"center","d_center","right","d_right","left","d_left")) {
case 0:
case 1: {
_label1.setGravity(Gravity.CENTER);
break; }
case 2:
case 3: {
_label1.setGravity((int) ((Gravity.RIGHT+Gravity.CENTER_VERTICAL)));
break; }
case 4:
case 5: {
_label1.setGravity((int) ((Gravity.LEFT+Gravity.CENTER_VERTICAL)));
}
}
;
if (_ctextsize.length==0) {
_label1.setTextSize((float) (_celltextsize*2));
}else {
_label1.setTextSize((float) (_ctextsize[_c1]*2));
};
_label1.setTextColor(_celltextcolor);
// Value of column _c1 in row _r.
_label1.setText(BA.ObjectToCharSequence(_t._getvalue(_c1,_r)));
_label1.setTypeface((Typeface)(main._tahoma_normal.getObject()));
_label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText()))));
mod1._do_events(ba);
if (_label1.getHeight()<_rw.getHeight()*2) {
_label1.setHeight((int) (_rw.getHeight()*2));
};
// Multi-line text is drawn as a snapshot of the label, single-line text directly on the canvas
if (_label1.getHeight()>_rw.getHeight()*2) {
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
_page.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect)(Common.Null),_rw.getObject());
}else {
switch (BA.switchObjectToInt(_a,"center","d_center","right","d_right","left","d_left")) {
case 0:
case 1: {
_page.getCanvas().DrawText(ba,_label1.getText(),(float) (_rw.getLeft()+(_rw.getWidth()/(double)2)),(float) (_rw.getTop()+(_rw.getHeight()/(double)1.5)),(Typeface)(_label1.getTypeface()),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"CENTER")));
break; }
case 2:
case 3: {
_page.getCanvas().DrawText(ba,_label1.getText(),(float) ((_rw.getLeft()+_rw.getWidth())),(float) (_rw.getTop()+(_rw.getHeight()/(double)1.5)),(Typeface)(_label1.getTypeface()),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"RIGHT")));
break; }
case 4:
case 5: {
_page.getCanvas().DrawText(ba,_label1.getText(),(float) (_rw.getLeft()),(float) (_rw.getTop()+(_rw.getHeight()/(double)1.5)),(Typeface)(_label1.getTypeface()),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")));
}
}
;
};
_page.getCanvas().DrawRect(_rw.getObject(),Colors.Gray,Common.False,(float) (1));
};
}
_y = _y+_cellheight;
}
// First row of the next page, 1-based.
_rowstart = (int) (_rowstart+_maxrows);
if (_reportfooterheight>0) {
// The report footer follows the last row only on the last counted page when _otherpage is false.
if (_pgnum==_spages && (Common.Not(_otherpage))) {
_printreportfooter(_page,_y);
};
};
_printpagefooter(_page,_footerbuilder);
_printpageno(_page,_pgnum,_spages);
_page.FinishPage();
if (_break) {
break;};
_pgnum = (int) (_pgnum+1);
}
;
if (_reportfooterheight>0) {
if (_otherpage) {
_page.StartPage((int) (595),(int) (842));
_printpageheader(_page,_headerbuilderp);
_printreportfooter(_page,_headerheight);
_printpagefooter(_page,_footerbuilder);
// The extra page is the last one.
_printpageno(_page,_spages,_spages);
_page.FinishPage();
};
};
_out = new File.OutputStreamWrapper();
// Overwrites temp.pdf in main._tplocation.
_out = File.OpenOutput(main._tplocation,"temp.pdf",Common.False);
_page.WriteToStream(_out.getObject());
_out.Close();
_page.Close();
Common.ProgressDialogHide();
return "";
}

/**
 * Renders a table2d as a paged PDF table, showing the table columns listed in _acol in that order.
 * _param3 gives the titles; an empty array means the table's own headers. _arowalign and
 * _arowwidth give alignment and width per displayed column. _rowcount limits the rows, and 0 means
 * all rows.
 */
public String  _execute_table2d(table2d _atable,String[] _param3,int[] _acol,String[] _arowalign,double[] _arowwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _headerlabel,anywheresoftware.b4a.keywords.StringBuilderWrapper _footerlabel,int _rowcount) throws Exception{
CanvasWrapper.RectWrapper _rect = null;
CanvasWrapper _cv = null;
int _ic = 0;
int _ir = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
PdfDocumentWrapper _pdf1 = null;
double _top = 0;
double _left = 0;
double _gap = 0;
boolean _finished = false;
int _page = 0;
int _realrowidx = 0;
int _totalpages = 0;
int _realrowcount = 0;
_rect = new CanvasWrapper.RectWrapper();
_cv = new CanvasWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_pdf1 = new PdfDocumentWrapper();
_finished = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (1);
_realrowidx = (int) (1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
mod1._do_events(ba);
mod1._do_events(ba);
_pdf1.Initialize();
_cv.Initialize(_act.getObject());
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// A limit of 0 means every row of the table.
if (_rowcount==0) { 
_rowcount = _atable._rowcount();
};
_totalpages = _cal_pages(_rowcount);
_spages = _totalpages;
// One page per pass, until the rows run out or the counted pages are done.
while (_page<=_totalpages) {
_pdf1.StartPage((int) (595),(int) (842));
_printpageheader(_pdf1,_headerlabel);
_left = 0;
_top = _headerheight;
// header row
{
final int step21 = 1;
final int limit21 = (int) (_acol.length-1);
_ic = (int) (0) ;
for (;_ic <= limit21 ;_ic = _ic + step21 ) {
if (_arowwidth[_ic]>0) { 
if (_left==0) { 
_left = _rr*1;
}else {
_left = _left+_gap;
};
_rect.setLeft((int) ((_left)));
_rect.setTop((int) ((_top)));
_rect.setHeight((int) (_headercellheight));
_rect.setWidth((int) (_arowwidth[_ic]*_rr));
_gap = _arowwidth[_ic]*_rr;
if (_ic==_acol.length-1) { 
_rect.setRight((int) (595-_rr));
};
_label1.setWidth((int) (_rect.getWidth()*2));
_label1.setHeight((int) (_rect.getHeight()*2));
_label1.setColor((int) (0));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((int) (_headercelltextsize*2));
}else {
_label1.setTextSize((int) (_hctextsize[_ic]*2));
};
_label1.setTextColor(_headercelltextcolor);
// Given captions are used as they are; otherwise the header of the mapped table column.
if (_param3.length==0) { 
_label1.setText(BA.ObjectToCharSequence(_atable._getheader(_acol[_ic]).getText()));
}else {
_label1.setText(BA.ObjectToCharSequence(_param3[_ic]));
};
_label1.setTypeface((android.graphics.Typeface)(main._tahoma_normal.getObject()));
_label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText()))));
mod1._do_events(ba);
if (_label1.getHeight()<_rect.getHeight()*2) { 
_label1.setHeight((int) (_rect.getHeight()*2));
};
_b4xview1 = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_label1.getObject())));
_pdf1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
_pdf1.getCanvas().DrawRect((android.graphics.Rect)(_rect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
};
}
};
_top = _top+_headercellheight;
// data rows of this page
_realrowcount = (int) (_maxrows*(_page));
{
final int step35 = 1;
final int limit35 = (int) (_realrowcount-1);
// _realrowidx is 1-based, so _ir starts at the first 0-based row of the page.
_ir = (int) (_realrowidx-1) ;
for (;_ir <= limit35 ;_ir = _ir + step35 ) {
// Reaching the row limit ends the data. A limit smaller than the table leaves the later rows out.
if (_ir==_rowcount) { 
_finished = anywheresoftware.b4a.keywords.Common.True;
break;
};
_left = 0;
{
final int step43 = 1;
final int limit43 = (int) (_acol.length-1);
_ic = (int) (0) ;
for (;_ic <= limit43 ;_ic = _ic + step43 ) {
if (_arowwidth[_ic]>0) { 
if (_left==0) { 
_left = _rr*1;
}else {
_left = _left+_gap;
};
_rect.setLeft((int) ((_left)));
_rect.setTop((int) ((_top)));
_rect.setHeight((int) (_cellheight));
_rect.setWidth((int) (_arowwidth[_ic]*_rr));
_gap = _arowwidth[_ic]*_rr;
if (_ic==_acol.length-1) { 
_rect.setRight((int) (595-_rr));
};
_label1.setWidth((int) (_rect.getWidth()*2));
_label1.setHeight((int) (_rect.getHeight()*2));
_label1.setColor((int) (0));
if (_arowalign[_ic].equals("center") || _arowalign[_ic].equals("d_center")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
}else if(_arowalign[_ic].equals("right") || _arowalign[_ic].equals("d_right")) { 
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
}else if(_arowalign[_ic].equals("left") || _arowalign[_ic].equals("d_left")) { 
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
};
if (_ctextsize.length==0) { 
_label1.setTextSize((int) (_celltextsize*2));
}else {
_label1.setTextSize((int) (_ctextsize[_ic]*2));
};
_label1.setTextColor(_celltextcolor);
// Displayed column _ic shows table column _acol[_ic] of row _ir.
_label1.setText(BA.ObjectToCharSequence(_atable._getvalue(_acol[_ic],_ir)));
// The rewrite gets the table, the column and the row, so it can read other columns of the same
// row.
if (_changefield==anywheresoftware.b4a.keywords.Common.True) { 
_label1.setText(BA.ObjectToCharSequence(_change_field(_atable,_label1.getText(),_acol[_ic],_ir)));
};
_label1.setTypeface((android.graphics.Typeface)(main._tahoma_normal.getObject()));
_label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText()))));
mod1._do_events(ba);
if (_label1.getHeight()<_rect.getHeight()*2) { 
_label1.setHeight((int) (_rect.getHeight()*2));
};
// text that needs more than one line is drawn as a snapshot of the label
if (_label1.getHeight()>_rect.getHeight()*2) { 
_b4xview1 = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_label1.getObject())));
_pdf1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
}else {
if (_arowalign[_ic].equals("center") || _arowalign[_ic].equals("d_center")) { 
_pdf1.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect.getLeft()+(_rect.getWidth()/(double)2)),(float) (_rect.getTop()+(_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
}else if(_arowalign[_ic].equals("right") || _arowalign[_ic].equals("d_right")) { 
_pdf1.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect.getLeft()+_rect.getWidth()),(float) (_rect.getTop()+(_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
}else if(_arowalign[_ic].equals("left") || _arowalign[_ic].equals("d_left")) { 
_pdf1.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect.getLeft()),(float) (_rect.getTop()+(_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) (_label1.getTextSize()/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
};
};
_pdf1.getCanvas().DrawRect((android.graphics.Rect)(_rect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
};
}
};
_top = _top+_cellheight;
}
}
;
// First row of the next page, 1-based.
_realrowidx = (int) (_realrowidx+_maxrows);
if (_reportfooterheight>0) { 
if (_page==_spages && _otherpage==anywheresoftware.b4a.keywords.Common.False) { 
_printreportfooter(_pdf1,_top);
};
};
_printpagefooter(_pdf1,_footerlabel);
_printpageno(_pdf1,_page,_spages);
_pdf1.FinishPage();
if (_finished) { 
break;};
_page = (int) (_page+1);
}
// report footer on a page of its own
if (_reportfooterheight>0) { 
// With _otherpage true, the report footer gets a page of its own under the page header, numbered
// as the last page.
if (_otherpage==anywheresoftware.b4a.keywords.Common.True) { 
_pdf1.StartPage((int) (595),(int) (842));
_printpageheader(_pdf1,_headerlabel);
_printreportfooter(_pdf1,_headerheight);
_printpagefooter(_pdf1,_footerlabel);
_printpageno(_pdf1,_spages,_spages);
_pdf1.FinishPage();
};
};
// Overwrites temp.pdf in main._tplocation.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_pdf1.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf1.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Must be called first. It resets all fields, stores the activity and the close callback, creates
 * the body panel and the PDF printer, and leaves the preview hidden until a show_* call.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _actcallback,String _eventnamestr) throws Exception{
innerInitialize(_ba);
_callback = _actcallback;
_eventname = _eventnamestr;
_act = _activity;
_body.Initialize(ba,"Body");
_printer1.Initialize(ba,"");
// Hidden until _show adds the panel to the activity.
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * True while the preview panel is visible. Bills, receipts and statements keep it hidden unless
 * the chosen printer is a preview.
 */
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
/**
 * The PDF viewer events only write a log line.
 */
public String  _pdfium_loadcomplete(int _pagescount) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1105644033",("PDFium_loadComplete("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagescount))+")"),0);
return "";
}
public String  _pdfium_oninitiallyrendered(int _nbpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1105709569",("PDFium_onInitiallyRendered("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nbpages))+")"),0);
return "";
}
public String  _pdfium_onpagechanged(int _pageindex,int _pagescount) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1105775105",("PDFium_onPageChanged("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pageindex))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagescount))+")"),0);
return "";
}
public String  _pdfium_pagenum(int _pagenum) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1105840641",("PDFium_PageNum("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagenum))+")"),0);
return "";
}
public String  _pdfium_show() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1105906177","PDFium_Show()",0);
return "";
}
/**
 * Logs each layer draw; nothing is drawn over the page.
 */
public String  _pdfview_onlayerdrawn(Object _page,float _pagewidth,float _pageheight,int _pagenumber) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1107872257","onLayerDrawn "+" w="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagewidth))+" h="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pageheight))+" page "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagenumber))+" ",0);
return "";
}
public String  _pdfview_onloadcomplete(int _numberofpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1107937793","onLoadComplete "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_numberofpages))+" pages ",0);
return "";
}
public String  _pdfview_onpagechanged(int _currentpage,int _totalpage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1108003329","onPageChanged "+"Page "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_currentpage))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_totalpage))+" ",0);
return "";
}

    /**
     * Renders a sales bill or order onto a 724 px wide bitmap, saves it as temp.jpg and starts the
     * printer choice. The bitmap height is counted first, row by row, from the same flags the
     * drawing code tests, so any change to what is drawn needs the same change to the count.
     * Layout and flags come from the shared main._pos_printer, and _section holds one String array
     * per item.
     */
    public String _print_bill(List _section) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmapx = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.RectWrapper _rectx = new CanvasWrapper.RectWrapper();
        stringfunctions _s = new stringfunctions();
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(ba);
        _rectx.Initialize(0, 0, 0, 0);
        mod1._do_events(ba);
        // Two event passes before the work let the progress dialog appear.
        _s._initialize(ba);

        // Count the rows the bill needs, to size the bitmap
        int _rhead = 2;
        // Orders skip the shop header lines and the footer lines, so only other bills count them.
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
        // Paired options share one row, so either flag of a pair adds one row.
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
        // The payment-terms row appears only with option 5 and a non-zero credit amount.
        if (main._pos_printer.Check[5] && mod1._val(ba, main._pos_printer.Credit) != 0.0) {
            _rhead++;
        }
        // Reference to the original bill, drawn only when LNumInv has text.
        if (main._pos_printer.Check[10] && !main._pos_printer.LNumInv.equals("")) {
            _rhead++;
        }
        if (main._pos_printer.Check[11] && !main._pos_printer.CCode.equals("")) {
            _rhead++;
        }
        if (main._pos_printer.Check[12] && !main._pos_printer.CName.equals("")) {
            _rhead++;
            // Long buyer names take one more row: over 20 with the bilingual layout, or over 30
            // otherwise, the same limits the header tests with _len.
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
            // The address is laid out at size 35 in a 724 by 50 box to find whether it needs one
            // row or two. The result goes to the header as its row count.
            _add_to_label(_rectx, 0, 50, 0, 724, main._pos_printer.CAddress, 35.0F, 17, 0, -16777216, "T");
            _label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),
                    BA.ObjectToCharSequence(_label1.getText())));
            mod1._do_events(ba);
            // A measured height above 50 px means two rows.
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
        // Column titles take two rows in the bilingual layout and one otherwise.
        if (main._pos_printer.InvLang) {
            _rhead += 2;
        } else {
            _rhead++;
        }
        // Per-item rows, mirroring the three item layouts drawn below.
        int _last = _section.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            String[] _barr = (String[]) _section.Get(_i);
            // Order items: one row for name and quantity, and one for the note when it has text.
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
                // The note row is also reserved whenever DGWidth[21] is non-zero, as the drawing
                // code tests.
                if (!_barr[20].equals("") && main._pos_printer.Check[24] || main._pos_printer.DGWidth[21] != 0) {
                    _rhead++;
                }
                if (!_barr[16].equals("") && main._pos_printer.Check[25]) {
                    _rhead++;
                }
            } else if (Common.Not(main._pos_printer.InvLine)) {
                // The name's own row, drawn when Check[16] or Check[21] keeps it out of the first row
                if ((main._pos_printer.Check[16] || main._pos_printer.Check[21]) && main._pos_printer.Check[17]) {
                    _rhead++;
                }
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
                // Discount, VAT, date and expiry cells share one row.
                if (mod1._val(ba, _barr[10]) != 0.0 && main._pos_printer.Check[22]
                        || mod1._val(ba, _barr[12]) != 0.0 && main._pos_printer.Check[23]
                        || main._pos_printer.Check[26] || main._pos_printer.Check[27]) {
                    _rhead++;
                }
            }
        }
        // Orders reserve only the print date and the notes.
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
            // Debit bills with any payment amount list three payment rows.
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
            // The QR image takes 6 rows of 50 = 300 px, matching the 300 px box drawn below the
            // totals.
            if (main._pos_printer.ViewQR) {
                _rhead += 6;
            }
            // The barcode takes 2 rows = 100 px.
            if (main._pos_printer.ViewBC) {
                _rhead += 2;
            }
        }

        // 724 px wide and _rhead rows of _rb each. With _rb 50 and 30 rows the bitmap is 1500 px
        // high.
        _bitmapx.InitializeMutable(724, (int) (_rhead * _rb));
        CanvasWrapper _cvp = new CanvasWrapper();
        _cvp.Initialize2(_bitmapx.getObject());
        CanvasWrapper.RectWrapper _rectp = new CanvasWrapper.RectWrapper();
        _rectp.Initialize(0, 0, _bitmapx.getWidth(), _bitmapx.getHeight());
        // Fills the whole bitmap first, so areas nothing is drawn on come out as background.
        _cvp.DrawRect(_rectp.getObject(), -1, true, 0.0F);
        // vertical position
        double _y = _print_bill_header(_section, _cvp, _bitmapx, _rectx, 0.0, _addressrows);

        // Column layout and column headers
        if (main._pos_printer.Order) {
            // Order layout: two columns, name and quantity. Each cell spans a start entry plus a
            // width entry of DGWidth, and the values written here stay in main._pos_printer for
            // later bills.
            if (main._xlang == 0) {
                main._pos_printer.DGWidth[3] = 0;
                main._pos_printer.DGWidth[2] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
                // Example with DGWidth[18] 150: for _xlang 0 the quantity spans 0 to 150 and the
                // name 150 to 724. For _xlang 1 the name spans 0 to 574 and the quantity 574 to
                // 724.
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[2];
            } else if (main._xlang == 1) {
                main._pos_printer.DGWidth[2] = 0;
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[18];
                main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2];
            }
            // Title frames are one or two rows tall, matching the title rows drawn below.
            double _headheight = main._pos_printer.InvLang ? _rb * 2.0 : _rb;
            int _ytop = (int) _y;
            int _y_start = (int) ((int) _headheight + _y);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[2],
                    main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1], -16777216, 5);
            _drawrectbitmap(_cvp, _rectx, _ytop, _y_start, main._pos_printer.DGWidth[3],
                    main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18], -16777216, 5);
            // Titles DGHeader[0] and [1] are drawn for _xlang 0 or the bilingual layout.
            // DGHeader[4] and [5] are drawn for _xlang 1 or bilingual, one row lower when both
            // appear.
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
            // Non-line layout: four columns left to right, the first taking what the three fixed
            // widths leave. Example with DGWidth[18] to [20] at 100, 120 and 150: DGWidth[2] =
            // 354, so the columns start at 0, 354, 454 and 574. DGWidth[6] = 354 - DGWidth[21] is
            // where the right-hand cell of the first column starts.
            main._pos_printer.DGWidth[1] = 0;
            main._pos_printer.DGWidth[2] = 724 - main._pos_printer.DGWidth[18] - main._pos_printer.DGWidth[19]
                    - main._pos_printer.DGWidth[20];
            main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[2] + main._pos_printer.DGWidth[1];
            main._pos_printer.DGWidth[4] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
            main._pos_printer.DGWidth[5] = main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19];
            main._pos_printer.DGWidth[6] = main._pos_printer.DGWidth[1] + main._pos_printer.DGWidth[2]
                    - main._pos_printer.DGWidth[21];
            // A stored 1 in DGWidth[24] or [25] is replaced by 699 or 724.
            if (main._pos_printer.DGWidth[24] == 1) {
                main._pos_printer.DGWidth[24] = 699;
            }
            if (main._pos_printer.DGWidth[25] == 1) {
                main._pos_printer.DGWidth[25] = 724;
            }
            // Cells of the extra item row start at x 0 and are packed left to right. DGWidth[8],
            // [11] and [12] leave out the width of a discount, VAT or date cell whose flag is off.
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
            if (main._pos_printer.Check[26]) {
                main._pos_printer.DGWidth[12] = main._pos_printer.DGWidth[11] + main._pos_printer.DGWidth[26];
            } else {
                main._pos_printer.DGWidth[12] = main._pos_printer.DGWidth[11];
            }
            // Thick line above the titles.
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
            // Second title row, DGHeader[4] to [7]. This layout draws both title rows in every
            // case.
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
            // Line layout: four framed columns, laid out right to left for _xlang 0 and left to
            // right for _xlang 1.
            if (main._xlang == 0) {
                main._pos_printer.DGWidth[5] = 0;
                main._pos_printer.DGWidth[4] = main._pos_printer.DGWidth[5] + main._pos_printer.DGWidth[20];
                main._pos_printer.DGWidth[3] = main._pos_printer.DGWidth[4] + main._pos_printer.DGWidth[19];
                main._pos_printer.DGWidth[2] = main._pos_printer.DGWidth[3] + main._pos_printer.DGWidth[18];
                // Example with widths 100, 120 and 150: for _xlang 0 columns 5, 4 and 3 span
                // 0–150, 150–270 and 270–370, and column 2 spans 370 to 724 (DGWidth[1] = 354).
                main._pos_printer.DGWidth[1] = 724 - main._pos_printer.DGWidth[2];
            } else if (main._xlang == 1) {
                // _xlang 1 mirrors it: column 2 spans 0 to 354, and the others follow at 354, 454
                // and 574.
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
            // Frames cover the full title height. The titles in each language fill one row inside
            // them.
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
        // Item lines, in the layout chosen above.
        for (int _i = 0; _i <= _lastitem; _i++) {
            String[] _barr = (String[]) _section.Get(_i);
            if (main._pos_printer.Order) {
                // Name cell: _barr[23] and _barr[3] joined by a space. Its gravity changes with
                // _xlang.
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
                // _ec is the height of the item block so far, used to frame it. It stays 0 when
                // neither name nor quantity is drawn.
                if (!main._pos_printer.Check[17] && !main._pos_printer.Check[18]) {
                    _ec = 0;
                } else {
                    _ec = (int) _rb;
                    _y += _rb;
                }
                // Note row (_barr[20]) below the name row.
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
                // Frames each column over the item's rows; _y already stands at the block's
                // bottom.
                if (_ec > 0) {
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
                // A non-zero DGWidth[21] reserves this row even for an empty note, and also puts
                // _barr[9] in the quantity column.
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
                // Frames all four columns over the item's rows.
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
                // Optional cells in the first row: _barr[2] starting at DGWidth[1], and _barr[9]
                // ending at the first column's right edge, which starts at DGWidth[6].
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
                // The first row advances when any of its cells was drawn.
                if (main._pos_printer.Check[16] || main._pos_printer.Check[21]
                        || Common.Not(main._pos_printer.Check[16]) && Common.Not(main._pos_printer.Check[21])
                        && main._pos_printer.Check[17] || main._pos_printer.Check[18] || main._pos_printer.Check[19]
                        || main._pos_printer.Check[20]) {
                    _y += _rb;
                }
                // The name goes on its own row, from x 25 to the right edge, when the first row
                // held other cells.
                if (_vatflag == 0 && main._pos_printer.Check[17]) {
                    _drawroundbitmap(_bitmapx, _cvp, _rectx, (int) _y, (int) (_rb + _y), 25, 724,
                            _barr[23] + " " + _barr[3], 35.0F, 19, 0, -16777216, "A");
                    _y += _rb;
                }
                // Note row from x 0 to 699, then a full-width row for _barr[16].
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
                // Extra-info cells share one row. Each starts where the previous enabled cell
                // ended, per DGWidth[7], [8], [11] and [12].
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
                // Optional separator line after each item.
                if (main._pos_printer.ItemLines) {
                    _cvp.DrawLine(0.0F, (float) _y, 724.0F, (float) _y, -16777216, 6.0F);
                }
            }
        }
        // Closes the item area with a thick line.
        _cvp.DrawLine(0.0F, (float) _y, 724.0F, (float) _y, -16777216, 6.0F);
        // The footer starts where the item area ends.
        _print_bill_footer(_section, _cvp, _bitmapx, _rectx, _y);

        File.OutputStreamWrapper _ostextfile = new File.OutputStreamWrapper();
        // JPEG at quality 100, replacing the previous temp.jpg.
        _ostextfile = File.OpenOutput(main._tplocation, "temp.jpg", false);
        _bitmapx.WriteToStream(_ostextfile.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        _ostextfile.Flush();
        _ostextfile.Close();
        Common.ProgressDialogHide();
        // Starts the asynchronous printer choice, which reads temp.jpg. This method returns before
        // printing happens.
        _print_bill_click();
        return "";
    }

    /**
     * Starts the resumable printer-selection step. It runs until its list dialog waits and
     * continues when the user answers.
     */
    public void _print_bill_click() throws Exception {
        new ResumableSub_Print_Bill_Click(this).resume(ba, null);
    }

    // Draws the bill footer (totals, payments, QR / barcode, notes and footer lines) and returns the next y.
    public double _print_bill_footer(List list, CanvasWrapper canvas, CanvasWrapper.BitmapWrapper bitmap,
            CanvasWrapper.RectWrapper rect, double y) throws Exception {
        // In the bill branch, each total row draws a label on the left and the formatted amount on
        // the right of the same row, then moves down one row. Labels follow InvLang (both
        // languages) or _xlang.
        if (main._pos_printer.Order) {
            // Orders only get the print date and the notes.
            if (main._pos_printer.Check[37]) {
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.DatePrint;
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 33, 0, -16777216, "T");
                y = _rb + y;
            }
            if (main._pos_printer.Check[39] && !main._pos_printer.Notes.equals("")) {
                // Notes take two rows. Without the bilingual layout they are drawn only for _xlang
                // 1. The bilingual layout and _xlang 0 draw them with the other gravity.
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
            // Subtotal label in the wording for bilingual, _xlang 0 or _xlang 1. The amount drawn
            // below is TotalAM.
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
            // y advances once, after the amount, so label and amount share a row.
            if (main._pos_printer.Check[28]) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.TotalAM), 0, main._users_digits, 0,
                        true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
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
            // The without-VAT row shows Total and appears only when the VAT total is non-zero.
            if (main._pos_printer.Check[29] && mod1._val(ba, main._pos_printer.TVAT) != 0.0) {
                int bottom = (int) (_rb + y);
                String text = Common.NumberFormat2(mod1._val(ba, main._pos_printer.Total), 0, main._users_digits, 0, true);
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "T");
                y += _rb;
            }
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
            // The VAT label includes the rate when VAT is non-zero; for example "VAT 15%" for
            // _xlang 1.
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
            // Up to three more tax rows, each with its own label text (TOVAT1 to TOVAT3) and
            // amount.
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
            // The rounding row shows Pay when it is non-zero; no Check flag controls it.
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
            // Total Amount is drawn larger, at size 40, than the other rows.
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
                // Credit card and on-account rows follow on the next two rows.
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
                // After the three payment rows, y is three rows lower.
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
            // Change row for a non-zero balance.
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
            // Line under the totals.
            float lineY = (float) y;
            canvas.DrawLine(0.0F, lineY, 724.0F, lineY, -16777216, 6.0F);
            // QR code, centred under the totals.
            if (main._pos_printer.ViewQR && (main._codeinv == 1 || main._codeinv == 3)) {
                // QR in the box x 212 to 512, from 5 to 300 px below y. It is built from the shop
                // header lines and the invoice fields, and only for main._codeinv 1 or 3.
                rect.setTop((int) (y + 5.0));
                rect.setBottom((int) (300.0 + y));
                rect.setLeft(212);
                rect.setRight(512);
                canvas.DrawBitmap(_create_barcode(main._pos_printer.Header[0], main._pos_printer.Header[1],
                        main._pos_printer.Header[2], main._pos_printer.Header[3], main._pos_printer.Header[4],
                        main._pos_printer.SDate, main._pos_printer.STime, main._pos_printer.NumInv,
                        main._pos_printer.TAmount, main._pos_printer.Total, main._pos_printer.VAT,
                        main._pos_printer.TVAT, true, false).getObject(), (Rect) Common.Null, rect.getObject());
                // 6 rows of 50 = 300 px, the QR's box height.
                y += _rb * 6.0;
            }
            // Linear barcode.
            if (main._pos_printer.ViewBC && (main._codeinv == 1 || main._codeinv == 3)) {
                // Code 39 of the bill number in a 300 by 95 box at the same x range.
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
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.DatePrint;
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 21, 0, -16777216, "A");
            }
            if (main._pos_printer.Check[38]) {
                int bottom = (int) (_rb + y);
                String text = main._pos_printer.SumPrinter + " Copy";
                _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 35.0F, 19, 0, -16777216, "A");
            }
            if (main._pos_printer.Check[37] || main._pos_printer.Check[38]) {
                y += _rb;
            }
            if (main._pos_printer.Check[39] && !main._pos_printer.Notes.equals("")) {
                // Same gravity rule as for order notes. y advances two rows even when nothing was
                // drawn.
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
            // Up to five footer lines at size 40. Each takes a row only when it is non-empty.
            for (int i = 0; i <= 4; i++) {
                if (!main._pos_printer.Footer[i].equals("")) {
                    int bottom = (int) (_rb + y);
                    String text = main._pos_printer.Footer[i];
                    _drawroundbitmap(bitmap, canvas, rect, (int) y, bottom, 0, 724, text, 40.0F, 17, 0, -16777216, "A");
                    y += _rb;
                }
            }
        }
        // y below the last drawn row; _print_bill draws nothing further.
        return y;
    }

// Draws the bill header rows starting at _lasttop; each row spans _lasttop .. _lasttop+_rb. Returns the new top.
public double _print_bill_header(anywheresoftware.b4a.objects.collections.List _mtext,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r,double _lasttop,int _devwidth) throws Exception{
stringfunctions _string = null;
int _i = 0;
_string = new stringfunctions();
_string._initialize(ba);
// Shop header lines, centered, one row each; orders skip them.
if (Common.Not(main._pos_printer.Order)) { 
{
final int step7 = 1;
final int limit7 = (int) (4);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
if (main._pos_printer.Header[_i].equals("")==Common.False) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.Header[_i],(float) (40),Common.Gravity.CENTER,(int) (0),Common.Colors.Black,"A");
_lasttop = _lasttop+_rb;
 };
 }
};
 };
// Shift (one side) and part code (the other side) share a row, which advances when either is
// shown.
if (main._pos_printer.Check[(int) (3)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.Shift,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (1)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._users_partcode,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (3)] || main._pos_printer.Check[(int) (1)]) { 
_lasttop = _lasttop+_rb;
 };
if (main._pos_printer.Check[(int) (4)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.SalesMan,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (2)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._users_partname,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (4)] || main._pos_printer.Check[(int) (2)]) { 
_lasttop = _lasttop+_rb;
 };
// Document title row, centered at size 40.
if (main._pos_printer.Check[(int) (6)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.NoInv,40,Common.Gravity.CENTER,(int) (0),Common.Colors.Black,"T");
_lasttop = _lasttop+_rb;
 };
// A number whose first character, as _mid returns it, is "{" is printed as it is, without a
// prefix.
if (main._pos_printer.Check[(int) (7)] && _string._mid(main._pos_printer.NumInv,(int) (1),(int) (1)).equals("{")) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.NumInv,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._pos_printer.Check[(int) (7)]) { 
if (main._pos_printer.Order) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Order No : "+main._pos_printer.NumInv),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(Common.Not(main._pos_printer.Order)) { 
// Prefix by document kind: "Bill No" for main._codeinv 1, 3, 7 and 8, and "Doc. No" for 4 to 6.
// Other values print nothing, but the row still advances when option 7 is on.
if (main._codeinv==1 || main._codeinv==3 || main._codeinv==7 || main._codeinv==8) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Bill No : "+main._pos_printer.NumInv),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._codeinv>=4 && main._codeinv<=6) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Doc. No : "+main._pos_printer.NumInv),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
 };
 };
if (main._pos_printer.Check[(int) (8)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Date : "+main._pos_printer.SDate),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
// The number and date row advances when either is shown.
if (main._pos_printer.Check[(int) (7)] || main._pos_printer.Check[(int) (8)]) { 
_lasttop = _lasttop+_rb;
 };
// Payment type (not for orders) and time share a row.
if (main._pos_printer.Check[(int) (5)] && Common.Not(main._pos_printer.Order)) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.PayType,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (9)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Time : "+main._pos_printer.STime),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (5)] || main._pos_printer.Check[(int) (9)]) { 
_lasttop = _lasttop+_rb;
 };
// Payment-terms row for credit bills.
if (main._pos_printer.Check[(int) (5)] && mod1._val(ba,main._pos_printer.Credit)!=0) { 
// print the text of TPay that follows its leading numeric value
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),_string._mid(main._pos_printer.TPay,BA.NumberToString(mod1._val(ba,main._pos_printer.TPay)).length()+1,(int) (main._pos_printer.TPay.length()-BA.NumberToString(mod1._val(ba,main._pos_printer.TPay)).length())),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_lasttop = _lasttop+_rb;
 };
// Reference to the original bill, between two thick lines.
if (main._pos_printer.Check[(int) (10)] && main._pos_printer.LNumInv.equals("")==Common.False) { 
_cvs.DrawLine((float) (0),(float) (_lasttop),(float) (724),(float) (_lasttop),Common.Colors.Black,6);
if (main._pos_printer.InvLang) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Bill Original / الفاتورة الأصل",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.LNumInv,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"الفاتورة الأصل",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.LNumInv,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==1) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Bill Original",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.LNumInv,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
_lasttop = _lasttop+_rb;
_cvs.DrawLine((float) (0),(float) (_lasttop),(float) (724),(float) (_lasttop),Common.Colors.Black,6);
 };
if (main._pos_printer.Check[(int) (11)] && main._pos_printer.CCode.equals("")==Common.False) { 
if (main._pos_printer.InvLang) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Buyer's Code / رمز المشتري",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CCode,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"رمز المشتري",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CCode,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==1) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Buyer's Code",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CCode,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
_lasttop = _lasttop+_rb;
 };
// Buyer name: the label starts the row, a long name moves down one row, and the row then advances
// once more.
if (main._pos_printer.Check[(int) (12)] && main._pos_printer.CName.equals("")==Common.False) { 
if (main._pos_printer.InvLang) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Buyer's Name / إسم المشتري",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
// long names go on their own row
if (_string._len(main._pos_printer.CName)>20) { 
_lasttop = _lasttop+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CName,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"إسم المشتري",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
// Single-language layouts allow 30 characters before the name moves to its own row.
if (_string._len(main._pos_printer.CName)>30) { 
_lasttop = _lasttop+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CName,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==1) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Buyer's Name",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
if (_string._len(main._pos_printer.CName)>30) { 
_lasttop = _lasttop+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CName,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
_lasttop = _lasttop+_rb;
 };
if (main._pos_printer.Check[(int) (14)] && main._pos_printer.CPhone.equals("")==Common.False) { 
if (main._pos_printer.InvLang) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Phone No / رقم الهاتف",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CPhone,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"رقم الهاتف",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CPhone,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==1) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Phone No",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CPhone,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
_lasttop = _lasttop+_rb;
 };
// Address block, using the row count the caller measured.
if (main._pos_printer.Check[(int) (13)] && main._pos_printer.CAddress.equals("")==Common.False) { 
// the address block spans _devwidth rows
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb*_devwidth),(int) (0),(int) (724),main._pos_printer.CAddress,35,65,(int) (0),Common.Colors.Black,"T");
_lasttop = _lasttop+_rb*_devwidth;
 };
// Buyer VAT number; not shown for orders.
if (main._pos_printer.Check[(int) (15)] && main._pos_printer.CVAT.equals("")==Common.False && Common.Not(main._pos_printer.Order)) { 
if (main._pos_printer.InvLang) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Buyer's VAT / الرقم الضريبي",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CVAT,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"الرقم الضريبي للمشتري",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CVAT,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._xlang==1) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),"Buyer's VAT",35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.CVAT,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
_lasttop = _lasttop+_rb;
 };
// Returns the y where the column titles start.
return _lasttop;
}

    // Renders a receipt voucher onto a 724 px wide bitmap, saves it as temp.jpg and sends it to the printer.
    public String _print_bill_receipt(String[] fields) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.RectWrapper textRect = new CanvasWrapper.RectWrapper();
        Common.ProgressDialogShow2(this.ba, BA.ObjectToCharSequence("Loading ..."), false);
        mod1._do_events(this.ba);
        textRect.Initialize(0, 0, 0, 0);
        mod1._do_events(this.ba);

        // Fixed body rows plus one row for every non-empty header line.
        int rowCount = 26;
        // Header lines are counted before the bitmap is created, since its height cannot change
        // later.
        for (int index = 0; index <= 4; index++) {
            if (!main._pos_printer.Header[index].equals("")) {
                rowCount++;
            }
        }
        // 724 px wide and rows * _rb high: 26 fixed rows, of which the body below uses 24, plus
        // one per header line. With _rb 50 and two header lines it is 1400 px.
        bitmap.InitializeMutable(724, (int) (rowCount * _rb));
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize2(bitmap.getObject());
        CanvasWrapper.RectWrapper background = new CanvasWrapper.RectWrapper();
        background.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Fills the background before drawing.
        canvas.DrawRect(background.getObject(), -1, true, 0.0F);

        double y = 0.0;
        // Shop header lines, centered, one row each.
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
        int rowTop = (int) y;
        // Three fields share this row: fields[2] at one side, fields[3] centered, and fields[1] at
        // the other side inside a framed box.
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (_rb + y), 0, 724, fields[2], 35.0F, 19, 0,
                -16777216, "A");
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724, fields[3], 35.0F, 17, 0,
                -16777216, "T");
        // textRect still holds the row's top and bottom from the previous draw. Only the sides
        // change, so the frame covers x 212 to 512 of this row.
        textRect.setLeft(212);
        textRect.setRight(512);
        canvas.DrawRect(textRect.getObject(), -16777216, false, 3.0F);
        _drawroundbitmap(bitmap, canvas, textRect, rowTop, (int) (y + _rb), 0, 724, fields[1], 35.0F, 21, 0,
                -16777216, "A");

        y += _rb;
        rowTop = (int) y;
        // fields[7] equal to "4" selects the "Received From" wording; any other value selects
        // "Paid To Mr.".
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
        // Frames the full-width value row just drawn.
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
        // The remaining value rows get narrower frames, x 24 to 700.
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
        // fields[20] spans two rows.
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (_rb * 2.0 + y), 0, 724, fields[20], 35.0F, 17, 0,
                -16777216, "T");
        y += _rb * 2.0;
        float lineY = (float) y;
        canvas.DrawLine(0.0F, lineY, 724.0F, lineY, -16777216, 6.0F);

        // Footer: print time and the signed-in user.
        String footer = mod1._get_datetime(this.ba, DateTime.getNow()) + " - " + main._users_username;
        // Print time and user name, in bold style.
        _drawroundbitmap(bitmap, canvas, textRect, (int) y, (int) (y + _rb), 0, 724, footer, 35.0F, 17, 0, -16777216,
                "AB");

        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        // Overwrites temp.jpg in main._tplocation.
        output = File.OpenOutput(main._tplocation, "temp.jpg", false);
        bitmap.WriteToStream(output.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        output.Flush();
        output.Close();
        Common.ProgressDialogHide();
        // Hands temp.jpg to the printer choice.
        _print_bill_click();
        return "";
    }

    /**
     * Renders an account statement from the cursor to temp.jpg and starts the printer choice. The
     * image has two title lines from _pageheaderarray[0] and [1], column titles from [2] to [6],
     * one row per cursor row, and a closing line from _reportfooterarray[0].
     */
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
        // Height is rowcount + 7 rows. The drawing uses rowcount + 4, leaving three rows blank at
        // the bottom. Example: 10 rows at _rb 50 give 850 px.
        double _i2 = _cur.getRowCount() + 1 + 6;
        double _i3 = _rb;
        _b.InitializeMutable((int) (724), (int) (_i2 * _i3));
        _cans = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        _cans.Initialize2(_b.getObject());

        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
        _r.Initialize(0, 0, _b.getWidth(), _b.getHeight());

        // White background fill.
        _cans.DrawRect((android.graphics.Rect) (_r.getObject()), Colors.White, true, 0);
        int _z = (int) (0 + _rb);
        _drawroundbitmap(_b, _cans, _e, 0, _z, 0, 724, _pageheaderarray[0], 35, Gravity.CENTER, 0, Colors.Black, "A");
        int _z2 = (int) (_rb + 0 + _rb);
        _drawroundbitmap(_b, _cans, _e, (int) _rb, _z2, 0, 724, _pageheaderarray[1], 30, Gravity.CENTER, 0, Colors.Black, "T");
        double _r1 = 0 + _rb + _rb;

        _cans.DrawLine((float) (0), (float) (_r1), (float) (724), (float) (_r1), Colors.Black, 6);

        // Five fixed columns: 5–180, 180–329, 329–459, 459–589 and 589–719.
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
        // Cursor columns are read by name: Date, NumInv, NoInv or NoInvE, SolNet and SolPay.
        for (_i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int) (0 + _i + step2))) {
            _cur.setPosition(_i);

            double _h2 = _rb;

            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 5, 180, _cur.GetString("Date"), 25, Gravity.CENTER, 0, Colors.Black, "T");

            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 180, 329, _cur.GetString("NumInv"), 25, Gravity.CENTER, 0, Colors.Black, "T");

            // _xlang 0 reads NoInv; any other value reads NoInvE.
            if (main._xlang == 0) {
                _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 329, 459, _cur.GetString("NoInv"), 25, Gravity.CENTER, 0, Colors.Black, "T");
            } else {
                _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 329, 459, _cur.GetString("NoInvE"), 25, Gravity.CENTER, 0, Colors.Black, "T");
            }
            // Amounts are plain number strings, without digit limit or grouping, aligned right.
            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 459, 589, BA.NumberToString(_cur.GetDouble("SolNet")), 25, (int) (Gravity.CENTER_VERTICAL + Gravity.RIGHT), 0, Colors.Black, "T");

            _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _h2), 589, 719, BA.NumberToString(_cur.GetDouble("SolPay")), 25, (int) (Gravity.CENTER_VERTICAL + Gravity.RIGHT), 0, Colors.Black, "T");
            _y = _y + _rb;
        }
        float _line = (float) (_y);

        _cans.DrawLine((float) (0), _line, (float) (724), _line, Colors.Black, 6);

        // One row under the closing line.
        _drawroundbitmap(_b, _cans, _e, (int) (_y), (int) (_y + _rb), 0, 724, _reportfooterarray[0], 30, Gravity.CENTER, 0, Colors.Black, "T");

        in = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
        in = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._tplocation, "temp.jpg", anywheresoftware.b4a.keywords.Common.False);
        // JPEG at quality 100, replacing temp.jpg.
        _b.WriteToStream(in.getObject(), (int) (100), BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class, "JPEG"));

        in.Flush();
        in.Close();
        Common.ProgressDialogHide();

        // Starts the printer choice for the saved image.
        _print_bill_click();
        return "";
    }

    /**
     * Draws the page footer band from _headerheight + _bodyheight down by _footerheight. It uses
     * the given text when not empty, otherwise the footer bitmap when it is initialized.
     */
    public String _printpagefooter(PdfDocumentWrapper _pdf, StringBuilderWrapper _footer) throws Exception {
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
        if (!(_footerheight > 0)) {
            return "";
        }
        _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
        _r.Initialize(0, 0, 0, 0);
        _r.setRight((int) (595));
        // With the defaults the band runs from y 784 to 812.
        _r.setTop((int) (_headerheight + _bodyheight));
        _r.setBottom((int) (_headerheight + _bodyheight + _footerheight));
        if (_footer.ToString().equals("")) {
            if (_pagefooter.IsInitialized() == true) {
                _pdf.getCanvas().DrawBitmap((android.graphics.Bitmap) (_pagefooter.getObject()), (android.graphics.Rect) (Common.Null), (android.graphics.Rect) (_r.getObject()));
            } else {
                int length = _pagefooterarray.length;
            }
        } else {
            // The text is centered at size 14 across the page width.
            _draw_label(_pdf, _r, (int) (_headerheight + _bodyheight), (int) (_headerheight + _bodyheight + _footerheight), (int) (0), (int) (595), _footer.ToString(), 14, Gravity.CENTER, 0, Colors.Black, "center", "T");

        }

        return "";
    }

	


/**
 * Draws the header and page-number line of PDF report pages. Layout state (_rr, band heights,
 * report name, value arrays) is read from public fields at each call.
 */
    // Draws the page header: the given header text, the header bitmap, or a layout chosen by report name from _pageheaderarray.
    public String _printpageheader(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _pageheaderstr) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
// Nothing is drawn when the header height is zero, not even the logo block.
if (_headerheight>0) { 
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setRight((int) (595));
_r.setBottom((int) (_headerheight));
// Precedence: explicit text first, then the header bitmap, then the report-specific array layout.
if ((_pageheaderstr.ToString()).equals("") == false) { 
_draw_label(_pdf,_r,(int) (0),(int) (_headerheight),(int) (0),(int) (595),_pageheaderstr.ToString(),(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
 }else if(_pageheader.IsInitialized()) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pageheader.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 }else if(_pageheaderarray.length>0) { 
// Report names map to layouts in groups. A name not listed here draws nothing from the array.
switch (BA.switchObjectToInt(_repname,"Rep1071","Rep1076","Rep1251","Rep2071","Rep2076","Rep2251","Rep1345","Rep1418","Rep2345","Rep2418","Rep1365","Rep2365","Rep1401","Rep2401")) {
// Rep1071, Rep1076 and Rep1251: three lines from the array, the first two centered and the third
// aligned right.
case 0: case 1: 
case 2: 
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","AB");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","AB");
 break;
// Rep2071, Rep2076 and Rep2251: the same, with the third line aligned left.
case 3: case 4: 
case 5: 
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","AB");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","AB");
 break;
// Rep1345 and Rep1418: logo box at the top right, the wide logo or the titles at the top left,
// then a framed sender block and a framed recipient block. With _rr 28 the logo spans x 483 to 567
// and y 14 to 98.
case 6: case 7: 
if (main._users_check[(int) (28)]) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
_r.setTop((int) (_rr*0.5));
_r.setLeft((int) (595-_rr*4));
_r.setHeight((int) (_rr*3));
_r.setWidth((int) (_rr*3));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 };
// The wide logo covers x 28 to 280 and is 84 high. Without it, the three titles go in that area.
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"wlogo.jpg")) { 
_r.setTop((int) (_rr*0.5));
_r.setLeft((int) (_rr));
_r.setHeight((int) (_rr*3));
_r.setWidth((int) (_rr*9));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"wlogo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 }else {
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (_rr*9),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (_rr*9),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (_rr*9),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
 };
// _pageheaderarray[0] in blue and [1] on the same row, y 98 to 126 with _rr 28.
_draw_label(_pdf,_r,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr*2),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","T");
// Sender frame, y 126 to 210.
_r.setTop((int) (_rr*4.5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*7.5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr),(int) (590-_rr),"من : "+main._users_title1,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr),(int) (590-_rr),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr),(int) (590-_rr),"الرقم الضريبي : "+main._users_vat_no,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
// The number label reads as invoice for Rep1345 and as order for Rep1418.
if ((_repname).equals("Rep1345")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (_rr*4+0),"Inv. No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else if((_repname).equals("Rep1418")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (_rr*4+0),"Order No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (4)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
if ((_repname).equals("Rep1345")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*7+0),(int) (_rr*10.5),"رقم الفاتورة : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 }else if((_repname).equals("Rep1418")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*7+0),(int) (_rr*10.5),"رقم الطلب : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 };
if ((_repname).equals("Rep1345")) { 
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (_rr*4+0),"Inv. Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else if((_repname).equals("Rep1418")) { 
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (_rr*4+0),"Order Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
if ((_repname).equals("Rep1345")) { 
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*7+0),(int) (_rr*10.5),"تاريخ الفاتورة : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 }else if((_repname).equals("Rep1418")) { 
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*7+0),(int) (_rr*10.5),"تاريخ الطلب : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 };
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr+5),(int) (_rr*4+0),"Pages No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
// The page count comes from _spages, so _spages must be set before the header is drawn.
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*4+0),(int) (_rr*7+0),BA.NumberToString(_spages),(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*7+0),(int) (_rr*10.5),"عدد الصفحات : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
// The recipient frame is one row taller when _pageheaderarray[17] has text: y 220 to 266, or 220
// to 294.
if ((_pageheaderarray[(int) (17)]).equals("")) { 
_r.setTop((int) (_rr*7.5+10));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*9.5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else {
_r.setTop((int) (_rr*7.5+10));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*10.5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
_draw_label(_pdf,_r,(int) (_rr*7.5+5),(int) (_rr*8.5+5),(int) (_rr),(int) (590-_rr),"إلى : "+_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
if ((_pageheaderarray[(int) (17)]).equals("") == false) { 
// The two-row label draws index 17, a line break and index 3 together. The joined text is not
// stored back, so the caller's array keeps index 17 as it was for the header of every page.
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*10.5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (17)]+anywheresoftware.b4a.keywords.Common.CRLF+_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else {
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
// _reportfooterarray[18] goes on the recipient's row, so that array is needed here too.
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 break;
// Rep2345 and Rep2418 mirror this: logo at the top left, wide logo or titles at the top right, and
// labels aligned the other way.
case 8: case 9: 
if (main._users_check[(int) (28)]) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
_r.setTop((int) (_rr*0.5));
_r.setLeft((int) (_rr));
_r.setHeight((int) (_rr*3));
_r.setWidth((int) (_rr*3));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"wlogo.jpg")) { 
_r.setTop((int) (_rr*0.5));
_r.setLeft((int) (595-_rr*10));
_r.setHeight((int) (_rr*3));
_r.setWidth((int) (_rr*9));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"wlogo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 }else {
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (595-_rr*10),(int) (595-_rr),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (595-_rr*10),(int) (595-_rr),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (595-_rr*10),(int) (595-_rr),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
 };
_draw_label(_pdf,_r,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr*2),(int) (595-_rr),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","T");
_r.setTop((int) (_rr*4.5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*7.5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (590-_rr),"From : "+main._users_title1,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (590-_rr),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr+5),(int) (590-_rr),"VAT No : "+main._users_vat_no,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
if ((_repname).equals("Rep2345")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*7.5),(int) (590-_rr*4),"Inv. No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else if((_repname).equals("Rep2418")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*7.5),(int) (590-_rr*4),"Order No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*4),(int) (590-_rr*1),_pageheaderarray[(int) (4)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
if ((_repname).equals("Rep2345")) { 
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*7.5),(int) (590-_rr*4),"Inv. Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else if((_repname).equals("Rep2418")) { 
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*7.5),(int) (590-_rr*4),"Order Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*4),(int) (590-_rr*1),_pageheaderarray[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*7.5),(int) (590-_rr*4),"Pages No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*4),(int) (590-_rr*1),BA.NumberToString(_spages),(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
if ((_pageheaderarray[(int) (17)]).equals("")) { 
_r.setTop((int) (_rr*7.5+10));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*9.5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else {
_r.setTop((int) (_rr*7.5+10));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*10.5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
_draw_label(_pdf,_r,(int) (_rr*7.5+5),(int) (_rr*8.5+5),(int) (_rr+5),(int) (590-_rr),"To : "+_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
if ((_pageheaderarray[(int) (17)]).equals("") == false) { 
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*10.5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (17)]+anywheresoftware.b4a.keywords.Common.CRLF+_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 }else {
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 };
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 break;
// Rep1365: titles at x 361 to 567 when enabled, and a number, date and order box at the left.
case 10: 
if (main._users_check[(int) (28)]) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// Box spans x 28 to 243 and y 56 to 140.
_r.setTop((int) (_rr*2));
_r.setLeft((int) (_rr));
_r.setRight((int) (_rr*8.5+5));
_r.setBottom((int) (_rr*5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (_rr+5),(int) (_rr*4+0),"No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (4)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (_rr*7+0),(int) (_rr*8.5+0),"الرقم : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr+5),(int) (_rr*4+0),"Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr*7+0),(int) (_rr*8.5+0),"التاريخ : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr+5),(int) (_rr*4+0),"Order No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (12)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr*7+0),(int) (_rr*8.5+0),"الطلب : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
// _pageheaderarray[8] and its label at the right of the third row.
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (410),(int) (485),_pageheaderarray[(int) (8)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (485),(int) (595-_rr),"رقم الحساب : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
if ((_pageheaderarray[(int) (17)]).equals("")) { 
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*6-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else {
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*7-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
if ((_pageheaderarray[(int) (17)]).equals("") == false) { 
_draw_label(_pdf,_r,(int) (_rr*6-5),(int) (_rr*7-5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (17)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
// Center box x 260 to 335 on the date row, showing [6] and [5].
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (260),(int) (335),_pageheaderarray[(int) (6)]+" "+_pageheaderarray[(int) (5)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*3));
_r.setLeft((int) (260));
_r.setRight((int) (335));
_r.setBottom((int) (_rr*4));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 break;
// Rep2365 mirrors Rep1365, with the box at x 399 to 567.
case 11: 
if (main._users_check[(int) (28)]) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (_rr*9),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (_rr*9),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (_rr*9),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_r.setTop((int) (_rr*2));
_r.setLeft((int) (399));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (404),(int) (478),"No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (478),(int) (562),_pageheaderarray[(int) (4)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (404),(int) (478),"Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (478),(int) (562),_pageheaderarray[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (404),(int) (478),"Order No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (478),(int) (562),_pageheaderarray[(int) (12)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (33),(int) (_rr*4.5),"Account No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr*4.5),(int) (_rr*7.5),_pageheaderarray[(int) (8)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
if ((_pageheaderarray[(int) (17)]).equals("")) { 
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*6-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else {
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*7-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (_rr+5),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
if ((_pageheaderarray[(int) (17)]).equals("") == false) { 
_draw_label(_pdf,_r,(int) (_rr*6-5),(int) (_rr*7-5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (17)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 };
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (260),(int) (335),_pageheaderarray[(int) (6)]+" "+_pageheaderarray[(int) (5)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*3));
_r.setLeft((int) (260));
_r.setRight((int) (335));
_r.setBottom((int) (_rr*4));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 break;
// Rep1401: a salesman field in place of the order number, and recipient fields [3] and [2] side by
// side.
case 12: 
if (main._users_check[(int) (28)]) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_r.setTop((int) (_rr*2));
_r.setLeft((int) (_rr));
_r.setRight((int) (_rr*8.5+5));
_r.setBottom((int) (_rr*5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (_rr+5),(int) (_rr*4+0),"No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (4)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (_rr*7+0),(int) (_rr*8.5+0),"الرقم : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr+5),(int) (_rr*4+0),"Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr*7+0),(int) (_rr*8.5+0),"التاريخ : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr+5),(int) (_rr*4+0),"Salesman : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr*4+0),(int) (_rr*7+0),_pageheaderarray[(int) (12)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (_rr*7+0),(int) (_rr*8.5+0),"البائع : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*6-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (_rr),(int) (295-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (295+_rr),(int) (590-_rr),_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (260),(int) (335),_pageheaderarray[(int) (5)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*3));
_r.setLeft((int) (260));
_r.setRight((int) (335));
_r.setBottom((int) (_rr*4));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 break;
// Rep2401 mirrors Rep1401.
case 13: 
if (main._users_check[(int) (28)]) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (_rr*9),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (_rr*9),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (_rr*9),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_r.setTop((int) (_rr*2));
_r.setLeft((int) (399));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (404),(int) (478),"No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (478),(int) (562),_pageheaderarray[(int) (4)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (404),(int) (478),"Date : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (478),(int) (562),_pageheaderarray[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (404),(int) (478),"Salesman : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (478),(int) (562),_pageheaderarray[(int) (12)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*6-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (_rr),(int) (295-_rr),_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (295+_rr),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (260),(int) (335),_pageheaderarray[(int) (5)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*3));
_r.setLeft((int) (260));
_r.setRight((int) (335));
_r.setBottom((int) (_rr*4));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 break;
}
;
 }
;
// Logo and title block, drawn over whatever layout was used when _isheader and
// main._users_check[28] are both set.
if (_isheader && main._users_check[(int) (28)]) { 
if (main._xlang==0) { 
_r.setLeft((int) (_rr));
_r.setRight((int) (_rr*3));
 }else {
_r.setLeft((int) (595-_rr*3));
_r.setRight((int) (595-_rr));
 };
// Logo box y 14 to 70 with _rr 28, 56 wide: x 28 to 84 for _xlang 0, 511 to 567 otherwise.
_r.setTop((int) (_rr/(double)2));
_r.setBottom((int) (_rr*2.5));
_r.setHeight((int) (_rr*2));
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 };
// Titles go in the right half (297 to 567) for _xlang 0, otherwise in the left half (28 to 297).
if (main._xlang==0) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (297),(int) (567),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.25),(int) (297),(int) (567),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*2.25),(int) (_rr*3),(int) (297),(int) (567),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else {
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (28),(int) (297),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.25),(int) (28),(int) (297),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_pdf,_r,(int) (_rr*2.25),(int) (_rr*3),(int) (28),(int) (297),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 };
 };
 };
 return "";
}
// Draws the bottom line of a page: page number, current date and, for some reports, a footer note.
public String _printpageno(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,int _pageno,int _cnt) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// With the defaults the line spans y 812 to 831 (0.7 row units). The page text sits at x 28 to
// 128.
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+_rr*0.7),(int) (28),(int) (128),"Page No "+BA.NumberToString(_pageno)+"/"+BA.NumberToString(_cnt),(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// Current date at x 467 to 567, taken at render time.
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+_rr*0.7),(int) (467),(int) (567),mod1._get_date(ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// For these reports _reportfooterarray[19] is centered across the same line, so that array needs
// 20 entries.
if ((_repname).equals("Rep1345") || (_repname).equals("Rep2345") || (_repname).equals("Rep1365") || (_repname).equals("Rep2365") || (_repname).equals("Rep1418") || _repname.equals("Rep2418") || _repname.equals("Rep205") || _repname.equals("Rep705") || _repname.equals("Rep207") || _repname.equals("Rep707")) { 
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+_rr*0.7),(int) (28),(int) (567),_reportfooterarray[(int) (19)],(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
 };
return "";
}

//Sub Class
// Draws the report footer at the given vertical position: the prepared footer bitmap if there is one,
// otherwise the footer texts laid out per report. Gravity 17 = centered, colour -16777216 = black,
// frame colour -7829368 = gray.
public String _printreportfooter(PdfDocumentWrapper _mypdf,double _currentsize) throws Exception{
CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
// The bitmap is drawn full width at _currentsize, _reportfooterheight high.
if (_reportfooter.IsInitialized()) {
_r.Initialize(0,0,0,0);
_r.setLeft(0);
_r.setHeight((int) _reportfooterheight);
_r.setRight(595);
_r.setTop((int) _currentsize);
_r.setBottom((int) (_reportfooterheight+_currentsize));
_mypdf.getCanvas().DrawBitmap(_reportfooter.getObject(),(Rect) Common.Null,_r.getObject());
 }else if (_reportfooterarray.length > 0) {
_r.Initialize(0,0,0,0);
switch (BA.switchObjectToInt(_repname,"Rep1071","Rep1076","Rep2071","Rep2076","Rep1345","Rep1418","Rep2345","Rep2418","Rep1365","Rep2365","Rep1401","Rep2401","Rep1251","Rep2251")) {
// Rep1071 and Rep1076: three 180 px boxes from right to left hold [0], [1] and [2]. With _rr 28
// they span 387–567, 207–387 and 28–207.
case 0: case 1: {
int _top = (int) _currentsize;
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[0],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_currentsize+_reportfooterheight),(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[1],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_currentsize+_reportfooterheight),(int) _rr,(int) (_rr+179.0),_reportfooterarray[2],14.0F,17,0,-16777216,"center","T");
 break; }
// Rep2071 and Rep2076: the same boxes, in reverse order.
case 2: case 3: {
int _top = (int) _currentsize;
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[2],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[1],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) _rr,(int) (_rr+179.0),_reportfooterarray[0],14.0F,17,0,-16777216,"center","T");
 break; }
// Rep1345 and Rep1418: a grid of _rr-high rows from _currentsize + 5, with value cells at 1 to 4,
// 4 to 8 and 8 to 13 row units and a right-hand column. Rep1418 gets 4 rows, Rep1345 gets 6.
case 4: case 5: {
// first row
double _rowtop = _currentsize+5.0;
int _top = (int) _rowtop;
// Two labels share the first cell: _pageheaderarray[6] at its left and the row's value
// right-aligned across x 28 to 112.
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[12],14.0F,17,0,-16777216,"d_right","A");
// _r still holds the cell just drawn, so each DrawRect frames that cell in gray.
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*4.0),(int) (_rr*8.0),_reportfooterarray[5],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*8.0),(int) (_rr*13.0),_reportfooterarray[11],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*13.0),(int) (595.0-_rr),_pageheaderarray[7],14.0F,17,0,-16777216,"center","T");
// second row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[4],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*4.0),(int) (_rr*8.0),_reportfooterarray[0],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*8.0),(int) (_rr*13.0),_reportfooterarray[3],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*13.0),(int) (595.0-_rr),"\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0643\u0645\u064a\u0627\u062a : "+_pageheaderarray[9],14.0F,17,0,-16777216,"center","T");
// third row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
// Third row: _reportfooterarray[6] when [14] is zero, otherwise [14].
if (mod1._val(ba,_reportfooterarray[14])==0.0) {
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[6],14.0F,17,0,-16777216,"d_right","A");
 }else {
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[14],14.0F,17,0,-16777216,"d_right","A");
 }
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*4.0),(int) (_rr*8.0),_reportfooterarray[1],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*8.0),(int) (_rr*13.0),_reportfooterarray[13],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
// fourth row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[16],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*4.0),(int) (_rr*8.0),_reportfooterarray[2],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*8.0),(int) (_rr*13.0),_reportfooterarray[15],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
// Only Rep1345 adds rows five and six and the codes.
if ((_repname).equals("Rep1345")) {
// fifth row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[8],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*4.0),(int) (_rr*8.0),_reportfooterarray[9],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*8.0),(int) (_rr*13.0),_reportfooterarray[7],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
// sixth row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[10],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*4.0),(int) (_rr*8.0),_reportfooterarray[17],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*8.0),(int) (_rr*13.0),_reportfooterarray[20],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
// The QR spans from the top of row 3 to one row below row 6, with _rr 28 from _currentsize + 61 to
// + 201, at x 427 to 567. The break then leaves the switch, so no barcode is drawn when a QR is.
if (main._pos_printer.ViewQR) {
_r.setTop((int) (_rowtop-_rr*3.0));
_r.setBottom((int) (_rowtop+_rr*2.0));
_r.setLeft((int) (595.0-_rr*6.0));
_r.setRight((int) (595.0-_rr));
_mypdf.getCanvas().DrawBitmap(_create_barcode(main._pos_printer.Header[0],main._pos_printer.Header[1],main._pos_printer.Header[2],main._pos_printer.Header[3],main._pos_printer.Header[4],_pageheaderarray[10],mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[4],_reportfooterarray[16],_reportfooterarray[12],main._users_vat_no,_reportfooterarray[14],true,false).getObject(),(Rect) Common.Null,_r.getObject());
 break;
 }
// The barcode covers rows 4 and 5 (top of row 4 to top of row 6) at x 392 to 539.
if (main._pos_printer.ViewBC) {
_r.setTop((int) (_rowtop-_rr*2.0));
_r.setBottom(_top);
_r.setLeft((int) (_rr*14.0));
_r.setRight((int) (595.0-_rr*2.0));
_mypdf.getCanvas().DrawBitmap(_create_barcode(main._pos_printer.Header[0],main._pos_printer.Header[1],main._pos_printer.Header[2],main._pos_printer.Header[3],main._pos_printer.Header[4],_pageheaderarray[10],mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[4],_reportfooterarray[16],_reportfooterarray[12],main._users_vat_no,_reportfooterarray[14],false,false).getObject(),(Rect) Common.Null,_r.getObject());
 }
 }
 break; }
// Rep2345 and Rep2418: a mirrored grid, with labels at the left and values at 6 to 9 row units;
// Rep2345 adds rows five and six and the codes.
case 6: case 7: {
// first row
double _rowtop = _currentsize+5.0;
int _top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*6.0),_reportfooterarray[5],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*7.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[12],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*13.0),(int) (595.0-_rr),_pageheaderarray[7],14.0F,17,0,-16777216,"center","T");
// second row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*6.0),_reportfooterarray[0],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*7.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[4],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*13.0),(int) (595.0-_rr),"Total Qty : "+_pageheaderarray[9],14.0F,17,0,-16777216,"center","T");
// third row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*6.0),_reportfooterarray[1],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*7.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
if (mod1._val(ba,_reportfooterarray[14])==0.0) {
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[6],14.0F,17,0,-16777216,"d_right","A");
 }else {
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[14],14.0F,17,0,-16777216,"d_right","A");
 }
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
// fourth row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*6.0),_reportfooterarray[2],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*7.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[16],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
if ((_repname).equals("Rep2345")) {
// fifth row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*6.0),_reportfooterarray[9],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*7.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[8],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
// sixth row
_rowtop = _rowtop+_rr;
_top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*6.0),_reportfooterarray[17],14.0F,17,0,-16777216,"center","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*7.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) (_rr*6.0),(int) (_rr*9.0),_reportfooterarray[10],14.0F,17,0,-16777216,"d_right","A");
_mypdf.getCanvas().DrawRect(_r.getObject(),-7829368,false,1.0F);
if (main._pos_printer.ViewQR) {
_r.setTop((int) (_rowtop-_rr*3.0));
_r.setBottom((int) (_rowtop+_rr*2.0));
_r.setLeft((int) (595.0-_rr*6.0));
_r.setRight((int) (595.0-_rr));
_mypdf.getCanvas().DrawBitmap(_create_barcode(main._pos_printer.Header[0],main._pos_printer.Header[1],main._pos_printer.Header[2],main._pos_printer.Header[3],main._pos_printer.Header[4],_pageheaderarray[10],mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[4],_reportfooterarray[16],_reportfooterarray[12],main._users_vat_no,_reportfooterarray[14],true,false).getObject(),(Rect) Common.Null,_r.getObject());
 break;
 }
if (main._pos_printer.ViewBC) {
_r.setTop((int) (_rowtop-_rr*2.0));
_r.setBottom(_top);
_r.setLeft((int) (_rr*14.0));
_r.setRight((int) (595.0-_rr*2.0));
_mypdf.getCanvas().DrawBitmap(_create_barcode(main._pos_printer.Header[0],main._pos_printer.Header[1],main._pos_printer.Header[2],main._pos_printer.Header[3],main._pos_printer.Header[4],_pageheaderarray[10],mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[4],_reportfooterarray[16],_reportfooterarray[12],main._users_vat_no,_reportfooterarray[14],false,false).getObject(),(Rect) Common.Null,_r.getObject());
 }
 }
 break; }
// Rep1365 and Rep2365: one line, [18], from _currentsize + 5 to + 33.
case 8: case 9: {
_draw_label(_mypdf,_r,(int) (5.0+_currentsize),(int) (33.0+_currentsize),28,567,_reportfooterarray[18],14.0F,17,0,-16777216,"center","A");
 break; }
// Rep1401 and Rep2401 use the same single line.
case 10: case 11: {
_draw_label(_mypdf,_r,(int) (5.0+_currentsize),(int) (33.0+_currentsize),28,567,_reportfooterarray[18],14.0F,17,0,-16777216,"center","A");
 break; }
// Rep1251: two 28 px rows of three 180 px boxes, with [0], [2] and [4] on the first row and [1],
// [3] and [5] on the second.
case 12: {
// gravity 21 = right, vertically centered
int _top = (int) _currentsize;
int _middle = (int) (28.0+_currentsize);
_draw_label(_mypdf,_r,_top,_middle,(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[0],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,_middle,(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[2],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,_middle,(int) _rr,(int) (_rr+179.0),_reportfooterarray[4],14.0F,21,0,-16777216,"center","T");
int _bottom = (int) (56.0+_currentsize);
_draw_label(_mypdf,_r,_middle,_bottom,(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[1],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_middle,_bottom,(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[3],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_middle,_bottom,(int) _rr,(int) (_rr+179.0),_reportfooterarray[5],14.0F,21,0,-16777216,"center","T");
 break; }
// Rep2251: the same boxes, with the order reversed within each row.
case 13: {
// gravity 19 = left, vertically centered
int _top = (int) _currentsize;
int _middle = (int) (28.0+_currentsize);
_draw_label(_mypdf,_r,_top,_middle,(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[4],14.0F,19,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,_middle,(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[2],14.0F,19,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,_middle,(int) _rr,(int) (_rr+179.0),_reportfooterarray[0],14.0F,19,0,-16777216,"center","T");
int _bottom = (int) (56.0+_currentsize);
_draw_label(_mypdf,_r,_middle,_bottom,(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[5],14.0F,19,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_middle,_bottom,(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[3],14.0F,19,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_middle,_bottom,(int) _rr,(int) (_rr+179.0),_reportfooterarray[1],14.0F,19,0,-16777216,"center","T");
 break; }
default:
 break;
}
 }
return "";
}

/**
 * Heights are given in row units: 25 gives 700 with _rr 28. The value is computed once, so a later
 * change of _rr does not affect it.
 */
public String  _set_bodyheight(double _b) throws Exception{
_bodyheight = _b*_rr;
return "";
}
/**
 * Data row height in row units. It also sets the free-space step used by _cal_pages.
 */
public String  _set_cellheight(double _h) throws Exception{
_cellheight = _h*_rr;
return "";
}
public String  _set_celltextcolor(int _ctc) throws Exception{
_celltextcolor = _ctc;
return "";
}
/**
 * Divided by the device scale and truncated: 13 on scale 2 gives 6.
 */
public String  _set_celltextsize(int _cts) throws Exception{
_celltextsize = (int) (_cts/(double) anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_changefield(boolean _b) throws Exception{
_changefield = _b;
return "";
}
/**
 * The array is stored by reference and divided in place, so the caller's array changes too, and
 * passing the same array twice divides it twice. Example: {24, 12} on scale 2 becomes {12, 6}.
 */
public String  _set_ctextsize(int[] _fs) throws Exception{
int _i = 0;
_ctextsize = _fs;
{
final int step3 = 1;
final int limit3 = (int) (_fs.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_ctextsize[_i] = (int) (_fs[_i]/(double) anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
 }
};
return "";
}
public String  _set_datatype(String _op) throws Exception{
_datatype = _op;
return "";
}
public String  _set_footerheight(double _f) throws Exception{
_footerheight = _f*_rr;
return "";
}
/**
 * Same in-place division and reference sharing as _set_ctextsize, for the title row.
 */
public String  _set_hctextsize(int[] _fs) throws Exception{
int _i = 0;
_hctextsize = _fs;
{
final int step3 = 1;
final int limit3 = (int) (_fs.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_hctextsize[_i] = (int) (_fs[_i]/(double) anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
 }
};
return "";
}
/**
 * Title row height in row units.
 */
public String  _set_headercellheight(double _hch) throws Exception{
_headercellheight = _hch*_rr;
return "";
}
public String  _set_headercelltextcolor(int _hctc) throws Exception{
_headercelltextcolor = _hctc;
return "";
}
public String  _set_headercelltextsize(int _hcts) throws Exception{
_headercelltextsize = (int) (_hcts/(double) anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
/**
 * Header band height in row units. The title row starts below it.
 */
public String  _set_headerheight(double _h) throws Exception{
_headerheight = _h*_rr;
return "";
}
/**
 * The string is converted with BA.ObjectToBoolean.
 */
public String  _set_isheader(String _b) throws Exception{
_isheader = BA.ObjectToBoolean(_b);
return "";
}
/**
 * Must be above zero for the page count.
 */
public String  _set_maxrows(int _mr) throws Exception{
_maxrows = _mr;
return "";
}
public String  _set_pagefooter(CanvasWrapper.BitmapWrapper _b) throws Exception{
_pagefooter = _b;
return "";
}
public String  _set_pagefooterarray(String[] _arr) throws Exception{
_pagefooterarray = _arr;
return "";
}
public String  _set_pageheader(CanvasWrapper.BitmapWrapper _b) throws Exception{
_pageheader = _b;
return "";
}
/**
 * Stored by reference; the layouts read the array at every page.
 */
public String  _set_pageheaderarray(String[] _arr) throws Exception{
_pageheaderarray = _arr;
return "";
}
/**
 * Selects the name-based layouts and rewrites.
 */
public String  _set_repname(String _rn) throws Exception{
_repname = _rn;
return "";
}
public String  _set_reportfooter(CanvasWrapper.BitmapWrapper _b) throws Exception{
_reportfooter = _b;
return "";
}
public String  _set_reportfooterarray(String[] _arr) throws Exception{
_reportfooterarray = _arr;
return "";
}
/**
 * Row units; 0 disables the report footer. Example: 4 rows give 112 with _rr 28.
 */
public String  _set_reportfooterheight(double _rf) throws Exception{
_reportfooterheight = _rf*_rr;
return "";
}
/**
 * Builds the preview screen on the first call. Each call re-adds the body to the activity, full
 * screen and visible.
 */
public String  _show() throws Exception{
// the views are built only once; later calls just re-attach the body panel
if (_label1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_label1.Initialize(ba,"");
_head.Initialize(ba,"Head");
_tbody.Initialize(ba,"tBody");
_panel0.Initialize(ba,"Panel0");
_head_line.Initialize(ba,"Head_Line");
_btn_share.Initialize(ba,"btn_Share");
_btn_close.Initialize(ba,"btn_Close");
_btn_print.Initialize(ba,"btn_Print");
_btn_close.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit1.png").getObject());
_btn_print.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printer1.png").getObject());
_btn_share.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share1.png").getObject());
// Close button at the top left, 40 dip times _r square.
_head.AddView((android.view.View)(_btn_close.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_r));
_head.AddView((android.view.View)(_btn_print.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_btn_share.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_head_line.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_r),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*_r));
// Top band of main._panel0_height, then the 42-dip header below it.
_body.AddView((android.view.View)(_panel0.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),main._panel0_height);
_body.AddView((android.view.View)(_head.getObject()),(int) (0),main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r));
// The shared label is added with zero size and hidden below; it serves only for off-screen layout
// and snapshots.
_body.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (main._panel0_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
// Content area below the header.
_body.AddView((android.view.View)(_tbody.getObject()),(int) (0),(int) (main._panel0_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r-main._panel0_height));
_head.setColor(main._headbackcolor);
_head_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panel0.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (76),(int) (68)));
_tbody.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Detaching first stops repeated calls from adding the body twice.
_body.RemoveView();
_label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_act.AddView((android.view.View)(_body.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_body.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The body stays hidden while the bill renders. The printer step shows it for a preview, or
 * removes it otherwise.
 */
public String  _show_bill(anywheresoftware.b4a.objects.collections.List _datalist) throws Exception{
_show();
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_print_bill(_datalist);
return "";
}
/**
 * Same flow as _show_bill, for a receipt voucher.
 */
public String  _show_bill_receipt(String[] _rows) throws Exception{
_show();
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_print_bill_receipt(_rows);
return "";
}
/**
 * Arguments go to _execute_cursor by position, then temp.pdf is shown.
 */
public String  _show_from_cursor(SQL.CursorWrapper _cur,String[] _fieldname,String[] _fieldtype,String[] _headerfieldname,double[] _columnwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields) throws Exception{
_show();
_execute_cursor(_cur,_fieldname,_fieldtype,_headerfieldname,_columnwidth,_ustr,_filterfields);
_view_pdf();
return "";
}
/**
 * _reptitle becomes the report name before rendering, so the name-based layouts apply.
 */
public String  _show_from_list(anywheresoftware.b4a.objects.collections.List _cur,String[] _fieldname,int[] _fieldtype,String[] _headerfieldname,double[] _columnwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields,int _param,String _reptitle) throws Exception{
_show();
_set_repname(_reptitle);
_execute_list(_cur,_fieldname,_fieldtype,_headerfieldname,_columnwidth,_ustr,_filterfields,_param);
_view_pdf();
return "";
}
public String  _show_from_table1d(table1d _tb,String[] _headerfieldname,double[] _columnwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields) throws Exception{
_show();
_execute_table1d(_tb,_headerfieldname,_columnwidth,_ustr,_filterfields);
_view_pdf();
return "";
}
/**
 * Report name first, then render and show temp.pdf.
 */
public String  _show_from_table2d(table2d _tb,String[] _tablenames,int[] _recordcolumns,String[] _captions,double[] _colwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields,int _param,String _reptitle) throws Exception{
_show();
_set_repname(_reptitle);
_execute_table2d(_tb,_tablenames,_recordcolumns,_captions,_colwidth,_ustr,_filterfields,_param);
_view_pdf();
return "";
}
/**
 * The receipt name becomes the report name before the voucher is rendered and shown.
 */
public String  _show_receipt(String[] _datarow,String _receiptname) throws Exception{
_show();
_set_repname(_receiptname);
_execute_receipt(_datarow);
_view_pdf();
return "";
}
/**
 * The statement renders to temp.jpg with the body hidden, like bills.
 */
public String  _show_statement(SQL.CursorWrapper _cur) throws Exception{
_show();
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_print_statement(_cur);
return "";
}
/**
 * Removes spaces and converts the hex text to bytes, two hex digits per byte. The returned array
 * is the one ByteConverter.HexToBytes produces.
 */
public byte[]  _stringtobytearray(String _s) throws Exception{
_s = _s.replace(" ","");
byte[] _data = new byte[(int) (_s.length()/(double)2-1)];
_data = new ByteConverter().HexToBytes(_s);
return _data;
}
/**
 * Builds one tag-length-value field as hex: "0" plus the tag number, the text's UTF-8 byte count
 * as two hex digits, then the text bytes in hex. Example: tag 1 and "ABC" give "0103" followed by
 * the hex of the three bytes. The count is cast to one byte, so only its low 8 bits are kept.
 */
public String  _strtohex(byte _pc,String _s) throws Exception{
ByteConverter _bc = new ByteConverter();
String _pln = "";
byte[] _pd = new byte[] {0};
byte[] _bytes = _s.getBytes("utf8");
// "0" + type byte, then the byte length of the text as hex, then the text's UTF-8 bytes as hex
_pd[(int) (0)] = (byte) (_bytes.length);
_pln = _bc.HexFromBytes(_pd);
_pln = _pln.length()==2 ? "0"+BA.NumberToString(_pc)+_pln : "0"+BA.NumberToString(_pc)+"0"+_pln;
_pln = _pln+_bc.HexFromBytes(_bytes);
return _pln;
}
/**
 * Shows temp.pdf in the PDF view. The first call creates the view under the header; later calls
 * reload the same view with the new file. Events go to the "PDFium" prefix.
 */
public String  _view_pdf() throws Exception{
if (_pdfview1.IsInitialized()) { 
de.donmanfred.Configuratorwrapper _builder = new de.donmanfred.Configuratorwrapper();
_builder = (de.donmanfred.Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.Configuratorwrapper(), _pdfview1.fromUri(main._tplocation,"temp.pdf"));
_builder.SetEventname(ba,"PDFium");
// Vertical scrolling with page snap and automatic spacing.
_builder.autoSpacing(anywheresoftware.b4a.keywords.Common.True).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 }else {
_pdfium.Initialize(ba,"PDFium");
_pdfview1.Initialize(ba,"PDFView");
// Placed below the top band and the header.
_body.AddView((android.view.View)(_pdfview1.getObject()),(int) (0),(int) (main._panel0_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r));
de.donmanfred.Configuratorwrapper _builder = new de.donmanfred.Configuratorwrapper();
_builder = (de.donmanfred.Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.Configuratorwrapper(), _pdfview1.fromUri(main._tplocation,"temp.pdf"));
_builder.SetEventname(ba,"PDFium");
_builder.autoSpacing(anywheresoftware.b4a.keywords.Common.True).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 };
return "";
}
/**
 * Dynamic sub calls are not handled here: every name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Wait target for the list dialog; the resumable step receives the result.
 */
public void  _inputlist_result(int _index) throws Exception{
}

/**
 * Printer selection and output for bill, receipt and statement images. It reads the printer list,
 * asks the user, stores the chosen printer's settings in main._printoption, then either builds a
 * preview PDF from temp.jpg or hands the images to printservice. States advance in a loop, and
 * state 79 resumes after the dialog.
 */
public static class ResumableSub_Print_Bill_Click extends BA.ResumableSub {
public ResumableSub_Print_Bill_Click(net.fennovia.salesman.printpreview parent) {
this.parent = parent;
}
net.fennovia.salesman.printpreview parent;
/**
 * Bound and step of the loop that builds the printer list.
 */
int limit7;
int step7;
anywheresoftware.b4a.sql.SQL _sqldb = null;
int _width = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
int _index = 0;
anywheresoftware.b4a.objects.collections.List _salarm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
int _h1 = 0;
int _h2 = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

// State machine: each case is one step; the printer list dialog suspends it until state 79.
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_sqldb = new anywheresoftware.b4a.sql.SQL();
_width = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Opens printers.db in main._mlocation, creating it if missing.
_sqldb.Initialize(parent._main._mlocation,"printers.db",anywheresoftware.b4a.keywords.Common.True);
// Every printer row. The list built below follows the cursor order, so a list index is also a
// cursor position.
parent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqldb.ExecQuery("SELECT * FROM Printers")));
if (true) break;

case 1:
this.state = 4;
step7 = 1;
limit7 = (int) (parent._cur1.getRowCount()-1);
_i = (int) (0) ;
this.state = 77;
if (true) break;

// One list entry per printer: "Code - PrinterName".
case 3:
this.state = 78;
parent._cur1.setPosition(_i);
_l.Add((Object)(parent._cur1.GetString("Code")+" - "+parent._cur1.GetString("PrinterName")));
 if (true) break;

case 4:
this.state = 5;
// Cancelable dialog with no item preselected. The method returns here and resumes in state 79.
anywheresoftware.b4a.keywords.Common.InputListAsync(_l,BA.ObjectToCharSequence("Choose Printer Name To Print"),(int) (-1),ba,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", ba, this, null);
this.state = 79;
return;
case 79:
this.state = 5;
// The chosen index, or the cancel response.
_index = (Integer) result[0];
;
if (true) break;

// Cancel closes the cursor and the database and goes straight to the close handling.
case 5:
this.state = 69;
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 68;
}else {
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// Moves the cursor to the chosen printer's row.
parent._cur1.setPosition(_index);
parent._main._printoption.SCode = parent._cur1.GetString("Code");
 if (true) break;

case 8:
this.state = 13;
// "X" enables the cash box option; any other value clears it.
if (parent._cur1.GetString("CashBox").equals("X")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent._main._printoption.CashBox = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 12:
this.state = 13;
parent._main._printoption.CashBox = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 18;
if (parent._cur1.GetString("PaperCut").equals("X")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._main._printoption.PaperCut = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 17:
this.state = 18;
parent._main._printoption.PaperCut = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
// Defaults, used when the Alarm column is empty.
this.state = 19;
parent._main._printoption.Alarm = anywheresoftware.b4a.keywords.Common.False;
parent._main._printoption.SSplit = (int) (300);
 if (true) break;

case 19:
this.state = 30;
// The Alarm column holds "flag|number". A first part of "X" sets Alarm, and the second part
// becomes SSplit; for example "X|250".
if ((parent._cur1.GetString("Alarm")).equals("") == false) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_salarm = new anywheresoftware.b4a.objects.collections.List();
_salarm = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",parent._cur1.GetString("Alarm")));
 if (true) break;

case 22:
this.state = 29;
if (_salarm.getSize()>=1) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if ((_salarm.Get((int) (0)).equals((Object)("X")))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._main._printoption.Alarm = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 28:
this.state = 29;
parent._main._printoption.SSplit = (int) (BA.ObjectToNumber(_salarm.Get((int) (1))));
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 31;
parent._main._printoption.Model = parent._cur1.GetString("Model");
parent._main._printoption.PrinterIP = parent._cur1.GetString("PrinterIP");
parent._main._printoption.PrinterName = parent._cur1.GetString("PrinterName");
parent._main._printoption.Company = parent._cur1.GetString("Company");
parent._main._printoption.ConnectionType = parent._cur1.GetString("ConnectionType");
if (true) break;

case 31:
this.state = 46;
// Paper widths in dots: 58mm gives 384, 80mm gives 576 and 108mm gives 724. Any other value is
// read as a number.
switch (BA.switchObjectToInt(parent._cur1.GetString("PageSize"),"58mm","80mm","108mm")) {
case 0: {
this.state = 33;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
case 2: {
this.state = 37;
if (true) break;
}
default: {
this.state = 39;
if (true) break;
}
}
;
if (true) break;

case 33:
this.state = 46;
_width = (int) (384);
 if (true) break;

case 35:
this.state = 46;
_width = (int) (576);
 if (true) break;

case 37:
this.state = 46;
_width = (int) (724);
 if (true) break;

case 39:
this.state = 40;
_width = (int) (parent._mod1._val(ba,parent._cur1.GetString("PageSize")));
if (true) break;

case 40:
this.state = 45;
// A value that reads as 0 falls back to 576.
if (_width==0) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
// default width
_width = (int) (576);
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 47;
;
parent._main._printoption.PageSize = _width;
// Cursor and database are closed before output; the steps below do not use them.
parent._cur1.Close();
_sqldb.Close();
 if (true) break;

case 47:
this.state = 66;
// "Preview" builds a PDF to show; any other connection type prints.
if ((parent._main._printoption.ConnectionType).equals("Preview")) { 
this.state = 49;
}else {
this.state = 59;
}if (true) break;

case 49:
this.state = 50;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_h1 = 0;
_h2 = 0;
 if (true) break;

case 50:
this.state = 53;
// Optional logo image above the bill, loaded from the same folder as the other logos.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._users_imlocation,"Wlogo.jpg")) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_bmp1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._users_imlocation,"Wlogo.jpg");
_h1 = _bmp1.getHeight();
 if (true) break;

case 53:
this.state = 54;
;
_bmp2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._tplocation,"temp.jpg");
_h2 = _bmp2.getHeight();
_pdf.Initialize();
// One page as wide as the bill image and as tall as logo plus bill.
_pdf.StartPage(_bmp2.getWidth(),(int) (_h1+_h2));
_rect1.Initialize((int) (0),(int) (0),_bmp2.getWidth(),(int) (_h1+_h2));
 if (true) break;

case 54:
this.state = 57;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._users_imlocation,"Wlogo.jpg")) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
// The logo is stretched to the bill width, from y 0 to _h1.
_rect1.setHeight(_h1);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_rect1.getObject());
 if (true) break;

case 57:
this.state = 66;
;
// The bill goes below the logo, from y _h1 for _h2.
_rect1.setTop(_h1);
_rect1.setHeight(_h2);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmp2.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_rect1.getObject());
_pdf.FinishPage();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Overwrites temp.pdf, which _view_pdf then loads.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent._main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
// The body is made visible, so the close step below keeps the preview open.
parent._body.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._view_pdf();
 if (true) break;

case 59:
this.state = 60;
;
if (true) break;

case 60:
this.state = 65;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._users_imlocation,"Wlogo.jpg")) { 
this.state = 62;
;}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
// Logo and bill go to printservice as two images, with the int array {0, width, 5}.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._printservice.getObject()),"Print_Images",(Object)(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._users_imlocation,"Wlogo.jpg"), anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._tplocation,"temp.jpg")}),(Object)(new int[]{(int) (0),_width,(int) (5)}));
 if (true) break;

case 64:
this.state = 65;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._printservice.getObject()),"Print_Images",(Object)(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._tplocation,"temp.jpg")}),(Object)(new int[]{(int) (0),_width,(int) (5)}));
 if (true) break;

case 65:
this.state = 66;
;
 if (true) break;

case 66:
this.state = 69;
;
 if (true) break;

case 68:
this.state = 69;
parent._cur1.Close();
_sqldb.Close();
 if (true) break;

case 69:
this.state = 76;
;
// Printing and cancel leave the body hidden. It is then removed and the owner gets _Closing.
if (anywheresoftware.b4a.keywords.Common.Not(parent._body.getVisible())) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
parent._body.RemoveView();
 if (true) break;

case 72:
this.state = 75;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._callback,parent._eventname+"_Closing")) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._callback,parent._eventname+"_Closing",(Object)(anywheresoftware.b4a.keywords.Common.True));
 if (true) break;

case 75:
this.state = 76;
;
 if (true) break;

case 76:
this.state = -1;
;
if (true) break;

// Loop test for the printer list: state 3 adds an entry, state 4 opens the dialog.
case 77:
this.state = 4;
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
this.state = 3;
}if (true) break;

// Advances the list index and returns to the loop test.
case 78:
this.state = 77;
_i = _i + 0 + step7;
if (true) break;
}
        }
    }
}
}
