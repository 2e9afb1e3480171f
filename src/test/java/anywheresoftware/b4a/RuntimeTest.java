package anywheresoftware.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Nothing in the build raises events or resumes subs yet (the app package is still excluded), so
// the two classes below follow the generated pattern of a B4X class (textedit) and of a
// ResumableSub (main.ResumableSub_Activity_Create, frmn408's Msgbox2Async + WaitFor).
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {

    public static class Button extends B4AClass.ImplB4AClass implements BA.SubDelegator {
        private static HashMap<String, Method> htSubs;
        public int _clicks;
        public Object _sender;

        public String _initialize(BA _ba) throws Exception {
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "test.button");
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
            }
            ba.raiseEvent2(null, true, "class_globals", false);
            return "";
        }

        public String _class_globals() throws Exception {
            _clicks = 0;
            return "";
        }

        public String _btnsave_click() throws Exception {
            _clicks++;
            _sender = Common.Sender(ba);
            return "";
        }

        @Override
        public Object callSub(String sub, Object sender, Object[] args) throws Exception {
            BA.senderHolder.set(sender);
            return BA.SubDelegator.SubNotFound;
        }
    }

    public static class ResumableSub_Save_Click extends BA.ResumableSub {
        final ArrayList<Object> steps = new ArrayList<Object>();
        int _result;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        steps.add("start");
                        Common.Sleep(ba, this, 500);
                        return;
                    case 1:
                        this.state = 2;
                        steps.add("slept");
                        Common.MsgboxAsync("Save?", "Card", ba);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        return;
                    case 2:
                        this.state = -1;
                        _result = (Integer) result[0];
                        steps.add(_result);
                        break;
                }
            }
        }
    }

    private static BA processBA(android.content.Context context) {
        BA ba = new BA(context, null, null, "test", "test.main");
        ba.setActivityPaused(false);
        return ba;
    }

    @Test
    public void eventGoesToTheSubNamedAfterItOnTheClassInstance() throws Exception {
        BA processBA = processBA(Robolectric.setupActivity(Activity.class));
        Button b = new Button();
        b._initialize(processBA);
        Object sender = new Object();

        b.getBA().raiseEvent(sender, "BtnSave_Click");
        assertEquals(1, b._clicks);
        assertSame(sender, b._sender);

        processBA.setActivityPaused(true);
        b.getBA().raiseEvent(sender, "btnsave_click");
        assertEquals("events are dropped while the activity is paused", 1, b._clicks);
    }

    @Test
    public void resumableSubGoesOnAfterSleepAndAfterTheMsgboxResultItWaitsFor() throws Exception {
        BA ba = processBA(Robolectric.setupActivity(Activity.class));
        ResumableSub_Save_Click rs = new ResumableSub_Save_Click();
        rs.resume(ba, null);
        assertEquals("[start]", rs.steps.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals("[start]", rs.steps.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("[start, slept]", rs.steps.toString());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start, slept, " + DialogResponse.POSITIVE + "]", rs.steps.toString());
    }

    @Test
    public void sqlBindsParametersAndReadsColumnsByNameIgnoringCase() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        SQL sql = new SQL();
        sql.Initialize(a.getFilesDir().toString(), "t.db", true);
        sql.ExecNonQuery("CREATE TABLE ACC_A (Code TEXT, Name TEXT, Solm REAL)");
        sql.ExecNonQuery2("INSERT INTO ACC_A VALUES (?, ?, ?)", Common.ArrayToList(new Object[]{"C1", "O'Brien", 12.5}));
        SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                sql.ExecQuery2("SELECT * FROM ACC_A WHERE [Code] = ?", new String[]{"C1"}));
        assertEquals(1, cur.getRowCount());
        cur.setPosition(0);
        assertEquals("O'Brien", cur.GetString("name"));
        assertEquals(12.5, cur.GetDouble("SOLM"), 0);
        cur.Close();
        sql.Close();
    }
}
