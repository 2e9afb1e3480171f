package net.fennovia.salesman;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Draws the header and page-number line of PDF report pages. Layout state (_rr, band heights,
 * report name, value arrays) is read from public fields at each call.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	
	/**
	 * _rr is the row unit. Every header row, many column edges and the page-number row height are
	 * multiples of it, so changing it rescales the whole header. With _rr = 20 the row from 3.5 to
	 * 4.5 units spans 70 to 90.
	 */
	public double _rr = 0.0;
	/**
	 * Printed as the page count in the Rep1345, Rep1418, Rep2345 and Rep2418 header grids. It is
	 * read separately from the count passed to _printpageno.
	 */
	public int _spages = 0;
	/**
	 * Selects the header layout and whether _printpageno adds the footer note. The page-number
	 * method compares it with equals, so the text must match exactly.
	 */
	public String _repname = "";
	/**
	 * Together with _users_check[28], this turns on the logo and company-title block drawn after
	 * the per-report layout.
	 */
	public boolean _isheader = false;
	/**
	 * The three band heights are summed in _printpageno to place the page-number row below them.
	 */
	public double _bodyheight = 0.0;
	/**
	 * Also sizes the header rect. A value of zero or less skips all header drawing, including the
	 * logo block.
	 */
	public double _headerheight = 0.0;
	public double _footerheight = 0.0;
	/**
	 * Must be non-null before _printpageheader is called with an empty header string, since its
	 * IsInitialized is then called.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
	/**
	 * Per-report header values, read by fixed index.
	 */
	public String[] _pageheaderarray = null;
	/**
	 * Footer values: index 18 is used in the header layouts of cases 6 to 9, and index 19 in the
	 * page footer note.
	 */
	public String[] _reportfooterarray  = null;
	


    // Draws the page header: the given header text, the header bitmap, or a layout chosen by report name from _pageheaderarray.
    public String _printpageheader(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _pageheaderstr) throws Exception{
// Each _draw_label call here passes the target box as top, bottom, left, right, as the first call
// shows against the header rect. Positions are cast to int, so fractions truncate: with _rr = 25,
// 0.5*_rr gives 12.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
if (_headerheight>0) { 
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The header rect becomes 0, 0, 595, _headerheight. 595 is the right edge used for full-width rows
// throughout, and every layout below positions against it.
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setRight((int) (595));
_r.setBottom((int) (_headerheight));
// Precedence is fixed: a non-empty header string wins, then an initialized header bitmap, then the
// per-report layout. _pageheader is dereferenced whenever the string is empty, so it must be
// assigned (even if not initialized) before this runs. _pageheaderarray must likewise be non-null
// when both earlier tests fail.
if ((_pageheaderstr.ToString()).equals("") == false) { 
_draw_label(_pdf,_r,(int) (0),(int) (_headerheight),(int) (0),(int) (595),_pageheaderstr.ToString(),(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
 }else if(_pageheader.IsInitialized()) { 
// A null source rect draws the whole bitmap, stretched to fill the header rect without keeping its
// aspect ratio.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pageheader.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 }else if(_pageheaderarray.length>0) { 
// BA.switchObjectToInt returns the position of the matching name, or -1 when none matches. For -1
// no case runs, and only the logo block further down can draw. Each Rep1 name has a Rep2 partner
// whose layout is the mirror image: Rep1 layouts right-align their text, Rep2 layouts left-align
// it.
switch (BA.switchObjectToInt(_repname,"Rep1071","Rep1076","Rep1251","Rep2071","Rep2076","Rep2251","Rep1345","Rep1418","Rep2345","Rep2418","Rep1365","Rep2365","Rep1401","Rep2401")) {
case 0: case 1: 
case 2: 
// Three one-unit rows at 1, 2 and 3 units. The third is inset by _rr on both sides. Cases 3 to 5
// are identical except that the third row is left-aligned.
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","AB");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","AB");
 break;
case 3: case 4: 
case 5: 
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","AB");
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","AB");
 break;
case 6: case 7: 
// _users_check[28] gates the logo images and company titles of this layout. When it is false the
// area above the title row stays empty.
if (main._users_check[(int) (28)]) { 
// The file is checked before loading, so a missing logo skips the image instead of attempting the
// load.
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
_r.setTop((int) (_rr*0.5));
// Height and width are applied after top and left and extend from them. Left 595-4*_rr plus width
// 3*_rr puts the right edge at 595-_rr, the same margin the boxes use. With _rr = 20 the logo
// spans 515 to 575.
_r.setLeft((int) (595-_rr*4));
_r.setHeight((int) (_rr*3));
_r.setWidth((int) (_rr*3));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 };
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
// Both header lines share the row from 3.5 to 4.5 units. Index 0 is centered in blue across the
// width. Index 1 is right-aligned in a span ending at 595-2*_rr, one unit inside the box margin.
_draw_label(_pdf,_r,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr*2),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","T");
_r.setTop((int) (_rr*4.5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*7.5));
// Outline only (fill false, 1-point stroke). The box spans 4.5 to 7.5 units and holds the three
// sender rows and the number, date and pages grid.
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// The right bound 590-_rr is 5 points inside the box edge at 595-_rr. The mirrored layout uses
// _rr+5 on the left for the same gap.
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr),(int) (590-_rr),"من : "+main._users_title1,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr),(int) (590-_rr),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr),(int) (590-_rr),"الرقم الضريبي : "+main._users_vat_no,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
if ((_repname).equals("Rep1345")) { 
// Cases 6 and 7 are reached only by Rep1345 and Rep1418, so exactly one branch of each pair runs.
// The grid has an English label from _rr+5 to 4*_rr, the value from 4*_rr to 7*_rr, and an Arabic
// label from 7*_rr to 10.5*_rr.
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (_rr*4+0),"Inv. No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else if((_repname).equals("Rep1418")) { 
_draw_label(_pdf,_r,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (_rr*4+0),"Order No : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
// In every layout with a number row, index 4 fills the number value and index 10 the date value.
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
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*4+0),(int) (_rr*7+0),BA.NumberToString(_spages),(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*7+0),(int) (_rr*10.5),"عدد الصفحات : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
// The recipient box grows by one unit when index 17 is non-empty, leaving room for the extra line.
// It is 2 units tall (7.5*_rr+10 to 9.5*_rr) without it and 3 units with it: with _rr = 20, 160 to
// 190 or 160 to 210.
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
// The joined text is stored back into index 17 of the caller's array, not into a local. After this
// call the array holds index 17, a line break and index 3 together, and the two-row label below
// draws that combined value.
_pageheaderarray[(int) (17)] = _pageheaderarray[(int) (17)]+anywheresoftware.b4a.keywords.Common.CRLF+_pageheaderarray[(int) (3)];
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*10.5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (17)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }else {
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 };
// Footer index 18 shares the row of index 3, left-aligned opposite the right-aligned recipient
// text.
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 break;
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
// Mirror of the Rep1 placement. logo.jpg goes at the left margin, and wlogo.jpg starts at
// 595-10*_rr with width 9*_rr, so its right edge is again 595-_rr.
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
// Columns are measured from the right: label from 590-7.5*_rr to 590-4*_rr, value to 590-_rr. This
// layout has no Arabic label column, so the pages row has only label and value.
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
_pageheaderarray[(int) (17)] = _pageheaderarray[(int) (17)]+anywheresoftware.b4a.keywords.Common.CRLF+_pageheaderarray[(int) (3)];
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*10.5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (17)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 }else {
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
 };
_draw_label(_pdf,_r,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 break;
case 10: 
if (main._users_check[(int) (28)]) { 
// The company titles sit at x 361 to 567, on the side opposite the number grid box.
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// The grid box covers 2 to 5 units, the rows of No, Date and Order No. Its right edge 8.5*_rr+5 is
// 5 points past the end of the Arabic label column at 8.5*_rr.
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
// The account number value (index 8) and its label sit on the Order No row, on the opposite side
// from the grid.
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (410),(int) (485),_pageheaderarray[(int) (8)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*4),(int) (_rr*5),(int) (485),(int) (595-_rr),"رقم الحساب : ",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
// The customer box is one row (5*_rr+5 to 6*_rr-5), or two rows when index 17 is non-empty. The
// 5-point insets keep it inside the unit bands. Unlike cases 6 to 9, index 17 is drawn alone here
// and is not joined with index 3.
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
// Indexes 6 and 5, joined by a space, fill a boxed cell at x 260 to 335 on the Date row. The
// outline is not filled, so drawing the text before it leaves the text visible.
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (260),(int) (335),_pageheaderarray[(int) (6)]+" "+_pageheaderarray[(int) (5)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*3));
_r.setLeft((int) (260));
_r.setRight((int) (335));
_r.setBottom((int) (_rr*4));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 break;
case 11: 
if (main._users_check[(int) (28)]) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (_rr*9),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_pdf,_r,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (_rr*9),main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_pdf,_r,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (_rr*9),main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_r,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_pdf,_r,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_r.setTop((int) (_rr*2));
// Mirror of case 10: the grid box runs from 399 to 595-_rr, with labels at 404 to 478 and values
// at 478 to 562.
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
// Here the account number moves to the left side: label from 33 to 4.5*_rr, value to 7.5*_rr.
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
// In cases 12 and 13 the customer box has one fixed height and index 17 is not read. Index 3 fills
// the left half (to 295-_rr) and index 2 the right half (from 295+_rr); case 13 swaps the two.
_r.setTop((int) (_rr*5+5));
_r.setLeft((int) (_rr));
_r.setRight((int) (595-_rr));
_r.setBottom((int) (_rr*6-5));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (_rr),(int) (295-_rr),_pageheaderarray[(int) (3)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
_draw_label(_pdf,_r,(int) (_rr*5),(int) (_rr*6),(int) (295+_rr),(int) (590-_rr),_pageheaderarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
// Only index 5 goes into the centre cell here, where cases 10 and 11 prefix it with index 6.
_draw_label(_pdf,_r,(int) (_rr*3),(int) (_rr*4),(int) (260),(int) (335),_pageheaderarray[(int) (5)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_r.setTop((int) (_rr*3));
_r.setLeft((int) (260));
_r.setRight((int) (335));
_r.setBottom((int) (_rr*4));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 break;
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
// This runs after whichever header branch drew, including a plain string or bitmap header, and
// draws over it. _r is reset on all four edges because the switch leaves it at the last box it
// drew.
if (_isheader && main._users_check[(int) (28)]) { 
// With _xlang 0 the logo goes at the left margin and the titles are right-aligned in the right
// half (297 to 567). Any other value mirrors this. 297 is 595 halved and rounded down.
if (main._xlang==0) { 
_r.setLeft((int) (_rr));
_r.setRight((int) (_rr*3));
 }else {
_r.setLeft((int) (595-_rr*3));
_r.setRight((int) (595-_rr));
 };
// Dividing by a double keeps the half unit until the int cast, so _rr = 25 gives 12 rather than a
// value rounded twice.
_r.setTop((int) (_rr/(double)2));
_r.setBottom((int) (_rr*2.5));
// The height set last decides the bottom edge. With _rr = 25 the top is 12 and the bottom 12 + 50
// = 62, the same as 2.5*_rr truncated.
_r.setHeight((int) (_rr*2));
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 };
if (main._xlang==0) { 
_draw_label(_pdf,_r,(int) (_rr*0.5),(int) (_rr*1.5),(int) (297),(int) (567),main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"right","T");
// Title rows here are 0.75 units tall (1.5 to 2.25 to 3), tighter than the one-unit rows of the
// report layouts.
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
// The page-number row sits directly under the header, body and footer bands. With heights 200, 500
// and 60 and _rr = 20 it spans 760 to 774. The page number takes x 28 to 128 and the date 467 to
// 567; 28 and 567 are equal margins from 0 and 595.
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+_rr*0.7),(int) (28),(int) (128),"Page No "+BA.NumberToString(_pageno)+"/"+BA.NumberToString(_cnt),(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// The date is taken from the current moment, so it shows when the page was printed.
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+_rr*0.7),(int) (467),(int) (567),mod1._get_date(ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// The footer note is drawn only for these exact names, which include Rep205, Rep705, Rep207 and
// Rep707 that have no layout in _printpageheader. For all of them _reportfooterarray needs at
// least 20 entries.
if ((_repname).equals("Rep1345") || (_repname).equals("Rep2345") || (_repname).equals("Rep1365") || (_repname).equals("Rep2365") || (_repname).equals("Rep1418") || _repname.equals("Rep2418") || _repname.equals("Rep205") || _repname.equals("Rep705") || _repname.equals("Rep207") || _repname.equals("Rep707")) { 
// Centered across 28 to 567, on the same row as the page number and date, so it overlaps both of
// their spans.
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+_rr*0.7),(int) (28),(int) (567),_reportfooterarray[(int) (19)],(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
 };
return "";
}
}
