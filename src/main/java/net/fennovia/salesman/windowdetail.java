/*
 * Builds a modal dialog entirely in code: a white panel with a title label, two blue divider lines
 * around a caller-supplied content panel, and Cancel and confirm buttons underneath, shown over a
 * dimmed full-screen backdrop. `_initialize` must run first; it creates and lays out every view
 * and leaves the panel hidden. `_show` attaches the backdrop and panel to an activity, centres the
 * panel and inserts the content. Every close path removes both views and hides the panel. If the
 * caller has a `<eventname>_Closing` sub, it receives 1 for the confirm button and 0 otherwise.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class windowdetail extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub lookups, filled by the first instance to initialise and reused by every
     * later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Builds the BA context only once per instance, so repeated `_initialize` calls keep the
        // same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.windowdetail");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs `class_globals` on both branches, resetting every view field to a fresh wrapper
        // before `_initialize` assigns them.
        if (BA.isShellModeRuntimeCheck(ba)) 	   this.getClass().getMethod("_class_globals", net.fennovia.salesman.windowdetail.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The dialog panel; its visibility is the shown state that `_isshow` reports.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
/**
 * `_callback` is the object whose `<_eventname>_Closing` sub is called on close; for example, an
 * event name of "Dlg" calls `Dlg_Closing`.
 */
public Object _callback = null;
public String _eventname = "";
/**
 * Semi-transparent grey layer added across the whole activity behind the dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _back_base = null;
public anywheresoftware.b4a.objects.PanelWrapper _pline1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pline2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _backcolor = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _buttonbackcolor = null;
public int _buttontextcolor = 0;
/**
 * Width and height of the content area only; the full panel is `_mbaseh` plus 76 dip plus
 * `_btn_height` tall.
 */
public double _mbasew = 0;
public double _mbaseh = 0;
public anywheresoftware.b4a.objects.LabelWrapper _txttitle = null;
/**
 * Button height: 35 dip scaled by `_main._reheight`, so a factor of 1.2 gives 42 dip.
 */
public int _btn_height = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_positve = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancel = null;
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
/**
 * `_main` supplies the height scale and the button colour, and `_mod1` supplies the button-icon
 * helper used in `_initialize`.
 */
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
public String  _back_base_click() throws Exception{
// The views are removed and the panel hidden before the callback, so the Closing handler sees the
// dialog already detached.
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
// The `SubExists` check lets a caller with no Closing sub use the dialog without an error.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(0));
 };
return "";
}
public String  _back_base_longclick() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(0));
 };
return "";
}
public String  _btn_cancel_click() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(0));
 };
return "";
}
/**
 * The same close sequence as the other handlers, but it reports 1 for confirm.
 */
public String  _btn_positve_click() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
// 1 tells the caller the dialog was confirmed, 0 that it was dismissed
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(1));
 };
return "";
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_eventname = "";
_back_base = new anywheresoftware.b4a.objects.PanelWrapper();
_pline1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pline2 = new anywheresoftware.b4a.objects.PanelWrapper();
_backcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_buttonbackcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_buttontextcolor = 0;
_mbasew = 0;
_mbaseh = 0;
_txttitle = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_height = 0;
_btn_positve = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Closes from code and reports a dismissal, just as a Cancel tap does.
 */
public String  _close() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(0));
 };
return "";
}
public String  _get_title() throws Exception{
if (true) return _txttitle.getText();
return "";
}
/**
 * Precondition: `_basew` and `_baseh` are in the same pixel units that `DipToCurrent` returns,
 * because the two are added together.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventsender,String _event,double _basew,double _baseh) throws Exception{
innerInitialize(_ba);
_callback = _eventsender;
_eventname = _event;
_mbasew = _basew;
_mbaseh = _baseh;
_buttontextcolor = __c.Colors.White;
// This value must be set before the button layout below, which uses it as the button height.
_btn_height = (int) (__c.DipToCurrent(35)*_main._reheight);
// White background with a 2 dip corner radius for the panel; the buttons get the header colour
// with the same radius.
_backcolor.Initialize(__c.Colors.White,__c.DipToCurrent(2));
_buttonbackcolor.Initialize(_main._headbackcolor,__c.DipToCurrent(2));
// The panel is initialised with the caller's event name, not a fixed one.
_mbase.Initialize(ba,_eventname);
_mbase.setBackground((_backcolor.getObject()));
_txttitle.Initialize(ba,"txtTitle");
_txttitle.setTextColor(__c.Colors.RGB((int) (0),(int) (191),(int) (255)));
_txttitle.setColor(__c.Colors.White);
_txttitle.setTextSize((float) (22));
_txttitle.setGravity(__c.Gravity.CENTER_VERTICAL);
// Title band: 20 dip inset on each side, from 2 dip to 68 dip, directly above the first line.
_mbase.AddView((android.view.View)(_txttitle.getObject()),__c.DipToCurrent(20),__c.DipToCurrent((int) (2)),(int) (_basew-__c.DipToCurrent(40)),__c.DipToCurrent(66));
_pline1.Initialize(ba,"PLine1");
_pline1.setColor(__c.Colors.RGB((int) (0),(int) (191),(int) (255)));
_pline2.Initialize(ba,"PLine2");
_pline2.setColor(__c.Colors.RGB((int) (0),(int) (191),(int) (255)));
// Rows: the line at 68 dip, the content from 70 dip (added in `_show`), the second line at 70 dip
// plus `_baseh`, and the buttons from 74 dip plus `_baseh`.
_mbase.AddView((android.view.View)(_pline1.getObject()),(int) (0),__c.DipToCurrent((int) (68)),(int) (_basew),__c.DipToCurrent(2));
_mbase.AddView((android.view.View)(_pline2.getObject()),(int) (0),(int) (__c.DipToCurrent(70)+_baseh),(int) (_basew),__c.DipToCurrent(2));
_btn_positve.Initialize(ba,"btn_Positve");
_btn_positve.setTextColor(_buttontextcolor);
_btn_positve.setBackground((_buttonbackcolor.getObject()));
_btn_positve.setTextSize((float) (14*_main._reheight));
// With `_basew` 300 at scale 1, Cancel spans 2–149 and confirm spans 151–298, leaving 2 px at each
// edge and between the buttons.
_mbase.AddView((android.view.View)(_btn_positve.getObject()),(int) (_basew/(double)2+__c.DipToCurrent(1)),(int) (__c.DipToCurrent(74)+_baseh),(int) (_basew/(double)2-__c.DipToCurrent(3)),_btn_height);
// The button is already added to the panel, and the field now holds whatever wrapper the icon
// helper returns.
_btn_positve = _mod1._add_icon_to_button(ba,_btn_positve,__c.LoadBitmap(__c.File.getDirAssets(),"ok.png"));
_btn_cancel.Initialize(ba,"btn_Cancel");
_btn_cancel.setTextColor(_buttontextcolor);
_btn_cancel.setBackground((_buttonbackcolor.getObject()));
_btn_cancel.setTextSize((float) (14*_main._reheight));
_mbase.AddView((android.view.View)(_btn_cancel.getObject()),__c.DipToCurrent(2),(int) (__c.DipToCurrent(74)+_baseh),(int) (_basew/(double)2-__c.DipToCurrent(3)),_btn_height);
_btn_cancel = _mod1._add_icon_to_button(ba,_btn_cancel,__c.LoadBitmap(__c.File.getDirAssets(),"cancel.png"));
_back_base.Initialize(ba,"Back_Base");
_back_base.setColor(__c.Colors.ARGB((int) (220),(int) (105),(int) (105),(int) (105)));
// The panel starts hidden, so `_isshow` stays false until `_show`.
_mbase.setVisible(__c.False);
return "";
}
/**
 * Reads the enabled state that `_set_positve` sets on the confirm button.
 */
public boolean  _ispositve() throws Exception{
if (true) return _btn_positve.getEnabled();
return false;
}
public boolean  _isshow() throws Exception{
if (true) return _mbase.getVisible();
return false;
}
public String  _set_positve(boolean _value) throws Exception{
_btn_positve.setEnabled(_value);
return "";
}
public String  _set_title(String _value) throws Exception{
_txttitle.setText(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * `_initialize` must have run, because this uses the sizes and views it prepared; each call
 * attaches the backdrop and panel to the given activity.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activityname,anywheresoftware.b4a.objects.PanelWrapper _view,String _title,String _positvetext,String _canceltext) throws Exception{
// dimmed full-screen backdrop, then the dialog centred on top of it
_activityname.AddView((android.view.View)(_back_base.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Centred position: on a 1080×1920 screen with `_mbasew` 900, `_mbaseh` 200 and a 35 px button at
// scale 1, the height is 311, the left is 90 and the top is 804 (804.5 truncated by the int cast).
_activityname.AddView((android.view.View)(_mbase.getObject()),(int) ((__c.PerXToCurrent((float) (100),ba)-_mbasew)/(double)(2)),(int) ((__c.PerYToCurrent((float) (100),ba)-(_mbaseh+__c.DipToCurrent((int) (76))+_btn_height))/(double)(2)),(int) (_mbasew),(int) (_mbaseh+__c.DipToCurrent((int) (76))+_btn_height));
// The content fills the gap between the two divider lines, at full panel width and `_mbaseh` tall.
_mbase.AddView((android.view.View)(_view.getObject()),(int) (0),__c.DipToCurrent((int) (70)),(int) (_mbasew),(int) (_mbaseh));
_txttitle.setText(BA.ObjectToCharSequence(_title));
_btn_cancel.setText(BA.ObjectToCharSequence(_canceltext));
_btn_positve.setText(BA.ObjectToCharSequence(_positvetext));
_mbase.setVisible(__c.True);
// The backdrop is disabled once the dialog is shown.
_back_base.setEnabled(__c.False);
return "";
}
}
