package net.fennovia.salesman;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public double _rr = 0;

    public int _spages = 0;

    public boolean _otherpage = false;

    public boolean _changefield = false;

    public int[] _hctextsize = null;

    public int _headercelltextsize = 0;

    public double _headercellheight = 0;

    public int _headercelltextcolor = 0;

    public int[] _ctextsize = null;

    public int _celltextsize = 0;

    public double _cellheight = 0;

    public int _celltextcolor = 0;

    public int _maxrows = 0;

    public double _headerheight = 0;

    public double _reportfooterheight = 0;

    public anywheresoftware.b4a.objects.B4XViewWrapper _b4xview1 = null;

    public anywheresoftware.b4a.objects.ActivityWrapper _act = null;

    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;

    public anywheresoftware.b4a.objects.StringUtils _su = null;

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
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
net.fennovia.salesman.mod1._do_events(ba);
net.fennovia.salesman.mod1._do_events(ba);
_myrep.Initialize();
_c.Initialize((android.view.View)(_act.getObject()));
_rect1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// A zero nodetail means every item in the list is printed.
if (_nodetail==0) {
_nodetail = _itemlist.getSize();
 };
_spages = _cal_pages(_nodetail);
_i = 0;
// index of the first item on the current page
_x = (int) (0);
{
final int pageStep = 1;
final int pageLimit = _spages;
for (_pageno = (int) (1) ; (pageStep > 0 && _pageno <= pageLimit) || (pageStep < 0 && _pageno >= pageLimit); _pageno = ((int)(0 + _pageno + pageStep))) {
_usedy = 0;
_usedx = 0;
_usedz = 0;
// Each page is 595 by 842 points, A4 portrait; the right margin below is measured from this same
// width of 595.
_myrep.StartPage((int) (595),(int) (842));
_printpageheader(_myrep,_header);
_usedy = _headerheight;
{
final int titleStep = 1;
final int titleLimit = (int) (_columnidx.length-1);
for (_i = (int) (0) ; (titleStep > 0 && _i <= titleLimit) || (titleStep < 0 && _i >= titleLimit); _i = ((int)(0 + _i + titleStep))) {
// Columns with zero width are skipped and do not move the x position.
if (_columnwidth[_i]>0) { 
if (_usedx==0) { 
// The first drawn column starts at the margin rr. Each later column starts at the previous left
// plus the previous width. With rr 10 and widths 5 and 8, the lefts are 10, 60 and 140.
_usedx = _rr*1;
 }else {
_usedx = _usedx+_usedz;
 };
_rect1.setLeft((int) (_usedx));
_rect1.setTop((int) (_usedy));
_rect1.setHeight((int) (_headercellheight));
_rect1.setWidth((int) (_columnwidth[_i]*_rr));
_usedz = _columnwidth[_i]*_rr;
if (_i==_columnidx.length-1) { 
// The last column is stretched to end rr points from the right page edge, which absorbs any
// rounding. This only happens when that column has a nonzero width.
_rect1.setRight((int) (595-_rr));
 };
// The label is laid out at twice the cell size with doubled text, so the snapshot is scaled down
// into the cell at double resolution.
_label1.setWidth((int) (_rect1.getWidth()*2));
_label1.setHeight((int) (_rect1.getHeight()*2));
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// An empty per-column size array falls back to the single shared text size.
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
// The label never ends up shorter than twice the cell height, even when the measured text is
// shorter.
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
// The last row index on this page is maxrows*pageno-1. With maxrows 20, page 2 covers rows 20 to
// 39, and x moves on by maxrows after each page.
_lastrecord = (int) (_maxrows*_pageno-1);
{
final int rowStep = 1;
final int rowLimit = _lastrecord;
for (_row = _x ; (rowStep > 0 && _row <= rowLimit) || (rowStep < 0 && _row >= rowLimit); _row = ((int)(0 + _row + rowStep))) {
// Reaching nodetail ends the items early. The flag lets this page still get its footers, then
// stops the page loop.
if (_row==_nodetail) { 
_isitemscomplete = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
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
// columnidx maps each printed column to a field index in the record array.
_label1.setText(BA.ObjectToCharSequence(_record[_columnidx[_i]]));
if (_changefield) { 
// When changefield is set, the text already placed in the label may be replaced per field.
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
// The text size is halved back to page scale. The baseline sits two thirds of the cell height
// below the top, so a cell 30 high puts it 20 below the top.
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
// Rows advance by a fixed cellheight, even when a cell's text needed more lines.
_usedy = _usedy+_cellheight;
 }
};
_x = (int) (_x+_maxrows);
if (_reportfooterheight>0) { 
// The report footer follows the last row on the final page, unless otherpage puts it on a page of
// its own.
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
if (_reportfooterheight>0 && _otherpage==anywheresoftware.b4a.keywords.Common.True) { 
_myrep.StartPage((int) (595),(int) (842));
_printpageheader(_myrep,_header);
// On that extra page the report footer starts directly under the page header.
_printreportfooter(_myrep,_headerheight);
_printpagefooter(_myrep,_footer);
_printpageno(_myrep,_pageno,_spages);
_myrep.FinishPage();
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// temp.pdf is overwritten on every run, not appended to.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_myrep.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_myrep.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
