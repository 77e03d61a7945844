/*
 * A SearchableSpinner that ignores repeated touches while a flag says its dialog is open. An
 * ACTION_UP with the flag clear sets the flag and lets the superclass handle the touch. Any other
 * event restarts a 500 ms Timer whose SpinnerResetTask clears the flag.
 */
package com.talvaza.ggms.helper;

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

    private Timer resetTimer;
    public boolean isSpinnerDialogOpen = false;

    // Opens the dialog only once; further touches restart the reset timer
    public boolean onTouch(View v, MotionEvent event){
        if(event.getAction()== MotionEvent.ACTION_UP && !isSpinnerDialogOpen) {
            // No reset is scheduled here. The flag stays set until a later touch starts the timer
            // and 500 ms pass with no further touches.
            setIsSpinnerDialogOpen(true);
            return super.onTouch(v, event);
        }else{
            if(resetTimer!=null){
                // Cancelling the old Timer leaves only the newest reset pending.
                resetTimer.cancel();
            }
            scheduleDialogReset();
        }
        return true;
    }

    private void scheduleDialogReset(){
        resetTimer=new Timer();
        resetTimer.schedule(new SpinnerResetTask(this), 500);
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setIsSpinnerDialogOpen(Boolean value){
        isSpinnerDialogOpen=value;
    }

    public CustomSearchableSpinner(Context context){
        super(context);
    }
    public CustomSearchableSpinner(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public CustomSearchableSpinner(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out,int flags) {
    }
}
