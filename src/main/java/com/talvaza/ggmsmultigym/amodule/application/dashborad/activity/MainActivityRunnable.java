/*
 * Task that, when run, asks the main activity to check for an update.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

class MainActivityRunnable implements Runnable {
    final MainActivity activity;

    MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkForUpdate();
    }
}
