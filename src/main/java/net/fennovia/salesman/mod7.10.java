package net.fennovia.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class mod7 {
    private static mod7 mostCurrent = new mod7();

	// state 1 sums the item lines, state 2 sums the debit and credit columns
	public static double _temp_sumnumbers (BA ba,int state,List arr,double d,int mode) throws Exception{
int j = 0;
double v = 0;
double solm = 0;
int i = 0;
if (state==1) { 
mostCurrent._menu._total = (double) (0);
mostCurrent._menu._solnet = (double) (0);
mostCurrent._menu._sumkg = (double) (0);
mostCurrent._menu._mvat_gift = (double) (0);
mostCurrent._menu._totalgift = (double) (0);
mostCurrent._menu._totalcost = (double) (0);
mostCurrent._menu._mvat = (double) (0);
{
final int step = 1;
final int limit = (int) (arr.getSize()-1);
i = (int) (0) ;
// Each row must be a String[] with at least 24 columns. An empty list skips the loop and leaves
// every total at 0.
for (;(step > 0 && i <= limit) || (step < 0 && i >= limit) ;i = ((int)(0 + i + step))  ) {
v = mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (8)]);
mostCurrent._menu._sumkg = mostCurrent._menu._sumkg+v*mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (21)]);
mostCurrent._menu._totalcost = mostCurrent._menu._totalcost+v*mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (22)]);
// Only rows with 0 in column 11 and "G" in column 23 add to totalgift, at column 8 times column
// 22.
if (mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (11)])==0 && (((String[])arr.Get(i))[(int) (23)]).equals("G")) { 
mostCurrent._menu._totalgift = mostCurrent._menu._totalgift+(v*mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (22)]));
 };
// Column 11 splits column 13: a 0 there sends the value to mvat_gift, anything else to mvat. mvat
// stays unrounded until it is rescaled per mode.
if (mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (11)])==0) { 
mostCurrent._menu._mvat_gift = mostCurrent._menu._mvat_gift+mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (13)]);
 }else {
mostCurrent._menu._mvat = mostCurrent._menu._mvat+mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (13)]);
 };
mostCurrent._menu._total = mostCurrent._menu._total+mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (14)]);
 }
};
// The sums are rounded once to users_digits after the loop, not row by row.
mostCurrent._menu._total = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._total,mostCurrent._main._users_digits);
mostCurrent._menu._sumkg = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._sumkg,mostCurrent._main._users_digits);
mostCurrent._menu._totalgift = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._totalgift,mostCurrent._main._users_digits);
mostCurrent._menu._totalcost = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._totalcost,mostCurrent._main._users_digits);
mostCurrent._menu._mvat_gift = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat_gift,mostCurrent._main._users_digits);
// d is a percentage, and its sign picks the field. Example: total 250 with d = 10 gives solh 25;
// with d = -4 it gives solother 10.
if (d>0) { 
mostCurrent._menu._solh = mostCurrent._menu._total*d/(double)100;
mostCurrent._menu._solh = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solh,mostCurrent._main._users_digits);
 }else if(d<0) { 
mostCurrent._menu._solother = mostCurrent._menu._total*anywheresoftware.b4a.keywords.Common.Abs(d)/(double)100;
mostCurrent._menu._solother = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solother,mostCurrent._main._users_digits);
 };
// modes 1-6 follow the invoice settings, 7-8 the POS settings, 12-13 the order settings
switch (mode) {
// Any other mode leaves solnet at the 0 set above and mvat unscaled and unrounded.
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: {
// Rescales the summed VAT to the adjusted base. The total != 0 test keeps this from dividing by
// zero. Example: total 200, solh 20, solother 0 and mvat 30 give 30 * 180 / 200 = 27. Check[15]
// decides whether solother joins the base here and the net below; Check[29] skips the rescale.
if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (29)]) && mostCurrent._main._inv_rec.Check[(int) (15)]) { 
mostCurrent._menu._mvat = (((mostCurrent._menu._total-mostCurrent._menu._solh)+mostCurrent._menu._solother)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 }else if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (29)]) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (15)])) { 
mostCurrent._menu._mvat = ((mostCurrent._menu._total-mostCurrent._menu._solh)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 };
mostCurrent._menu._mvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat,mostCurrent._main._users_digits);
// With Check[27] off, both VAT fields are zeroed after rounding, so solnet below carries no VAT.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (27)])) { 
mostCurrent._menu._mvat = (double) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (27)])) { 
mostCurrent._menu._mvat_gift = (double) (0);};
if (mostCurrent._main._inv_rec.Check[(int) (15)]) { 
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh)+mostCurrent._menu._solother;
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 }else {
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh);
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 };
 break; }
case 7: 
case 8: {
if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (37)]) && mostCurrent._main._pos_rec.Check[(int) (30)]) { 
mostCurrent._menu._mvat = (((mostCurrent._menu._total-mostCurrent._menu._solh)+mostCurrent._menu._solother)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 }else if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (37)]) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (30)])) { 
mostCurrent._menu._mvat = ((mostCurrent._menu._total-mostCurrent._menu._solh)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 };
mostCurrent._menu._mvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat,mostCurrent._main._users_digits);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (35)])) { 
mostCurrent._menu._mvat = (double) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (35)])) { 
mostCurrent._menu._mvat_gift = (double) (0);};
if (mostCurrent._main._pos_rec.Check[(int) (30)]) { 
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh)+mostCurrent._menu._solother;
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 }else {
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh);
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 };
 break; }
case 12: 
case 13: {
// Orders always add solother to the base and to solnet; only Check[10] skips the rescale.
if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._ord_rec.Check[(int) (10)])) { 
mostCurrent._menu._mvat = (((mostCurrent._menu._total-mostCurrent._menu._solh)+mostCurrent._menu._solother)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 };
mostCurrent._menu._mvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat,mostCurrent._main._users_digits);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._ord_rec.Check[(int) (8)])) { 
mostCurrent._menu._mvat = (double) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._ord_rec.Check[(int) (8)])) { 
mostCurrent._menu._mvat_gift = (double) (0);};
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh)+mostCurrent._menu._solother;
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 break; }
}
;
 }else if(state==2) { 
mostCurrent._menu._maden = (double) (0);
mostCurrent._menu._daen = (double) (0);
{
final int step = 1;
final int limit = (int) (arr.getSize()-1);
j = (int) (0) ;
for (;(step > 0 && j <= limit) || (step < 0 && j >= limit) ;j = ((int)(0 + j + step))  ) {
// Rows with an empty column 2 are skipped. Each row needs at least 8 columns, or 9 when column 7
// names another currency.
if ((((String[])arr.Get(j))[(int) (2)]).equals("") == false) { 
// rows in another currency carry their own rate in column 8
if ((((String[])arr.Get(j))[(int) (7)]).length()!=0 && (((String[])arr.Get(j))[(int) (2)]).equals("") == false) { 
if ((((String[])arr.Get(j))[(int) (7)]).equals(mostCurrent._menu._money) == false) { 
solm = mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (8)]);}
else {
solm = mostCurrent._menu._solm;}
 }else {
solm = mostCurrent._menu._solm;};
// users_check[33] sets the direction of conversion. When on, each row is multiplied by its rate
// and the sum is then divided by menu._solm; when off, it is the reverse. A row in the home
// currency uses menu._solm as its rate, so the two steps cancel for it. Example with the check on:
// a debit of 10 at rate 3 with solm 1.5 gives 30 / 1.5 = 20.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._menu._maden = mostCurrent._menu._maden+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (0)])*solm;
mostCurrent._menu._daen = mostCurrent._menu._daen+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (1)])*solm;
 }else {
mostCurrent._menu._maden = mostCurrent._menu._maden+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (0)])/(double)solm;
mostCurrent._menu._daen = mostCurrent._menu._daen+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (1)])/(double)solm;
 };
 };
 }
};
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._menu._maden = mostCurrent._menu._maden/(double)mostCurrent._menu._solm;
mostCurrent._menu._maden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._maden,mostCurrent._main._users_digits);
mostCurrent._menu._daen = mostCurrent._menu._daen/(double)mostCurrent._menu._solm;
mostCurrent._menu._daen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._daen,mostCurrent._main._users_digits);
 }else {
mostCurrent._menu._maden = mostCurrent._menu._maden*mostCurrent._menu._solm;
mostCurrent._menu._maden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._maden,mostCurrent._main._users_digits);
mostCurrent._menu._daen = mostCurrent._menu._daen*mostCurrent._menu._solm;
mostCurrent._menu._daen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._daen,mostCurrent._main._users_digits);
 };
 };
return mostCurrent._menu._solnet;
}
}
