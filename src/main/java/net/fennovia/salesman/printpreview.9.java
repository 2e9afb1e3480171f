package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Row height in canvas units, used by every row. While it is 0, every row lands on the same top
 * and overlaps.
 */
public double _rb = 0.0;

// Draws the bill header rows starting at _lasttop; each row spans _lasttop .. _lasttop+_rb. Returns the new top.
public double _print_bill_header(anywheresoftware.b4a.objects.collections.List _mtext,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r,double _lasttop,int _devwidth) throws Exception{
stringfunctions _string = null;
int _i = 0;
_string = new stringfunctions();
_string._initialize(ba);
// Header lines are drawn only when the document is not an order.
if (Common.Not(main._pos_printer.Order)) { 
{
final int step7 = 1;
final int limit7 = (int) (4);
// There are five header slots, 0 to 4, so Header needs at least five entries. An empty slot is
// skipped and takes no row.
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
if (main._pos_printer.Header[_i].equals("")==Common.False) { 
// _lasttop stays a double and is cut to int only per call, so fractional heights don't drift. With
// _rb 37.5, the third row spans 75 to 112.
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.Header[_i],(float) (40),Common.Gravity.CENTER,(int) (0),Common.Colors.Black,"A");
_lasttop = _lasttop+_rb;
 };
 }
};
 };
if (main._pos_printer.Check[(int) (3)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.Shift,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (1)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._users_partcode,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
// Shift (left) and the part code (right) share one row. The row advances once if either was drawn;
// advancing per item would leave a gap, and not advancing would overlap the next row.
if (main._pos_printer.Check[(int) (3)] || main._pos_printer.Check[(int) (1)]) { 
_lasttop = _lasttop+_rb;
 };
if (main._pos_printer.Check[(int) (4)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.SalesMan,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (2)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._users_partname,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
// The salesman (left) and the part name (right) share one row in the same way.
if (main._pos_printer.Check[(int) (4)] || main._pos_printer.Check[(int) (2)]) { 
_lasttop = _lasttop+_rb;
 };
if (main._pos_printer.Check[(int) (6)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.NoInv,40,Common.Gravity.CENTER,(int) (0),Common.Colors.Black,"T");
_lasttop = _lasttop+_rb;
 };
// When _mid(NumInv,1,1) is "{", NumInv is drawn as it is, with no prefix and regardless of Order.
if (main._pos_printer.Check[(int) (7)] && _string._mid(main._pos_printer.NumInv,(int) (1),(int) (1)).equals("{")) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.NumInv,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(main._pos_printer.Check[(int) (7)]) { 
if (main._pos_printer.Order) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Order No : "+main._pos_printer.NumInv),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 }else if(Common.Not(main._pos_printer.Order)) { 
// A _codeinv outside 1, 3, 7, 8 and 4 to 6 draws no number line.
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
// Check[7] still takes a row when no number text was drawn, for example a non-order whose _codeinv
// is 2 or 0, so that row's left side stays blank.
if (main._pos_printer.Check[(int) (7)] || main._pos_printer.Check[(int) (8)]) { 
_lasttop = _lasttop+_rb;
 };
if (main._pos_printer.Check[(int) (5)] && Common.Not(main._pos_printer.Order)) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),main._pos_printer.PayType,35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
 };
if (main._pos_printer.Check[(int) (9)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),("Time : "+main._pos_printer.STime),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT,(int) (0),Common.Colors.Black,"T");
 };
// PayType (left) and the time (right) share a row. The row advances on Check[5] even for orders,
// where PayType is not drawn.
if (main._pos_printer.Check[(int) (5)] || main._pos_printer.Check[(int) (9)]) { 
_lasttop = _lasttop+_rb;
 };
// TPay is drawn from just past the length of its value's text. For example, if _val gives 150 for
// "150 Cash" (8 chars), "150" is 3 chars, so the text starts at 4 and takes 5 chars.
if (main._pos_printer.Check[(int) (5)] && mod1._val(ba,main._pos_printer.Credit)!=0) { 
// print the text of TPay that follows its leading numeric value
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb),(int) (0),(int) (724),_string._mid(main._pos_printer.TPay,BA.NumberToString(mod1._val(ba,main._pos_printer.TPay)).length()+1,(int) (main._pos_printer.TPay.length()-BA.NumberToString(mod1._val(ba,main._pos_printer.TPay)).length())),35,Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT,(int) (0),Common.Colors.Black,"T");
_lasttop = _lasttop+_rb;
 };
if (main._pos_printer.Check[(int) (10)] && main._pos_printer.LNumInv.equals("")==Common.False) { 
// Rules are drawn at the top and bottom of the original-bill row, each 6 units thick and spanning
// the full 724 width.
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
// The row advances even when _xlang is neither 0 nor 1 and nothing was drawn, so the two rules
// then enclose an empty row.
_lasttop = _lasttop+_rb;
_cvs.DrawLine((float) (0),(float) (_lasttop),(float) (724),(float) (_lasttop),Common.Colors.Black,6);
 };
if (main._pos_printer.Check[(int) (11)] && main._pos_printer.CCode.equals("")==Common.False) { 
// InvLang draws the bilingual label on the left and the value on the right. _xlang 0 swaps the
// sides, and _xlang 1 uses the English label.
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
// With a single-language label the name moves to its own row only past 30 chars, against 20 for
// the longer bilingual label.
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
// This advance always follows the name, so a long name takes two rows in total.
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
if (main._pos_printer.Check[(int) (13)] && main._pos_printer.CAddress.equals("")==Common.False) { 
// the address block spans _devwidth rows
_drawroundbitmap(_b,_cvs,_r,(int) (_lasttop),(int) (_lasttop+_rb*_devwidth),(int) (0),(int) (724),main._pos_printer.CAddress,35,65,(int) (0),Common.Colors.Black,"T");
// _devwidth is used as a row count here. With _rb 40 and _devwidth 3 the block is 120 high, and
// with _devwidth 0 it takes no space.
_lasttop = _lasttop+_rb*_devwidth;
 };
// The VAT row is left out for orders, like PayType and the header lines.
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
// The caller continues drawing from this top, which lies just below the last row used.
return _lasttop;
}
}
