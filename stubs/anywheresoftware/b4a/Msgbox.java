// Stand-in for the B4A runtime's Msgbox, written from this app's calls: the message boxes, input
// lists and progress dialog shown as real android.app dialogs on the activity of the BA given,
// raising msgbox_result / inputlist_result (DialogResponse values or the chosen index) on that BA
// with the dialog as Sender; dismiss() closes them when the activity pauses.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
    /** True while dismiss() closes the dialogs, so that closing raises no result event. */
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> shown = new ArrayList<WeakReference<Dialog>>();
    private static ProgressDialog progress;

    /** The activity the dialogs of ba appear on: ba's own, else the current one of ba's module. */
    public static Activity activityOf(BA ba) {
        if (ba == null)
            return null;
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    private static Activity requireActivity(BA ba) {
        Activity a = activityOf(ba);
        if (a == null)
            throw new RuntimeException("A dialog needs a running activity.");
        return a;
    }

    private static void show(Dialog d) {
        synchronized (shown) {
            shown.add(new WeakReference<Dialog>(d));
        }
        d.show();
    }

    /** Shows a message box; the button pressed (or cancelling it) raises msgbox_result on ba. */
    public static AlertDialog showAsync(final BA ba, CharSequence message, CharSequence title, String positive,
                                        String cancel, String negative, Drawable icon, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(requireActivity(ba));
        b.setMessage(message).setTitle(title).setCancelable(cancelable);
        if (icon != null)
            b.setIcon(icon);
        final AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                ba.raiseEvent(dialog[0], "msgbox_result", which);
            }
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                if (!isDismissing)
                    ba.raiseEvent(dialog[0], "msgbox_result", DialogResponse.CANCEL);
            }
        });
        dialog[0] = b.create();
        show(dialog[0]);
        return dialog[0];
    }

    /** Shows the items of list; choosing one raises inputlist_result with its index, cancelling with
     *  DialogResponse.CANCEL. */
    public static AlertDialog showListAsync(final BA ba, List items, CharSequence title, int checkedItem,
                                            boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        AlertDialog.Builder b = new AlertDialog.Builder(requireActivity(ba));
        b.setTitle(title).setCancelable(cancelable);
        final AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                ba.raiseEvent(dialog[0], "inputlist_result", which);
            }
        };
        if (checkedItem >= 0)
            b.setSingleChoiceItems(texts, checkedItem, click);
        else
            b.setItems(texts, click);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                if (!isDismissing)
                    ba.raiseEvent(dialog[0], "inputlist_result", DialogResponse.CANCEL);
            }
        });
        dialog[0] = b.create();
        show(dialog[0]);
        return dialog[0];
    }

    public static void showProgress(BA ba, CharSequence text, boolean cancelable) {
        hideProgress();
        progress = new ProgressDialog(requireActivity(ba));
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        show(progress);
    }

    public static void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    /** Closes the dialogs that are showing, without result events. */
    public static void dismiss(boolean onlyAsync) {
        ArrayList<WeakReference<Dialog>> all;
        synchronized (shown) {
            all = new ArrayList<WeakReference<Dialog>>(shown);
            shown.clear();
        }
        isDismissing = true;
        for (WeakReference<Dialog> r : all) {
            Dialog d = r.get();
            if (d != null && d.isShowing())
                d.dismiss();
        }
        progress = null;
    }
}
