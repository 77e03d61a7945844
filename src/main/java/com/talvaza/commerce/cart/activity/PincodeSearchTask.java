/*
 * Timer task fired one pause after the last pincode edit. It runs on the Timer's own thread, so it
 * hands view work to the UI thread: a lookup for non-blank text and ClearPincodeRunnable for blank
 * text.
 */
package com.talvaza.commerce.cart.activity;

import java.util.TimerTask;

class PincodeSearchTask extends TimerTask {
    final PincodeTextWatcher watcher;

    PincodeSearchTask(PincodeTextWatcher watcher) {
        this.watcher = watcher;
    }

    public void run() {
        // Trimmed, so text of only spaces counts as blank.
        String enteredPin = watcher.cartDetails.pincodeField.getText().toString().trim();
        if (!enteredPin.equals("")) {
            watcher.cartDetails.runOnUiThread(new PincodeSearchRunnable(this, enteredPin));
        } else {
            watcher.cartDetails.runOnUiThread(new ClearPincodeRunnable(this));
        }
    }
}
