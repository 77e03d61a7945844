/*
 * UI-thread step for a non-blank pincode: it locks the pincode field so it can't change during the
 * lookup, then starts CartDetails.searchPincode with the trimmed value.
 */
package com.talvaza.commerce.cart.activity;

class PincodeSearchRunnable implements Runnable {
    final PincodeSearchTask pincodeTask;
    final String pincode;

    PincodeSearchRunnable(PincodeSearchTask pincodeTask, String pincode) {
        this.pincodeTask = pincodeTask;
        this.pincode = pincode;
    }

    @Override
    public void run() {
        pincodeTask.watcher.cartDetails.pincodeField.setEnabled(false);
        pincodeTask.watcher.cartDetails.searchPincode(pincode);
    }
}
