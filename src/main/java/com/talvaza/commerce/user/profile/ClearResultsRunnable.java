/*
 * Runs on the UI thread when the delayed pincode lookup finds an empty query. It re-enables the
 * pincode field, hides the progress spinner, and empties and hides the city and state rows.
 */
package com.talvaza.commerce.user.profile;

import android.annotation.SuppressLint;
import android.view.View;

class ClearResultsRunnable implements Runnable {

    final SearchTimerTask task;

    ClearResultsRunnable(final SearchTimerTask task) {
        this.task = task;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void run() {
        task.watcher.profile.pincodeField.setEnabled(true);
        task.watcher.profile.pincodeProgress.setVisibility(View.GONE);
        task.watcher.profile.cityField.setText("");
        task.watcher.profile.stateField.setText("");
        task.watcher.profile.cityLayout.setVisibility(View.GONE);
        task.watcher.profile.stateLayout.setVisibility(View.GONE);
    }

}
