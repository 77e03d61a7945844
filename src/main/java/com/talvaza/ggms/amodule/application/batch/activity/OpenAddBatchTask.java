/*
 * Delayed task posted by ManageBatch's add menu item. It closes the waiting dialog and opens
 * AddBatch with no batch extra, so the form starts in add mode.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.content.Intent;

class OpenAddBatchTask implements Runnable {
    final ManageBatch manageBatch;

    OpenAddBatchTask(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void run() {
        manageBatch.progressDialog.dismiss();
        Intent intent = new Intent(manageBatch.getBaseContext(), AddBatch.class);
        manageBatch.startActivity(intent);
    }
}
