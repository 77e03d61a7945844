/*
 * Posted 100 ms after the Picasso cache is cleared during a refresh. It starts MainActivity again
 * and then kills the current process, so the app reloads from a fresh start.
 */
package com.talvaza.commerce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

class RestartAppRunnable implements Runnable {
    final MainActivityRefreshListener refreshListener;

    RestartAppRunnable(MainActivityRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        Activity activity = this.refreshListener.activity;
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
        Process.killProcess(Process.myPid());
    }
}
