/*
 * Builds a tappable button from a panel holding an icon label above a text label, and forwards its
 * clicks to a callback. _initialize must run first: it creates the views, picks the icon from a
 * bitmap, an image file, a color string or a bundled asset, lays out both labels and stores the
 * panel's starting background in its tag. _addtoactivity then places the panel and keeps the
 * activity. A click on any of the three views resets each view group in that activity to its tag
 * background, highlights this panel and calls the callback's <event>_Click sub with the id and tag
 * strings.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance owns one panel and its two labels, and the setters below change them after
 * _initialize.
 */
public class buttonimagetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to methods, shared by all instances; only the first instance to initialize
     * fills it, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA only on the first call, so a repeated _initialize keeps the same BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.buttonimagetext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // class_globals event. Either way the fields return to their defaults before _initialize
        // assigns them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", net.fennovia.salesman.buttonimagetext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender but dispatches nothing: every sub name yields SubNotFound.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix of the callback sub names: with "btn" the button calls btn_Click and btn_LongClick.
 */
public String _eventname = "";
/**
 * Object whose subs receive the click events; SubExists is checked before each call, so a missing
 * sub is skipped.
 */
public Object _callback = null;
/**
 * Set by _addtoactivity; the click handlers walk all of its views.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _tactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab = null;
/**
 * Passed unchanged, with _tag, as the two arguments of every click and long-click callback.
 */
public String _id = "";
public String _tag = "";
/**
 * Highlight color for the clicked button; White turns off the reset-and-highlight step in the
 * click handlers.
 */
public int _active_background = 0;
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
 * Only its image folder is read, in _initialize, to look for icon files.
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
/**
 * Call only after _initialize, which creates the panel; left, top, width and height are passed
 * straight to AddView.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _l,int _t,int _w,int _h) throws Exception{
_act.AddView((android.view.View)(_mbase.getObject()),_l,_t,_w,_h);
_tactivity = _act;
return "";
}
/**
 * Returns a new drawable on each call; every caller passes 2 dip and then 1 dip for the two size
 * arguments, in that order.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _back_ground(int _strok,int _radius,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// rounded fill with a gray border
_cd1.Initialize2(_color,_strok,_radius,__c.Colors.Gray);
return _cd1;
}
/**
 * Resets each view wrapper to a fresh uninitialized one; the real views are created in
 * _initialize.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_tactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_id = "";
_tag = "";
_active_background = 0;
// Overwrites the zero just set, so a new button highlights in yellow until _set_active_background
// changes it.
_active_background = __c.Colors.Yellow;
return "";
}
public String  _get_id() throws Exception{
return _id;
}
public String  _get_tag() throws Exception{
return _tag;
}
public String  _img_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.BA.IterableList views;
int index;
int count;
// With White the reset loop and recoloring are skipped, and only the callback runs.
if (_active_background!=__c.Colors.White) { 
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// restore every panel's original background, stored in its tag
views = _tactivity.GetAllViewsRecursive();
index = 0;
count = views.getSize();
Object _v;
for (; index < count;index++){
_v = (android.view.View)(views.Get(index));
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_v));
// Only view groups are reset, and each one's tag is cast to a drawable. Every panel of this class
// stored its _initialize background there, so earlier highlights are undone.
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_cv.setBackground((android.graphics.drawable.Drawable)(_cv.getTag()));
 };
 }
;
// Applied after the reset, so among buttons of this class in the activity only this panel keeps
// the highlight.
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_active_background).getObject()));
 };
// Calls <eventname>_Click with id and tag as its arguments; nothing happens if the callback lacks
// that sub.
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Long clicks neither reset nor highlight; they only forward <eventname>_LongClick with id and
 * tag.
 */
public String  _img_longclick() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_LongClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_LongClick",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * _icon wins when initialized; otherwise _icon_name is tried as a file in the users image folder,
 * then as a color string, and finally the bundled shopping.png is used. _percentimg is the share
 * of height given to the icon. _mycolor is applied only when neither the bitmap nor the file is
 * used.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _event,String _txt,String _icon_name,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,int _w,int _h,double _percentimg,String _mycolor) throws Exception{
// Must come first: it creates the BA and resets the globals, so values assigned before it would be
// lost.
innerInitialize(_ba);
int _icnsize = 0;
_eventname = _event;
_callback = _cb;
// Event names mBase, lab and img route taps to the matching click and long-click subs below.
_mbase.Initialize(ba,"mBase");
_lab.Initialize(ba,"lab");
_img.Initialize(ba,"img");
// White bordered fill is the default background, kept unless a color string below replaces it.
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),__c.Colors.White).getObject()));
_lab.setText(BA.ObjectToCharSequence(_txt));
_lab.setGravity(__c.Gravity.CENTER);
_lab.setTextColor(__c.Colors.Black);
if (_icon.IsInitialized()==__c.True) { 
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_icon.getObject()));
 }else if(__c.File.Exists(_main._users_imlocation,_icon_name) && _icon_name.trim().equals("") == false) { 
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_imlocation,_icon_name).getObject()));
 }else {
// an icon name of the form "RRR; GGG; BBB" is a background color instead of an image
if (_icon_name.length()==13) { 
// Only the separators at positions 3 and 8 are checked. Each three-character part is parsed as a
// number, so "255; 128; 000" gives RGB(255, 128, 0), and a non-numeric part throws
// NumberFormatException.
if (_icon_name.substring((int) (3),(int) (4)).equals(";") && _icon_name.substring((int) (8),(int) (9)).equals(";")) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),__c.Colors.RGB((int) (Double.parseDouble(_icon_name.substring((int) (0),(int) (3)))),(int) (Double.parseDouble(_icon_name.substring((int) (5),(int) (8)))),(int) (Double.parseDouble(_icon_name.substring((int) (10),(int) (13)))))).getObject()));
// A color button has no icon, so the label starts at 5% of the height and fills 90% of it.
_percentimg = 0;
 }else {
// A 13-character name without semicolons at 3 and 8 falls back to the bundled image.
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"shopping.png").getObject()));
 };
 }else {
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"shopping.png").getObject()));
 };
// Uses the same format; when it matches, it overrides any color taken from the icon name.
if (_mycolor.length()==13) { 
if (_mycolor.substring((int) (3),(int) (4)).equals(";") && _mycolor.substring((int) (8),(int) (9)).equals(";")) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),__c.Colors.RGB((int) (Double.parseDouble(_mycolor.substring((int) (0),(int) (3)))),(int) (Double.parseDouble(_mycolor.substring((int) (5),(int) (8)))),(int) (Double.parseDouble(_mycolor.substring((int) (10),(int) (13)))))).getObject()));
 };
 };
 };
// keep the original background so click handlers can restore it
_mbase.setTag(_mbase.getBackground());
// the icon is a square of h * percentimg, at most as wide as the button
if (_h*_percentimg<_w) { 
_icnsize = (int) (_h*_percentimg);
 }else {
// Capped to a w-by-w square at left 0. The label still starts at h*(0.05+percentimg), which leaves
// a gap below the icon.
_icnsize = _w;
 };
_mbase.AddView((android.view.View)(_img.getObject()),(int) (((_w-_icnsize)/(double)2)),(int) (_h*0.05),(int) (_icnsize),(int) (_icnsize));
// The label spans the full width below the icon area; percentimg must stay under 0.9 for its
// height to be positive.
_mbase.AddView((android.view.View)(_lab.getObject()),__c.DipToCurrent((int) (0)),(int) (_h*(0.05+_percentimg)),_w,(int) (_h*(0.9-_percentimg)));
return "";
}
/**
 * Same steps as _img_click, for taps on the text label.
 */
public String  _lab_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.BA.IterableList views;
int index;
int count;
if (_active_background!=__c.Colors.White) { 
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// restore every panel's original background, stored in its tag
views = _tactivity.GetAllViewsRecursive();
index = 0;
count = views.getSize();
Object _v;
for (; index < count;index++){
_v = (android.view.View)(views.Get(index));
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_v));
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_cv.setBackground((android.graphics.drawable.Drawable)(_cv.getTag()));
 };
 }
;
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_active_background).getObject()));
 };
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Same as _img_longclick, for the text label.
 */
public String  _lab_longclick() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_LongClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_LongClick",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Same steps as _img_click, for taps on the panel outside the labels.
 */
public String  _mbase_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.BA.IterableList views;
int index;
int count;
if (_active_background!=__c.Colors.White) { 
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// restore every panel's original background, stored in its tag
views = _tactivity.GetAllViewsRecursive();
index = 0;
count = views.getSize();
Object _v;
for (; index < count;index++){
_v = (android.view.View)(views.Get(index));
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_v));
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_cv.setBackground((android.graphics.drawable.Drawable)(_cv.getTag()));
 };
 }
;
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_active_background).getObject()));
 };
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Same as _img_longclick, for the panel.
 */
public String  _mbase_longclick() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_LongClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_LongClick",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Takes effect on the next click; the current background is left unchanged.
 */
public String  _set_active_background(int _bgc) throws Exception{
_active_background = _bgc;
return "";
}
/**
 * Changes only the current look. The tag still holds the _initialize background, so the next click
 * in the activity restores that.
 */
public String  _set_background(int _bgc) throws Exception{
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_bgc).getObject()));
return "";
}
/**
 * Applies the flag to all three views, including both labels and the panel.
 */
public String  _set_enable(boolean _ck) throws Exception{
_lab.setEnabled(_ck);
_img.setEnabled(_ck);
_mbase.setEnabled(_ck);
return "";
}
public String  _set_id(String _txt) throws Exception{
_id = _txt;
return "";
}
public String  _set_tag(String _txt) throws Exception{
_tag = _txt;
return "";
}
/**
 * Changes only the label text; the sizes set in _initialize stay.
 */
public String  _set_text(String _txt) throws Exception{
_lab.setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * Hides or shows the whole panel together with both labels.
 */
public String  _set_visible(boolean _ck) throws Exception{
_mbase.setVisible(_ck);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_lab.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
_lab.setTextSize(_size);
return "";
}
}
