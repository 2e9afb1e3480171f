package net.fennovia.salesman;

import QualaTix.V1.code39;
import QualaTix.V1.qrcode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import java.lang.reflect.Method;
import java.util.HashMap;

// Builds print previews of reports: barcode images, page counts and the close, print and share actions.
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public double _rr = 0;
	public double _rb = 0;
	public double _r = 0;
	public String _datatype = "";
	public int _spages = 0;
	public String _repname = "";
	public boolean _otherpage = false;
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
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _reportfooter = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _b4xview1 = null;
	public String[] _pageheaderarray = null;
	public String[] _pagefooterarray = null;
	public String[] _reportfooterarray = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
	public Object _callback = null;
	public String _eventname = "";
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.StringUtils _su = null;
	public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer1 = null;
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

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            // The BA is created once per instance. The sub table is static, so it is loaded by the
            // first instance only and then reused.
            this.ba = new BA(ba, this, htSubs, "net.fennovia.salesman.printpreview");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection. Otherwise it is raised as an
        // event; both paths reset every field below.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", printpreview.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
public String  _add_to_label(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r,int _top,int _bottom,int _left,int _right,String _txt,float _prop,int _gravity,int _bgcolor,int _textcolor,String _styles) throws Exception{
_r.setTop(_top);
_r.setBottom(_bottom);
_r.setLeft(_left);
_r.setRight(_right);
_label1.setText(BA.ObjectToCharSequence(_txt));
_label1.setGravity(_gravity);
// Text size is divided by the screen scale and doubled, matching the label being sized at twice
// the rect. The rect edges must be set first, because width and height are read from it.
_label1.setTextSize((float) (_prop/(double)Common.GetDeviceLayoutValues(ba).Scale*2));
_label1.setWidth((int) (_r.getWidth()*2));
_label1.setHeight((int) (_r.getHeight()*2));
_label1.setColor(_bgcolor);
_label1.setTextColor(_textcolor);
// Only "A", "AB" and "T" change the typeface. Any other style keeps the typeface already on the
// label.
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
public String  _btn_close_click() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
// The Closing event is raised only if the callback defines it, so a caller without the handler
// just gets the view removed.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) {
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));};
return "";
}
public String  _btn_print_click() throws Exception{
// Prints the same temp.pdf under main._tplocation that sharing sends.
_printer1.PrintPdf("Print_Pdf",main._tplocation,"temp.pdf");
return "";
}
public String  _btn_share_click() throws Exception{
net.fennovia.salesman.fileprovider _fp = null;
anywheresoftware.b4a.objects.IntentWrapper _ctrl = null;
_fp = new net.fennovia.salesman.fileprovider();
_ctrl = new anywheresoftware.b4a.objects.IntentWrapper();
_fp._initialize(ba);
_ctrl.Initialize(_ctrl.ACTION_SEND,"");
// The PDF is copied into the provider's shared folder before its URI is made. Another app can only
// read files in that folder, and only through that URI.
__c.File.Copy(main._tplocation,"temp.pdf",_fp._sharedfolder,"temp.pdf");
_ctrl.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri("temp.pdf")));
_ctrl.SetType("application/*");
__c.StartActivity(ba,(Object)(_ctrl.getObject()));
return "";
}
public int  _cal_pages(int _t) throws Exception{
int _page = 0;
int _l = 0;
// Rounds the row count up to whole pages, with at least one page even for zero rows. Example: 50
// rows at 24 per page gives floor 2, not exact, so 3 pages; 48 rows gives exactly 2.
if (__c.Floor(_t/(double)_maxrows)==0) { 
_page = 1;
 }else {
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
// The footer needs more height than the unused rows leave. Example: 50 rows on 3 pages leaves
// (72-50)*28 = 616 free, so a footer taller than 616 adds a fourth page and marks the overflow
// with _otherpage.
_page = _page+1;
_otherpage = __c.True;
 }else if (_l==0 && _l<_reportfooterheight) { 
_page = _page+1;
_otherpage = __c.False;
 }else {
_otherpage = __c.False;
 };
return _page;
}
public String  _change_field(table2d _t2d,String _txt,int _x,int _e) throws Exception{
// Only column 5 of these two reports is replaced, and only when column 22 of row _e holds text.
// Otherwise the passed text is returned unchanged.
if ((_repname.equals("Rep1076") || _repname.equals("Rep2076")) && _x==5 && _t2d._getvalue((int) (22),_e).equals("") == false) { 
_txt = _t2d._getvalue((int) (22),_e);
 };
return _txt;
}
public String  _change_field_list(String[] _t2d,String _txt,int _x) throws Exception{
if ((_repname.equals("Rep1345") || _repname.equals("Rep2345") || _repname.equals("Rep1365") || _repname.equals("Rep2365") || _repname.equals("Rep1418") || _repname.equals("Rep2418")) && _x==11) { 
// Index 16 of _pageheaderarray must exist before this runs. _class_globals leaves the array empty,
// so the caller has to fill it first. Column 10 is a discount percent and column 12 a tax percent.
if ((_pageheaderarray[(int) (16)]).equals("True1")) { 
// Discounted value plus tax on it. Example: 100 with 10 and 15 gives 90 + 13.5 = 103.5, rounded to
// main._users_digits.
_txt = BA.NumberToString(__c.Round2(mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100+(mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100)*mod1._val(ba,_t2d[(int) (12)])/(double)100,main._users_digits));
 }else if((_pageheaderarray[(int) (16)]).equals("False1") && mod1._val(ba,_t2d[(int) (12)])!=0) { 
// Takes the tax back out of the discounted value. Example: 100 with 10 and 15 gives 90 / 1.15 =
// 78.26 at two digits. A tax of zero falls through to the plain discount, so this division never
// sees a zero divisor.
_txt = BA.NumberToString(__c.Round2((mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100)/(double)(mod1._val(ba,_t2d[(int) (12)])/(double)100+1),main._users_digits));
 }else {
_txt = BA.NumberToString(__c.Round2(mod1._val(ba,_t2d[_x])-mod1._val(ba,_t2d[_x])*mod1._val(ba,_t2d[(int) (10)])/(double)100,main._users_digits));
 };
 };
if ((_repname.equals("Rep1345") || _repname.equals("Rep2345") || _repname.equals("Rep1365") || _repname.equals("Rep2365") || _repname.equals("Rep1418") || _repname.equals("Rep2418")) && _x==15) { 
// Only the flag "True0" swaps in column 14. Any other flag value keeps column 15's own text.
if ((_pageheaderarray[(int) (16)]).equals("True0")) { 
_txt = _t2d[(int) (14)];
 }else {
_txt = _t2d[_x];
 };
 };
return _txt;
}
public String  _class_globals() throws Exception{
_rr = 28;
_rb = 50;
_r = main._reheight;
_datatype = "DATA";
_spages = (int) (0);
_repname = "";
_otherpage = __c.False;
_changefield = __c.False;
_isheader = __c.True;
_hctextsize = new int[(int) (0)];
// The cast truncates. Example: at scale 1.5, 12 / 1.5 = 8, while at scale 2 the size is 6.
_headercelltextsize = (int) (12/(double)Common.GetDeviceLayoutValues(ba).Scale);
_headercellheight = _rr*1;
_headercelltextcolor = Colors.RGB((int) (0),(int) (0),(int) (128));
_ctextsize = new int[(int) (0)];
_celltextsize = (int) (12/(double)Common.GetDeviceLayoutValues(ba).Scale);
_cellheight = _rr*1;
_celltextcolor = Colors.Black;
// 24 rows of height 28 give 672, which fits the body height of 25 * 28 = 700 with one row to
// spare.
_maxrows = (int) (24);
_bodyheight = 25*_rr;
_headerheight = 3*_rr;
_footerheight = _rr*1;
_reportfooterheight = 0;
_pageheader = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pagefooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reportfooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b4xview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// These arrays start empty, so filling them does nothing. Callers must assign full arrays before
// indexing them.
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
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public String  _close() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) {
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));};
return "";
}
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
if (_qrcode) { 
_txt = "";
if ((main._users_qrcode).equals("Saudi Arabia")) { 
_su = new anywheresoftware.b4a.objects.StringUtils();
// Tagged fields 1 to 5, Base64-encoded for the Saudi Arabia QR format
_txt = _strtohex((byte) (1),main._users_title1)+_strtohex((byte) (2),main._users_vat_no)+_strtohex((byte) (3),_ct+"T"+_cv+"Z")+_strtohex((byte) (4),__c.NumberFormat2(mod1._val(ba,_ctn),(int) (0),main._users_digits,(int) (0),__c.True))+_strtohex((byte) (5),__c.NumberFormat2(mod1._val(ba,_cdtv),(int) (0),main._users_digits,(int) (0),__c.True));
// The tagged string is turned into bytes and Base64-encoded, and that is what goes into the QR
// code. The amounts use grouping with no forced decimals, so 1234.50 at two digits becomes
// "1,234.5".
_txt = _su.EncodeBase64(_stringtobytearray(_txt));
 }else {
if ((_cid).equals("") == false) { 
_txt = _txt+_cid+__c.CRLF;
 };
// The _isheader parameter, not the field of the same name, decides whether the VAT number gets a
// label.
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
_txt = _txt+_ct+" - "+_cv+__c.CRLF;
_txt = _txt+"Bill No : "+_cbill+__c.CRLF;
_txt = _txt+"Total Amount : "+__c.NumberFormat2(mod1._val(ba,_ctn),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
// The two VAT lines appear only when the VAT total is non-zero. Bill number, date and total are
// always written, even when empty.
if (mod1._val(ba,_cdtv)!=0) { 
_txt = _txt+"Total Without VAT : "+__c.NumberFormat2(mod1._val(ba,_ctnwv),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
_txt = _txt+"Total VAT : "+__c.NumberFormat2(mod1._val(ba,_cdtv),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
 };
 };
// The barcode libraries write to a fixed PNG under the external root, which is read back here. Two
// calls share that file, so each call overwrites the previous image.
qrcode._draw_qr_code(ba,_txt,"L",(int) (3),Colors.White,Colors.Black,"s");
_loaded = __c.LoadBitmap(File.getDirRootExternal(),"/pictures/QRcode.png");
// QR images are forced to 300x300 and Code39 images to 300x100, whatever size was drawn.
_b = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_loaded.getObject()),(int) (300),(int) (300),__c.False));
 }else {
code39._draw_code39(ba,_cbill,Colors.White,Colors.Black);
_loaded = __c.LoadBitmap(File.getDirRootExternal(),"/pictures/Code39.png");
_b = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_loaded.getObject()),(int) (300),(int) (100),__c.False));
 };
// Every result gets corners rounded with radius 15.
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_rsie.RoundCorner((android.graphics.Bitmap)(_b.getObject()),15.0F)));
}
}
