/*
 * Timer task that clears CustomSearchableSpinner's open flag once the delay scheduled by the
 * spinner has elapsed, so the next touch can open its dialog again.
 */
package com.talvaza.ggmsmultigym.helper;

import java.util.TimerTask;

class SpinnerResetTask extends TimerTask {
    private final CustomSearchableSpinner spinner;

    SpinnerResetTask(CustomSearchableSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void run() {
        spinner.setIsSpinnerDialogOpen(false);
    }
}
