/*
 * When run, it closes ManageBatch's progress dialog and then starts the AddBatch activity,
 * building the Intent from the activity's base context.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.content.Intent;

class OpenAddBatchRunnable implements Runnable {
    final ManageBatch activity;

    OpenAddBatchRunnable(ManageBatch manageBatch) {
        this.activity = manageBatch;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.progressDialog.dismiss();
        Intent intent = new Intent(this.activity.getBaseContext(), AddBatch.class);
        this.activity.startActivity(intent);
    }
}
