package net.fennovia.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

public class printpreview extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
public double _rr = 0;
public double _r = 0;
public String _datatype = "";
public String _repname = "";
public boolean _changefield = false;
public boolean _isheader = false;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0;
public int _celltextcolor = 0;
public int _maxrows = 0;
public double _bodyheight = 0;
public double _headerheight = 0;
public double _footerheight = 0;
public double _reportfooterheight = 0;
public CanvasWrapper.BitmapWrapper _pageheader = null;
public CanvasWrapper.BitmapWrapper _pagefooter = null;
public CanvasWrapper.BitmapWrapper _reportfooter = null;
public String[] _pageheaderarray = null;
public String[] _pagefooterarray = null;
public String[] _reportfooterarray = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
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
public String  _set_bodyheight(double _b) throws Exception{
// Heights are stored already multiplied by _rr. Callers pass unscaled values.
_bodyheight = _b*_rr;
return "";
}
public String  _set_cellheight(double _h) throws Exception{
_cellheight = _h*_rr;
return "";
}
public String  _set_celltextcolor(int _ctc) throws Exception{
_celltextcolor = _ctc;
return "";
}
public String  _set_celltextsize(int _cts) throws Exception{
// The size is divided by the device layout scale and truncated to int. For example, 24 at scale 2
// gives 12.
_celltextsize = (int) (_cts/(double) anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_changefield(boolean _b) throws Exception{
_changefield = _b;
return "";
}
public String  _set_ctextsize(int[] _fs) throws Exception{
int _i = 0;
// _ctextsize and _fs are the same array, so the caller's array is converted in place. An empty
// array leaves it unchanged, and a null array throws at _fs.length.
_ctextsize = _fs;
{
final int step3 = 1;
final int limit3 = (int) (_fs.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
// Each size is divided by the device scale and truncated. For example, 25 at scale 1.5 gives 16.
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
public String  _set_headerheight(double _h) throws Exception{
_headerheight = _h*_rr;
return "";
}
public String  _set_isheader(String _b) throws Exception{
// The flag arrives as a String and is converted with BA.ObjectToBoolean.
_isheader = BA.ObjectToBoolean(_b);
return "";
}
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
public String  _set_pageheaderarray(String[] _arr) throws Exception{
_pageheaderarray = _arr;
return "";
}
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
public String  _set_reportfooterheight(double _rf) throws Exception{
_reportfooterheight = _rf*_rr;
return "";
}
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
_head.AddView((android.view.View)(_btn_close.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_r));
// Print sits 35 dip times _r from the right edge and share sits 70 dip from it. Each is 30 wide,
// which leaves a 5 dip gap between and after them.
_head.AddView((android.view.View)(_btn_print.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_btn_share.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_r));
// The head is 42 dip times _r tall: the 40 dip close button plus this 2 dip line at y = 40. The 42
// offsets used for the views below have to match.
_head.AddView((android.view.View)(_head_line.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_r),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*_r));
_body.AddView((android.view.View)(_panel0.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),main._panel0_height);
_body.AddView((android.view.View)(_head.getObject()),(int) (0),main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r));
_body.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (main._panel0_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
// The table body fills the screen below panel0 and the head. Its height is the full height minus
// both.
_body.AddView((android.view.View)(_tbody.getObject()),(int) (0),(int) (main._panel0_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r-main._panel0_height));
_head.setColor(main._headbackcolor);
_head_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panel0.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (76),(int) (68)));
_tbody.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// The body is detached from any earlier parent before it is added to _act. Android rejects adding
// a view that already has a parent, so a second call to _show would fail without this step.
_body.RemoveView();
_label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_act.AddView((android.view.View)(_body.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_body.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _show_bill(anywheresoftware.b4a.objects.collections.List _datalist) throws Exception{
_show();
// The body is made invisible right after _show, so the bill is printed without being shown on
// screen.
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_print_bill(_datalist);
return "";
}
public String  _show_bill_receipt(String[] _rows) throws Exception{
_show();
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_print_bill_receipt(_rows);
return "";
}
public String  _show_from_cursor(SQL.CursorWrapper _cur,String[] _fieldname,String[] _fieldtype,String[] _headerfieldname,double[] _columnwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields) throws Exception{
_show();
_execute_cursor(_cur,_fieldname,_fieldtype,_headerfieldname,_columnwidth,_ustr,_filterfields);
// _view_pdf loads temp.pdf from main._tplocation, so it runs after the execute step.
_view_pdf();
return "";
}
public String  _show_from_list(anywheresoftware.b4a.objects.collections.List _cur,String[] _fieldname,int[] _fieldtype,String[] _headerfieldname,double[] _columnwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields,int _param,String _reptitle) throws Exception{
_show();
// The report name is set before the list is executed, so it is in place while the report is
// produced.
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
public String  _show_from_table2d(table2d _tb,String[] _tablenames,int[] _recordcolumns,String[] _captions,double[] _colwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _ustr,anywheresoftware.b4a.keywords.StringBuilderWrapper _filterfields,int _param,String _reptitle) throws Exception{
_show();
_set_repname(_reptitle);
_execute_table2d(_tb,_tablenames,_recordcolumns,_captions,_colwidth,_ustr,_filterfields,_param);
_view_pdf();
return "";
}
public String  _show_receipt(String[] _datarow,String _receiptname) throws Exception{
_show();
_set_repname(_receiptname);
_execute_receipt(_datarow);
_view_pdf();
return "";
}
public String  _show_statement(SQL.CursorWrapper _cur) throws Exception{
_show();
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_print_statement(_cur);
return "";
}
public byte[]  _stringtobytearray(String _s) throws Exception{
// Spaces are removed first, so "0A 1B" and "0A1B" both decode to the two bytes 0x0A and 0x1B.
_s = _s.replace(" ","");
byte[] _data = new byte[(int) (_s.length()/(double)2-1)];
_data = new ByteConverter().HexToBytes(_s);
return _data;
}
public String  _strtohex(byte _pc,String _s) throws Exception{
ByteConverter _bc = new ByteConverter();
String _pln = "";
byte[] _pd = new byte[] {0};
byte[] _bytes = _s.getBytes("utf8");
// "0" + type byte, then the byte length of the text as hex, then the text's UTF-8 bytes as hex
_pd[(int) (0)] = (byte) (_bytes.length);
_pln = _bc.HexFromBytes(_pd);
// Example: _pc = 1 and "AB" give the length "02" and the prefix "0102". Adding the text bytes
// gives "01024142". A _pc of 10 or more adds two digits to the prefix instead of one.
_pln = _pln.length()==2 ? "0"+BA.NumberToString(_pc)+_pln : "0"+BA.NumberToString(_pc)+"0"+_pln;
_pln = _pln+_bc.HexFromBytes(_bytes);
return _pln;
}
public String  _view_pdf() throws Exception{
// Once the PDF view exists, later calls only reload temp.pdf into it. The first call creates the
// view and adds it to the body.
if (_pdfview1.IsInitialized()) { 
de.donmanfred.Configuratorwrapper _builder = new de.donmanfred.Configuratorwrapper();
_builder = (de.donmanfred.Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.Configuratorwrapper(), _pdfview1.fromUri(main._tplocation,"temp.pdf"));
// PDF events are routed under the name "PDFium" in both branches.
_builder.SetEventname(ba,"PDFium");
_builder.autoSpacing(anywheresoftware.b4a.keywords.Common.True).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 }else {
_pdfium.Initialize(ba,"PDFium");
_pdfview1.Initialize(ba,"PDFView");
_body.AddView((android.view.View)(_pdfview1.getObject()),(int) (0),(int) (main._panel0_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_r));
de.donmanfred.Configuratorwrapper _builder = new de.donmanfred.Configuratorwrapper();
_builder = (de.donmanfred.Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.Configuratorwrapper(), _pdfview1.fromUri(main._tplocation,"temp.pdf"));
_builder.SetEventname(ba,"PDFium");
_builder.autoSpacing(anywheresoftware.b4a.keywords.Common.True).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored, but no sub is dispatched here. The call always returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public void  _inputlist_result(int _index) throws Exception{
}
}
