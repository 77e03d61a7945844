/*
 * A timer task that clears a CustomSearchableSpinner's dialog-open flag. It runs on the Timer's
 * background thread.
 */
package com.talvaza.ggms.helper;

import java.util.TimerTask;

class SpinnerResetTask extends TimerTask{
    final CustomSearchableSpinner spinner;

    SpinnerResetTask(CustomSearchableSpinner spinner){
        this.spinner=spinner;
    }
    public void run(){
        spinner.setIsSpinnerDialogOpen(false);
    }
}
