// Stand-in for the B4A Dialogs library (anywheresoftware.b4a.agraham.dialogs.InputDialog with
// DateDialog and ColorDialog), written from this app's calls: real android.app.AlertDialogs with
// an EditText, a DatePicker or three colour SeekBars. ShowAsync returns the dialog, and closing
// it raises "dialog_result"(DialogResponse) on the BA with that dialog as sender (for Wait For);
// Show blocks the caller (running the main looper's messages) until the dialog closes and returns
// the DialogResponse. Positive/cancel/negative buttons give -1/-3/-2; an empty caption means no
// button; closing otherwise (back, touch outside) gives CANCEL.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.lang.reflect.Method;
import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Each dialog kind builds a Result whose closing() copies the widget back into the object's state
 * when the dialog closes, and Result.show does this either after waitForDismiss returns or in the
 * dismiss listener, which then raises the event. InputDialog copies the edited text whatever
 * button closed it; the date and colour dialogs copy only after the positive button.
 */
public class InputDialog {
    private String input = "";

    public void setInput(String text) {
        input = text;
    }

    public String getInput() {
        return input;
    }

    public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba,
                            Bitmap icon, boolean cancelable) {
        final EditText edit = new EditText(Msgbox.activityOf(ba));
        edit.setText(input);
        edit.setSingleLine(true);
        Result r = new Result() {
            void closing() {
                input = edit.getText().toString();
            }
        };
        r.show(ba, message, title, positive, cancel, negative, icon, cancelable, edit, false);
        return r.dialog;
    }

    /** A date from a DatePicker (with or without the calendar beside the spinners). */
    public static class DateDialog {
        public boolean ShowCalendar = true;
        private int year, month, day;

        public DateDialog() {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        public void SetDate(int dayOfMonth, int month, int year) {
            this.day = dayOfMonth;
            this.month = month;
            this.year = year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setDayOfMonth(int day) {
            this.day = day;
        }

        /** The chosen date at 00:00, local time, in ms (B4A ticks). */
        public long getDateTicks() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day);
            return c.getTimeInMillis();
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Result r = prepare(ba);
            r.show(ba, message, title, positive, cancel, negative, icon, true, picker, true);
            return r.result;
        }

        public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba,
                                Bitmap icon, boolean cancelable) {
            Result r = prepare(ba);
            r.show(ba, message, title, positive, cancel, negative, icon, cancelable, picker, false);
            return r.dialog;
        }

        private DatePicker picker;

        private Result prepare(BA ba) {
            picker = new DatePicker(Msgbox.activityOf(ba), null, 0, android.R.style.Widget_DatePicker);
            picker.setCalendarViewShown(ShowCalendar);
            picker.setSpinnersShown(true);
            picker.updateDate(year, month - 1, day);
            return new Result() {
                void closing() {
                    if (result == DialogInterface.BUTTON_POSITIVE) {
                        picker.clearFocus();
                        SetDate(picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear());
                    }
                }
            };
        }
    }

    /** An opaque colour from red, green and blue SeekBars (0 to 255). */
    public static class ColorDialog {
        private int rgb = Color.BLACK;

        public int getRGB() {
            return rgb;
        }

        public int getRed() {
            return Color.red(rgb);
        }

        public int getGreen() {
            return Color.green(rgb);
        }

        public int getBlue() {
            return Color.blue(rgb);
        }

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Context c = Msgbox.activityOf(ba);
            LinearLayout body = new LinearLayout(c);
            body.setOrientation(LinearLayout.VERTICAL);
            final View preview = new View(c);
            preview.setBackgroundColor(rgb);
            body.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (48 * c.getResources().getDisplayMetrics().density)));
            final SeekBar[] bars = new SeekBar[3];
            int[] start = {Color.red(rgb), Color.green(rgb), Color.blue(rgb)};
            for (int i = 0; i < 3; i++) {
                bars[i] = new SeekBar(c);
                bars[i].setMax(255);
                bars[i].setProgress(start[i]);
                bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar s, int p, boolean fromUser) {
                        preview.setBackgroundColor(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
                    }

                    public void onStartTrackingTouch(SeekBar s) {
                    }

                    public void onStopTrackingTouch(SeekBar s) {
                    }
                });
                body.addView(bars[i]);
            }
            Result r = new Result() {
                void closing() {
                    if (result == DialogInterface.BUTTON_POSITIVE)
                        rgb = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
                }
            };
            r.show(ba, "", title, positive, cancel, negative, icon, true, body, true);
            return r.result;
        }
    }

    /** One showing of a dialog: the pressed button, the closing step of its kind, the result event. */
    abstract static class Result {
        int result = DialogInterface.BUTTON_NEUTRAL;
        AlertDialog dialog;

        abstract void closing();

        void show(final BA ba, String message, String title, String positive, String cancel, String negative,
                  Bitmap icon, boolean cancelable, View body, final boolean modal) {
            Context c = Msgbox.activityOf(ba);
            AlertDialog.Builder b = new AlertDialog.Builder(c);
            if (title != null && title.length() > 0)
                b.setTitle(title);
            if (message != null && message.length() > 0)
                b.setMessage(message);
            if (icon != null)
                b.setIcon(new BitmapDrawable(c.getResources(), icon));
            b.setView(body);
            b.setCancelable(cancelable);
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    result = which;
                }
            };
            if (positive != null && positive.length() > 0)
                b.setPositiveButton(positive, click);
            if (cancel != null && cancel.length() > 0)
                b.setNeutralButton(cancel, click);
            if (negative != null && negative.length() > 0)
                b.setNegativeButton(negative, click);
            dialog = b.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface x) {
                    if (!modal) {
                        closing();
                        ba.raiseEventFromUI(dialog, "dialog_result", result);
                    }
                }
            });
            dialog.show();
            if (modal) {
                waitForDismiss(dialog);
                closing();
            }
        }
    }

    /** Runs the main looper's messages until the dialog is closed (a modal dialog). */
    static void waitForDismiss(Dialog d) {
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
