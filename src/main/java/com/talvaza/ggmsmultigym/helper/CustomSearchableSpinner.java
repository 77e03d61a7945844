/*
 * Wraps the library's SearchableSpinner so a touch opens the search dialog once: the first
 * ACTION_UP while isSpinnerDialogOpen is false sets the flag and passes the event on to the
 * parent. Every other event is consumed and restarts a 500 ms Timer whose SpinnerResetTask clears
 * the flag. The spinner can therefore reopen only after touches have stopped for that long.
 */
package com.talvaza.ggmsmultigym.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

@SuppressLint("ParcelCreator")
public class CustomSearchableSpinner extends com.toptoche.searchablespinner.SearchableSpinner implements Parcelable {
    public boolean isSpinnerDialogOpen;
    /**
     * Holds the pending reset; a new Timer replaces it on each event that reaches scheduleReset.
     */
    private Timer resetTimer;

    public CustomSearchableSpinner(Context context) {
        super(context);
        this.isSpinnerDialogOpen = false;
    }

    public CustomSearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isSpinnerDialogOpen = false;
    }
    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isSpinnerDialogOpen = false;
    }
    private void scheduleReset() {
        resetTimer = new Timer();
        // SpinnerResetTask runs on the Timer's own background thread, not on the UI thread.
        resetTimer.schedule(new SpinnerResetTask(this), 500);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isSpinnerDialogOpen) {
            setIsSpinnerDialogOpen(true);
            return super.onTouch(v, event);
        }
        if (resetTimer != null) {
            // Cancelling the earlier timer keeps only the latest reset pending.
            resetTimer.cancel();
        }
        scheduleReset();
        return true;
    }

    public void setIsSpinnerDialogOpen(Boolean newValue) {
        this.isSpinnerDialogOpen = newValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
