/*
 * Turns each queued work item into a broadcast with action "YouWillNeverKillMe" and no extras.
 */
package com.talvaza.ggms.amodule.application.notify;

import android.content.Intent;

import androidx.core.app.JobIntentService;

public class MyJobIntentService extends JobIntentService {
    @Override
    protected void onHandleWork(Intent intent) {
        Intent broadcastIntent = new Intent("YouWillNeverKillMe");
        sendBroadcast(broadcastIntent);
    }
}
