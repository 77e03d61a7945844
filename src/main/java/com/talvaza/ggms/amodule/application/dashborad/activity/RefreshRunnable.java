/*
 * Runnable whose run() only calls the owning activity's checkForUpdate.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

class RefreshRunnable implements Runnable {

    final MainActivity activity;

    RefreshRunnable(MainActivity outer) {
        this.activity = outer;
    }

    @Override
    public void run() {
        activity.checkForUpdate();
    }
}
