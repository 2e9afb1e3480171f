package net.fennovia.salesman;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Activity whose static subs build and react to the model cards held in the scroll views of _sv.
 */
public class models extends AppCompatActivity implements B4AActivity{

	/**
	 * Static handle to the current instance. Every static sub here reads controls through it, so
	 * those subs need an instance to be current.
	 */
	public static models mostCurrent;

    // Lays out the controls of model card nn inside the panel of its scroll view.
    public static String _creatingcard(int _nn) throws Exception{
// margin, second column position, row height and checkbox row height, all derived from EdText1
int _ttt = 0;
int _lll = 0;
int _www = 0;
int _hhh = 0;
int _hhh2 = 0;
// _ttt is the running y position. It starts one margin (EdText1.Top) below the panel top. Dividing
// by 1 and casting back to int returns the same integer.
_ttt = (int) (mostCurrent._edtext1.getTop()/(double)1);
// The left margin equals EdText1.Top. The added 0 and the 0 × Top term do not change the value.
_lll = (int) (0+mostCurrent._edtext1.getTop()/(double)1+0*mostCurrent._edtext1.getTop()/(double)1);
// Second column x is half the screen width plus half the margin, so the two half-width controls in
// a row are split by one margin. For example, with 100%x = 720 and EdText1.Top = 10: _www = 360 +
// 5 = 365, half width = (720 - 30) / 2 = 345. The left control spans 10..355, the right one
// 365..710, leaving 10 on the right. With an odd width such as 721, both 345.5 and 365.5 truncate,
// so the right margin grows to 11.
_www = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+_lll/(double)2);
// Normal row height copies EdText1's height, so every label and input row matches it.
_hhh = (int) (mostCurrent._edtext1.getHeight()/(double)1);
// Checkbox rows are three margins tall, independent of EdText1's height. For example, Top = 10
// gives 30.
_hhh2 = (int) (mostCurrent._edtext1.getTop()*3);
// Each value of nn builds a different control set into _sv[nn]. Only 0 to 4 add anything. Cards 0,
// 2 and 4 include a customer field, cards 1 and 3 do not.
switch (_nn) {
case 0: {
// Each _addtoactivity call is given the scroll panel's layout, wrapped as an ActivityWrapper
// because that is the parent type the call takes. Full-width rows span 100%x minus a margin on
// each side.
mostCurrent._noinv1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
// Layout rule for every case: a control is placed at the current _ttt, then _ttt moves down by
// that control's height. Order of these calls is the vertical order on the card. Dropping an
// advance makes two controls overlap.
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_6._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_7._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Labels are ordinary views added straight to the panel with AddView, at the same left margin and
// full width as the input controls.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_8.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice1_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice1_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice1_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Paired row: this control takes the left half and the next one the right half, both at the same
// _ttt. Half width is (100%x - 3 × margin) / 2, making room for left, middle and right margins.
// _ttt advances only once, after the second control; adding a step between them would push the
// right control down a row.
mostCurrent._money1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
// Right column starts at _www, not at _lll. Its width matches the left control's width.
mostCurrent._vat1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._customer1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Checkbox rows use _hhh2 for both their height and the following advance. Label and input rows
// use _hhh. Each advance must match the height of the control just placed, or rows overlap or
// leave gaps.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_01.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_07.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_10.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_13.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_14.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_15.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_16.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_17.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_18.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_19.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_20.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_5.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_21.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_22.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_23.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_24.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_25.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_26.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_6.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_27.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_28.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_29.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_30.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_7.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_31.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_32.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_33.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_34.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_35.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_36.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 1: {
mostCurrent._noinv2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_6._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_7._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_8._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_9._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_8.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice2_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice2_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice2_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Unlike card 0, where stock takes a full row, here stock shares its row with _rounder in the
// right column.
mostCurrent._stock2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._rounder._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._money2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._vat2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_04.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_14.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_16.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_17.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_19.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_28.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_29.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_30.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_31.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_32.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_33.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_5.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_34.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_6.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_35.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_36.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_37.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_38.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_7.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_39.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_40.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_41.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_42.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_43.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_44.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_45.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_46.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_47.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_48.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_49.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 2: {
mostCurrent._noinv3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Controls appear in the order of these calls, not in the order of their numeric suffixes. Here
// _lb3_4 comes before _lb3_1.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice3_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice3_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice3_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._money3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._vat3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._customer3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_02.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_04.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_05.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_07.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
// _check3_17 sits in this first group, before _lb3_2, because position comes only from call order.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_17.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_10.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_11.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_12.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_13.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_14.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_15.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_16.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 3: {
mostCurrent._noinv4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb4_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock4_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock4_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// On card 3 the money field takes a full row with no companion, so _ttt advances right after it.
mostCurrent._money4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Only quantity rows are split in halves on cards 3 and 4. Both halves share this _ttt.
mostCurrent._numinv4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb4_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb4_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_10.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 4: {
mostCurrent._noinv5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._customer5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._money5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_01.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_02.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_05.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_07.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
}
;
// leave a bottom margin below the last control
mostCurrent._sv[_nn].getPanel().setHeight((int) (_ttt+mostCurrent._edtext1.getTop()/(double)1));
// Always returns an empty string. Callers get no result from it.
return "";
}
/**
 * Only a text that becomes fully empty resets the id. Changing it to any other text keeps the id
 * set before.
 */
public static String  _customer1_textchanged(String _old,String _new) throws Exception{
// clearing the text also clears the selected customer id
if ((_new).equals("")) { 
mostCurrent._customer1._set_temp_id("");};
return "";
}
/**
 * Same rule for customer3: emptying the text resets its id, and any non-empty change leaves it as
 * it was.
 */
public static String  _customer3_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("")) { 
mostCurrent._customer3._set_temp_id("");};
return "";
}
/**
 * Same rule for customer5: emptying the text resets its id, and any non-empty change leaves it as
 * it was.
 */
public static String  _customer5_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("")) { 
mostCurrent._customer5._set_temp_id("");};
return "";
}
}
