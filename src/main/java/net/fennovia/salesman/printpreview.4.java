package net.fennovia.salesman;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
// row height, used as the layout unit of the printed page
public double _rr = 0.0;
/**
 * Must be set before _execute_receipt runs, which dereferences it.
 */
public ActivityWrapper _act = null;
/**
 * Draws one A4 receipt page (595 x 842 points) from _data and writes it to temp.pdf under
 * main._tplocation. _data needs at least 23 entries (every index 0 to 22 except 19), or an
 * ArrayIndexOutOfBoundsException is thrown. _rr must be set first, because at 0 every grid
 * coordinate collapses onto the page edge. Always returns an empty string.
 */
public String  _execute_receipt(String[] _data) throws Exception{
CanvasWrapper.RectWrapper _trr = new CanvasWrapper.RectWrapper();
CanvasWrapper _tcr = new CanvasWrapper();
PdfDocumentWrapper _pdf = new PdfDocumentWrapper();
// Not cancelable; it is hidden again only at the end of the method.
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),Common.False);
mod1._do_events(ba);
mod1._do_events(ba);
_pdf.Initialize();
_tcr.Initialize(_act.getObject());
_trr.Initialize(0,0,0,0);
_pdf.StartPage(595,842);
// Runs once with _i = 0, so _rowoffset is 0. Each further pass would shift the block 15 rows down
// and also move the _data[_i+18] field.
for (int _i = 0 ; _i <= 0; _i++) {
double _rowoffset = _i*15*_rr;
// Outer frame is 13 rows tall with a one-row margin. With _rr = 40: left 40, top 40, right 555,
// bottom 560, width 515.
_trr.setLeft((int) (_rr));
_trr.setTop((int) (_rr+_rowoffset));
_trr.setBottom((int) (_rr+_rr*13.0+_rowoffset));
_trr.setRight((int) (595.0-_rr));
_trr.setHeight((int) (_rr*13.0));
_trr.setWidth((int) (595.0-_rr*2.0));
_pdf.getCanvas().DrawRect(_trr.getObject(),Common.Colors.Black,Common.False,3.0F);
// Header lines and logo are drawn only when this user flag is set. The logo also needs logo.jpg in
// main._users_imlocation.
if (main._users_check[28]) { 
if (Common.File.Exists(main._users_imlocation,"logo.jpg")) { 
// Logo square is 3 rows wide, in the frame's top-right corner. With _rr = 40: left 432, top 43,
// right 552, just inside the frame edge at 555.
_trr.setTop((int) (_rr+_rowoffset+3.0));
_trr.setLeft((int) (592.0-_rr*4.0));
_trr.setHeight((int) (_rr*3.0));
_trr.setWidth((int) (_rr*3.0));
// A null source rect draws the whole bitmap scaled into _trr.
_pdf.getCanvas().DrawBitmap(Common.LoadBitmap(main._users_imlocation,"logo.jpg").getObject(),(Rect)(Common.Null),_trr.getObject());
 };
// In these calls the first two ints are y values on the row grid and the next two are x columns.
// For example, 33 to 140 holds the English label, 145 to 450 the value, and 455 to 562 the Arabic
// label.
_draw_label(_pdf,_trr,(int) (_rr+_rowoffset),(int) (_rr*2.0+_rowoffset),(int) (_rr),(int) (_rr*9.0),main._users_title1,18.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_draw_label(_pdf,_trr,(int) (2.0*_rr+_rowoffset),(int) (_rr*3.0+_rowoffset),(int) (_rr),(int) (_rr*9.0),main._users_title2,14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
_draw_label(_pdf,_trr,(int) (_rr*3.0+_rowoffset),(int) (_rr*4.0+_rowoffset),(int) (_rr),(int) (_rr*9.0),main._users_title3,14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","A");
 };
_draw_label(_pdf,_trr,(int) (_rr+_rowoffset),(int) (_rr*3.0+_rowoffset),(int) (_rr+10.0),(int) (595.0-_rr),_data[0],16.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","T");
_draw_label(_pdf,_trr,(int) (3.0*_rr+_rowoffset),(int) (_rr*4.0+_rowoffset),(int) (_rr+10.0),(int) (595.0-_rr),_data[6],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
// Rule under the header, 6 points below row 4. With _rr = 40 it sits at y 166.
_pdf.getCanvas().DrawLine((float) (_rr),(float) (_rr*4.0+_rowoffset+6.0),(float) (595.0-_rr),(float) (_rr*4.0+_rowoffset+6.0),Common.Colors.Black,2.0F);
_draw_label(_pdf,_trr,(int) (_rr*4.0+_rowoffset+5.0),(int) (_rr*5.0+_rowoffset+5.0),(int) (_rr+10.0),(int) (_rr*4.0),_data[2],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_draw_label(_pdf,_trr,(int) (4.0*_rr+_rowoffset+5.0),(int) (_rr*5.0+_rowoffset+5.0),(int) (595.0-_rr*6.0),(int) (585.0-_rr),_data[5]+" "+_data[1],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_draw_label(_pdf,_trr,(int) (_rr*5.0+_rowoffset),(int) (_rr*6.0+_rowoffset),33,208,_data[11],14.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
// Outlines the cell from _trr as it stands after the preceding _draw_label call, so each border
// must directly follow its label. The colour -12303292 is opaque gray 0xFF444444.
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
// The middle cell stays empty but still gets a border.
_draw_label(_pdf,_trr,(int) (_rr*5.0+_rowoffset),(int) (_rr*6.0+_rowoffset),213,388,"",16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
_draw_label(_pdf,_trr,(int) (_rr*5.0+_rowoffset),(int) (_rr*6.0+_rowoffset),393,562,_data[3],16.0F,Common.Gravity.CENTER,0,Common.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_trr.getObject(),-12303292,Common.False,1.0F);
// Plain string comparison against "4", so a value like "4.0" takes the else branch. The Arabic
// label below repeats this test and must stay in step with it.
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
// Three equal 176-point cells sharing edges at 209 and 385, drawn without borders.
_draw_label(_pdf,_trr,(int) (12.0*_rr+_rowoffset),(int) (_rr*13.0+_rowoffset),33,209,_data[16],14.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","A");
_draw_label(_pdf,_trr,(int) (12.0*_rr+_rowoffset),(int) (_rr*13.0+_rowoffset),209,385,_data[15],14.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","A");
_draw_label(_pdf,_trr,(int) (12.0*_rr+_rowoffset),(int) (_rr*13.0+_rowoffset),385,561,_data[14],14.0F,Common.Gravity.CENTER,0,Common.Colors.Blue,"center","A");
// Ends 5 points above the frame's bottom edge at 14 rows.
_draw_label(_pdf,_trr,(int) (_rr*13.0+_rowoffset),(int) (_rr*14.0+_rowoffset-5.0),33,133,_data[_i+18],12.0F,Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL,0,Common.Colors.Black,"left","A");
_draw_label(_pdf,_trr,(int) (13.0*_rr+_rowoffset),(int) (_rr*14.0+_rowoffset-5.0),362,562,_data[17],12.0F,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL,0,Common.Colors.Black,"right","A");
 }
;
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
// Append is False, so each call overwrites the previous temp.pdf.
_out = Common.File.OpenOutput(main._tplocation,"temp.pdf",Common.False);
// Android's PdfDocument refuses to write while a page is still open, so the page must be finished
// before WriteToStream.
_pdf.FinishPage();
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
Common.ProgressDialogHide();
return "";
}
}
