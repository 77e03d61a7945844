/*
 * Restarts the app from the cache-clearing task. It launches a fresh MainActivity from the task's
 * activity and then kills the current process, so the screen comes back in a new process.
 */
package com.talvaza.commerce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

class RestartActivityRunnable implements Runnable {
    final MainActivity.ClearCacheTask mainTask;

    RestartActivityRunnable(MainActivity.ClearCacheTask mainTask) {
        this.mainTask = mainTask;
    }

    @Override
    public void run() {
        Activity activity = this.mainTask.activity;
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
        Process.killProcess(Process.myPid());
    }
}
