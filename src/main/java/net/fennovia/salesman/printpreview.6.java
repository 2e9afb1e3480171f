package net.fennovia.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@SuppressWarnings("ALL")
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public double _rr = 0.0;
public int _spages = 0;
public boolean _otherpage = false;
public boolean _changefield = false;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0.0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0.0;
public int _celltextcolor = 0;
public int _maxrows = 0;
public double _headerheight = 0.0;
public double _reportfooterheight = 0.0;
public B4XViewWrapper _b4xview1 = null;
public ActivityWrapper _act = null;
public Object _callback = null;
public String _eventname = "";
public LabelWrapper _label1 = null;
public StringUtils _su = null;
public PdfDocumentWrapper.Printer _printer1 = null;
public PanelWrapper _body = null;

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
// A _rowcount of 0 means the whole table is printed.
if (_rowcount==0) { 
_rowcount = _atable._rowcount();
};
_totalpages = _cal_pages(_rowcount);
// _spages holds the total, used for the page numbers and to find the last page for the report
// footer.
_spages = _totalpages;
while (_page<=_totalpages) {
// 595 x 842 is an A4 page in points, so every page, including the extra footer page, uses the same
// size.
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
// An empty per-column size array means every header uses _headercelltextsize. The same rule
// applies to _ctextsize for data cells.
if (_hctextsize.length==0) { 
_label1.setTextSize((int) (_headercelltextsize*2));
}else {
_label1.setTextSize((int) (_hctextsize[_ic]*2));
};
_label1.setTextColor(_headercelltextcolor);
// An empty _param3 takes the header texts from the table itself.
if (_param3.length==0) { 
_label1.setText(BA.ObjectToCharSequence(_atable._getheader(_acol[_ic]).getText()));
}else {
_label1.setText(BA.ObjectToCharSequence(_param3[_ic]));
};
_label1.setTypeface((android.graphics.Typeface)(main._tahoma_normal.getObject()));
_label1.setHeight((int) (_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText()))));
mod1._do_events(ba);
// Cells are laid out at twice their size: the label is twice the cell's width and height with
// twice the text size, and the snapshot is scaled back into the cell. This keeps the drawn text
// sharper than a label of the cell's own size.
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
// Row indexes are 0-based while _realrowidx is 1-based. For example, with _maxrows 20 on page 2,
// _realrowidx is 21 and _ir runs from 20 to 39.
_ir = (int) (_realrowidx-1) ;
for (;_ir <= limit35 ;_ir = _ir + step35 ) {
// When the table runs out part-way through a page, the page is still finished with its footers and
// page number before the outer loop stops.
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
// Columns with a width of zero or less are neither drawn nor moved past, so hidden columns leave
// no gap.
if (_arowwidth[_ic]>0) { 
// _left being 0 marks the first visible column, which starts at the margin _rr. Each later column
// starts at the previous left plus the previous width in _gap. For example, with _rr 2 and widths
// 10 and 20, columns start at 2 and 22.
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
// The last column is stretched to the right margin. This only happens when that column itself has
// a positive width.
if (_ic==_acol.length-1) { 
_rect.setRight((int) (595-_rr));
};
_label1.setWidth((int) (_rect.getWidth()*2));
_label1.setHeight((int) (_rect.getHeight()*2));
_label1.setColor((int) (0));
// Only the six listed alignment values set the gravity. Any other value keeps the gravity of the
// previous cell and draws no single-line text, only the border.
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
_label1.setText(BA.ObjectToCharSequence(_atable._getvalue(_acol[_ic],_ir)));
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
// The baseline sits two thirds of the way down the cell.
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
// Rows advance by the fixed _cellheight, whatever height the text measured.
_top = _top+_cellheight;
}
}
;
_realrowidx = (int) (_realrowidx+_maxrows);
if (_reportfooterheight>0) { 
// With _otherpage false, the report footer goes on the last page directly below the last row.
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
// with the current _page value.
if (_otherpage==anywheresoftware.b4a.keywords.Common.True) { 
_pdf1.StartPage((int) (595),(int) (842));
_printpageheader(_pdf1,_headerlabel);
_printreportfooter(_pdf1,_headerheight);
_printpagefooter(_pdf1,_footerlabel);
_printpageno(_pdf1,_page,_spages);
_pdf1.FinishPage();
};
};
// The file is opened without append, so each run replaces the previous temp.pdf.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_pdf1.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf1.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The panel starts hidden. _isshow reports its visibility.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _actcallback,String _eventnamestr) throws Exception{
innerInitialize(_ba);
_callback = _actcallback;
_eventname = _eventnamestr;
_act = _activity;
_body.Initialize(ba,"Body");
_printer1.Initialize(ba,"");
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
/**
 * The PDFium and pdfview event handlers only log their arguments.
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
}
