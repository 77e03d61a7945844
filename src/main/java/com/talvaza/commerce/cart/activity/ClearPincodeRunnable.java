package com.talvaza.commerce.cart.activity;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * UI-thread branch for a blank pincode after the typing pause. It hides the pincode progress bar,
 * which every edit shows, and empties city and state.
 */
class ClearPincodeRunnable implements Runnable {
    final PincodeSearchTask pincodeTask;

    ClearPincodeRunnable(PincodeSearchTask pincodeTask) {
        this.pincodeTask = pincodeTask;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        pincodeTask.watcher.cartDetails.pincodeField.setEnabled(true);
        pincodeTask.watcher.cartDetails.pincodeProgress.setVisibility(View.GONE);
        pincodeTask.watcher.cartDetails.cityField.setText("");
        pincodeTask.watcher.cartDetails.stateField.setText("");
        pincodeTask.watcher.cartDetails.cityLayout.setVisibility(View.GONE);
        pincodeTask.watcher.cartDetails.stateLayout.setVisibility(View.GONE);
    }
}
