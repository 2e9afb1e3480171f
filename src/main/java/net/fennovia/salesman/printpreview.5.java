package net.fennovia.salesman;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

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

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public double _rr = 0.0;
public int _spages = 0;
public boolean _otherpage = false;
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
public LabelWrapper _label1 = null;
public StringUtils _su = null;

/**
 * Renders the table as a PDF with up to _maxrows rows per page and the header row repeated on
 * every page, writes it to temp.pdf in main._tplocation and returns an empty string.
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
_rowcount = _t._rowcount();
_totalpages = _cal_pages(_rowcount);
_spages = _totalpages;
_pgnum = (int) (1);
_rowstart = (int) (1);
_break = Common.False;
while (_pgnum<=_totalpages) {
// 595 by 842 points is A4 portrait, and the table's right edge is pinned at 595 minus _rr.
_page.StartPage((int) (595),(int) (842));
_printpageheader(_page,_headerbuilderp);
_y = _headerheight;
_maxcols = (int) (_t._columncount()-1);
_x = 0;
_w = 0;
for (_c1 = 0; _c1 <= _maxcols; _c1++) {
// Columns with weight 0 or less are hidden. Widths are weight times _rr, and the first shown
// column starts at _rr, so the left margin is _rr.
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
// The last column is stretched to the right margin, but only when that column is shown.
if (_c1==_t._columncount()-1) {
_rw.setRight((int) ((595-_rr)));
};
// The label is laid out at twice the cell size and its snapshot is scaled into the cell
_label1.setWidth((int) (_rw.getWidth()*2));
_label1.setHeight((int) (_rw.getHeight()*2));
_label1.setColor(Colors.Transparent);
_label1.setGravity(Gravity.CENTER);
// An empty size array means one size for all columns; otherwise it needs an entry for every column
// index.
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
// The label is never shorter than the doubled cell, so short text stays vertically centred in the
// snapshot.
if (_label1.getHeight()<_rw.getHeight()*2) {
_label1.setHeight((int) (_rw.getHeight()*2));
};
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label1.getObject());
_page.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect)(Common.Null),_rw.getObject());
_page.getCanvas().DrawRect(_rw.getObject(),Colors.Gray,Common.False,(float) (1));
};
}
_y = _y+_headercellheight;
// Rows are 0-based here while _rowstart is 1-based: with _maxrows 20, page 2 covers rows 20 to 39.
_rowlimit = (int) (_maxrows*_pgnum-1);
for (_r = (int) (_rowstart-1); _r <= _rowlimit; _r++) {
// Running past the last row ends this page, and after its footers it ends the page loop too.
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
// The d_ variants align the same as their plain names.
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
// The label's text size was doubled, so it is halved here. The baseline sits two thirds down the
// cell, e.g. 20 points into a 30-point cell.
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
_rowstart = (int) (_rowstart+_maxrows);
if (_reportfooterheight>0) {
// The report footer goes under the last table page unless _otherpage is set, in which case it gets
// its own page below.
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
// _pgnum is the last page's number if the loop ended through _break, or one past _totalpages if it
// ran out.
_printpageno(_page,_pgnum,_spages);
_page.FinishPage();
};
};
_out = new File.OutputStreamWrapper();
// False means an existing temp.pdf is overwritten, not appended to.
_out = File.OpenOutput(main._tplocation,"temp.pdf",Common.False);
_page.WriteToStream(_out.getObject());
_out.Close();
_page.Close();
Common.ProgressDialogHide();
return "";
}
}
