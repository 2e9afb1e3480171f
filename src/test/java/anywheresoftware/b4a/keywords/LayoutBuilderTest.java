package anywheresoftware.b4a.keywords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.fennovia.salesman.designerscripts.LS_l_menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBuilderTest {

    /** Holds what main holds of the layout "Main" (the app package is not in the build yet). */
    public static class MainLike extends Activity {
        static int clicks;
        static Object sender;
        public PanelWrapper _pnllogo;
        public EditTextWrapper _edt01;

        public static String _pnllogo_click() {
            clicks++;
            sender = BA.senderHolder.get();
            return "";
        }
    }

    @Test
    public void mainLayoutFillsTheFieldsRunsLS_mainAndWiresTheClick() throws Exception {
        MainLike act = Robolectric.buildActivity(MainLike.class).setup().get();
        BALayout layout = new BALayout(act);
        act.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        layout.getLayoutParams().width = layout.getWidth();
        layout.getLayoutParams().height = layout.getHeight();
        BA processBA = new BA(act.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.mainlike");
        processBA.loadHtSubs(MainLike.class);
        BA activityBA = new BA(act, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.mainlike");
        processBA.setActivityPaused(false);

        new ActivityWrapper(activityBA, "activity").LoadLayout("Main", activityBA);

        int w = layout.getWidth(), h = layout.getHeight();
        PanelWrapper logo = act._pnllogo;
        assertEquals((int) (0.9 * w), logo.getWidth());
        assertEquals((int) (0.525 * logo.getWidth()), logo.getHeight());
        assertEquals((int) (w * 0.5 - logo.getWidth() / 2), logo.getLeft());
        assertEquals((int) (h * 0.5 - logo.getHeight() / 2), logo.getTop());
        assertSame(layout, act._edt01.getObject().getParent());

        logo.getObject().performClick();
        assertEquals(1, MainLike.clicks);
        assertSame(logo.getObject(), MainLike.sender);
    }

    private static ViewWrapper<?> add(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, PanelWrapper root,
                                      ViewWrapper<?> vw, String name, int left, int top, int width, int height) {
        root.AddView(vw.getObject(), left, top, width, height);
        views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
        return vw;
    }

    @Test
    public void lsMenuPutsTheThreeButtonsAfterTheCustomerName() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.menu");
        PanelWrapper root = new PanelWrapper();
        root.Initialize(ba, "");
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (String p : new String[]{"actoolbarlight1", "footer", "panel1", "panel2", "panel3", "panel4", "vs", "customlistview1"}) {
            PanelWrapper pw = new PanelWrapper();
            pw.Initialize(ba, "");
            add(views, root, pw, p, 0, 0, 720, 100);
        }
        LabelWrapper name = new LabelWrapper();
        name.Initialize(ba, "");
        add(views, root, name, "l_customername", 0, 0, 400, 50);
        for (String b : new String[]{"btnbarcode", "btnsearch", "btnmap"}) {
            ButtonWrapper bw = new ButtonWrapper();
            bw.Initialize(ba, "");
            add(views, root, bw, b, 0, 0, 60, 50);
        }

        LS_l_menu.LS_general(ba, root.getObject(), null, new HashMap<Object, Object>(), views, 720, 1280, 2f);

        // the example of the script's comment: panel3 720, buttons 60
        assertEquals(720, views.get("panel3").vw.getWidth());
        assertEquals(540, views.get("l_customername").vw.getWidth());
        assertEquals(540, views.get("btnbarcode").vw.getLeft());
        assertEquals(600, views.get("btnsearch").vw.getLeft());
        assertEquals(660, views.get("btnmap").vw.getLeft());
        // the default Robolectric screen (3.5", portrait): a 56dip toolbar
        assertEquals(112, views.get("actoolbarlight1").vw.getHeight());
        ViewWrapper<?> footer = views.get("footer").vw;
        assertEquals(1280 - footer.getHeight(), footer.getTop());
    }
}
