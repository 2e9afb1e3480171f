package net.fennovia.salesman;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

//Sub Class
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * _rr is the layout unit. Margins, column edges and row heights of the grid layouts are multiples
 * of it.
 */
public double _rr = 0.0;
public String _repname = "";
public double _reportfooterheight = 0.0;
public CanvasWrapper.BitmapWrapper _reportfooter = null;
public String[] _pageheaderarray = null;
public String[] _reportfooterarray = null;

// Draws the report footer at the given vertical position: the prepared footer bitmap if there is one,
// otherwise the footer texts laid out per report. Gravity 17 = centered, colour -16777216 = black,
// frame colour -7829368 = gray.
public String _printreportfooter(PdfDocumentWrapper _mypdf,double _currentsize) throws Exception{
CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
// An initialized footer bitmap takes precedence over every text layout, and _reportfooter must not
// be null. The bitmap is stretched to the full 595 width and the footer height. For example,
// height 80 at currentsize 700 gives the rect 0,700 to 595,780.
if (_reportfooter.IsInitialized()) {
_r.Initialize(0,0,0,0);
_r.setLeft(0);
// The final top and bottom come from setTop and setBottom below, whatever setHeight set here.
_r.setHeight((int) _reportfooterheight);
_r.setRight(595);
_r.setTop((int) _currentsize);
_r.setBottom((int) (_reportfooterheight+_currentsize));
_mypdf.getCanvas().DrawBitmap(_reportfooter.getObject(),(Rect) Common.Null,_r.getObject());
 }else if (_reportfooterarray.length > 0) {
_r.Initialize(0,0,0,0);
// Each pair of names shares one layout, and the order of the names fixes the case numbers. A name
// not in the list reaches default and draws nothing.
switch (BA.switchObjectToInt(_repname,"Rep1071","Rep1076","Rep2071","Rep2076","Rep1345","Rep1418","Rep2345","Rep2418","Rep1365","Rep2365","Rep1401","Rep2401","Rep1251","Rep2251")) {
case 0: case 1: {
int _top = (int) _currentsize;
// The three columns are about 180 wide and start at rr. With rr = 28 they run 387–567, 207–387 and
// 28–207. Cases 0/1 put entry 0 in the right column, and cases 2/3 mirror this with entry 2 there.
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[0],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_currentsize+_reportfooterheight),(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[1],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_currentsize+_reportfooterheight),(int) _rr,(int) (_rr+179.0),_reportfooterarray[2],14.0F,17,0,-16777216,"center","T");
 break; }
case 2: case 3: {
int _top = (int) _currentsize;
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[2],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[1],14.0F,17,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,(int) (_reportfooterheight+_currentsize),(int) _rr,(int) (_rr+179.0),_reportfooterarray[0],14.0F,17,0,-16777216,"center","T");
 break; }
case 4: case 5: {
// first row
double _rowtop = _currentsize+5.0;
// Rows are rr tall. The first starts 5 below currentsize, and each next row moves down by rr.
// Column edges are multiples of rr; with rr = 28 they fall at 28, 56, 112, 224 and 364, with the
// last column ending at 567.
int _top = (int) _rowtop;
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*2.0),_pageheaderarray[6],14.0F,17,0,-16777216,"center","A");
_draw_label(_mypdf,_r,_top,(int) (_rowtop+_rr),(int) _rr,(int) (_rr*4.0),_reportfooterarray[12],14.0F,17,0,-16777216,"d_right","A");
// DrawRect outlines whatever bounds _r holds after the preceding _draw_label call. Each frame must
// stay directly after the label it belongs to.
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
// When entry 14 parses to zero, entry 6 is shown in its place. Entry 14 is still what goes into
// the QR and barcode data.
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
// Only Rep1345 gets the fifth and sixth rows and the codes; Rep1418 stops after four rows. Rep1345
// reads footer entries up to index 20, so the array needs at least 21 entries. The four-row layout
// reads up to index 16.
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
if (main._pos_printer.ViewQR) {
// The QR square is 5 rr on each side. It runs from the third row's top to one rr below the sixth
// row's bottom and ends rr short of the right edge. With rr = 28 it spans x 427 to 567 and y
// rowtop-84 to rowtop+56.
_r.setTop((int) (_rowtop-_rr*3.0));
_r.setBottom((int) (_rowtop+_rr*2.0));
_r.setLeft((int) (595.0-_rr*6.0));
_r.setRight((int) (595.0-_rr));
// The time comes from DateTime.getNow at drawing time, so the code carries the print time. This
// call differs from the ViewBC call only in the first trailing flag, which is true here.
_mypdf.getCanvas().DrawBitmap(_create_barcode(main._pos_printer.Header[0],main._pos_printer.Header[1],main._pos_printer.Header[2],main._pos_printer.Header[3],main._pos_printer.Header[4],_pageheaderarray[10],mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[4],_reportfooterarray[16],_reportfooterarray[12],main._users_vat_no,_reportfooterarray[14],true,false).getObject(),(Rect) Common.Null,_r.getObject());
 // This break leaves the whole switch, not just the if, so the barcode below is never drawn when a
 // QR code was drawn. If both ViewQR and ViewBC are set, only the QR code appears.
 break;
 }
if (main._pos_printer.ViewBC) {
// The barcode band is two rr high, covering the fourth and fifth rows and ending at the sixth
// row's top. With rr = 28 it spans x 392 to 539.
_r.setTop((int) (_rowtop-_rr*2.0));
_r.setBottom(_top);
_r.setLeft((int) (_rr*14.0));
_r.setRight((int) (595.0-_rr*2.0));
_mypdf.getCanvas().DrawBitmap(_create_barcode(main._pos_printer.Header[0],main._pos_printer.Header[1],main._pos_printer.Header[2],main._pos_printer.Header[3],main._pos_printer.Header[4],_pageheaderarray[10],mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[4],_reportfooterarray[16],_reportfooterarray[12],main._users_vat_no,_reportfooterarray[14],false,false).getObject(),(Rect) Common.Null,_r.getObject());
 }
 }
 break; }
case 6: case 7: {
// first row
double _rowtop = _currentsize+5.0;
int _top = (int) _rowtop;
// The columns are rr–6rr, 6rr–9rr and 13rr–(595-rr). With rr = 28 these are 28–168, 168–252 and
// 364–567, so 252–364 stays empty.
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
// Only Rep2345 gets the fifth and sixth rows and the codes; Rep2418 stops after four rows. Both
// read footer entries up to index 17 and 16 respectively.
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
case 8: case 9: {
// These layouts draw only entry 18, so the array needs at least 19 entries. The band is 28 high,
// starts 5 below currentsize and runs from x 28 to 567.
_draw_label(_mypdf,_r,(int) (5.0+_currentsize),(int) (33.0+_currentsize),28,567,_reportfooterarray[18],14.0F,17,0,-16777216,"center","A");
 break; }
case 10: case 11: {
_draw_label(_mypdf,_r,(int) (5.0+_currentsize),(int) (33.0+_currentsize),28,567,_reportfooterarray[18],14.0F,17,0,-16777216,"center","A");
 break; }
case 12: {
// gravity 21 = right, vertically centered
int _top = (int) _currentsize;
// There are two lines, each 28 high, for 56 in total. Reading right to left, the top line shows
// entries 0, 2 and 4 and the bottom line 1, 3 and 5.
int _middle = (int) (28.0+_currentsize);
_draw_label(_mypdf,_r,_top,_middle,(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[0],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,_middle,(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[2],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_top,_middle,(int) _rr,(int) (_rr+179.0),_reportfooterarray[4],14.0F,21,0,-16777216,"center","T");
int _bottom = (int) (56.0+_currentsize);
_draw_label(_mypdf,_r,_middle,_bottom,(int) (_rr+359.0),(int) (_rr+539.0),_reportfooterarray[1],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_middle,_bottom,(int) (_rr+179.0),(int) (_rr+359.0),_reportfooterarray[3],14.0F,21,0,-16777216,"center","T");
_draw_label(_mypdf,_r,_middle,_bottom,(int) _rr,(int) (_rr+179.0),_reportfooterarray[5],14.0F,21,0,-16777216,"center","T");
 break; }
case 13: {
// gravity 19 = left, vertically centered
int _top = (int) _currentsize;
// This mirrors case 12: the top line holds entries 4, 2 and 0 and the bottom line 5, 3 and 1,
// reading right to left. At least 6 entries are needed.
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
// This method always returns an empty string, so callers get no status from it.
return "";
}
}
