// Stand-in for the B4A BetterDialogs library (flm.b4a.betterdialogs.BetterDialogs with
// CustomDlgParams), written from this app's calls: CustomDialog shows the given body view in a
// real android.app.AlertDialog under a title of the given height and blocks the caller (running
// the main looper's messages) until CloseDialog(result) or a cancel closes it, then returns the
// result (DialogResponse; CANCEL when cancelled). The app calls these members both on an instance
// and on the class, so they are static (one custom dialog at a time).
package flm.b4a.betterdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class BetterDialogs {
    public static boolean CanceledOnTouchOutside = true;
    private static AlertDialog current;
    private static int result;

    public static class CustomDlgParams {
        private View body;
        private int bodyWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
        private int bodyHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
        private String title = "";
        private int titleHeight;

        public void Initialize() {
            body = null;
            bodyWidth = bodyHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
            title = "";
            titleHeight = 0;
        }

        public void setDialogBody(View v) {
            body = v;
        }

        public void setBodyWidth(int w) {
            bodyWidth = w;
        }

        public void setBodyHeight(int h) {
            bodyHeight = h;
        }

        public void setTitle(String t) {
            title = t;
        }

        public void setTitleHeight(int h) {
            titleHeight = h;
        }
    }

    public static int CustomDialog(CustomDlgParams params, String eventName, BA ba) {
        Context c = Msgbox.activityOf(ba);
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        if (params.title != null && params.title.length() > 0) {
            TextView t = new TextView(c);
            t.setText(params.title);
            t.setTextSize(20);
            t.setGravity(Gravity.CENTER);
            if (params.titleHeight > 0)
                t.setHeight(params.titleHeight);
            b.setCustomTitle(t);
        }
        FrameLayout frame = new FrameLayout(c);
        if (params.body != null)
            frame.addView(params.body, new FrameLayout.LayoutParams(params.bodyWidth, params.bodyHeight));
        b.setView(frame);
        result = DialogInterface.BUTTON_NEUTRAL;
        AlertDialog d = b.create();
        d.setCanceledOnTouchOutside(CanceledOnTouchOutside);
        current = d;
        d.show();
        waitForDismiss(d);
        frame.removeAllViews();
        if (current == d)
            current = null;
        return result;
    }

    /** Closes the custom dialog that is showing; its CustomDialog returns the given result. */
    public static void CloseDialog(int response) {
        if (current != null) {
            result = response;
            current.dismiss();
        }
    }

    /** Runs the main looper's messages until the dialog is closed (a modal dialog). */
    private static void waitForDismiss(AlertDialog d) {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue q = Looper.myQueue();
            while (d.isShowing()) {
                Message m = (Message) next.invoke(q);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
