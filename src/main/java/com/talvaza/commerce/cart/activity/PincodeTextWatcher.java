/*
 * Debounces pincode typing: each edit shows the pincode spinner and reschedules a
 * PincodeSearchTask, so only the last edit of a burst triggers a lookup.
 */
package com.talvaza.commerce.cart.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class PincodeTextWatcher implements TextWatcher {
    final CartDetails cartDetails;
    /**
     * With 1000 ms, typing 5, 6 and 0 half a second apart runs one task, 1 s after the 0.
     */
    private final long DELAY = 1000;
    private Timer timer;

    PincodeTextWatcher(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
        timer = new Timer();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Restart the delay on every edit so the lookup runs once typing pauses
        timer.cancel();

        cartDetails.pincodeProgress.setVisibility(View.VISIBLE);

        // A cancelled Timer rejects new tasks, so a fresh one is made for each edit.
        timer = new Timer();
        timer.schedule(new PincodeSearchTask(this), DELAY);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
