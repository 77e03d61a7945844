package com.talvaza.commerce.cart.activity;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * UI-thread branch for a blank pincode after the typing pause. It hides maleRadio, which every
 * edit shows, and empties city and state.
 */
class ClearPincodeRunnable implements Runnable {
    final PincodeSearchTask pincodeTask;

    ClearPincodeRunnable(PincodeSearchTask pincodeTask) {
        this.pincodeTask = pincodeTask;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        pincodeTask.watcher.cartDetails.dueAmountField.setEnabled(true);
        pincodeTask.watcher.cartDetails.maleRadio.setVisibility(View.GONE);
        pincodeTask.watcher.cartDetails.companyGstField.setText("");
        pincodeTask.watcher.cartDetails.taxAmountField.setText("");
        pincodeTask.watcher.cartDetails.dobView.setVisibility(View.GONE);
        pincodeTask.watcher.cartDetails.startDateView.setVisibility(View.GONE);
    }
}
