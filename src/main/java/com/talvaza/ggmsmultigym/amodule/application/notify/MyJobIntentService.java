/*
 * Handles each queued work item by sending one broadcast with a fixed action string; the incoming
 * intent is not read.
 */
package com.talvaza.ggmsmultigym.amodule.application.notify;

import android.content.Intent;

import androidx.core.app.JobIntentService;

public class MyJobIntentService extends JobIntentService {

    @Override
    protected void onHandleWork(Intent intent){
        sendBroadcast(new Intent("YouWillNeverKillMe"));
    }

}
