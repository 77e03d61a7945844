/*
 * Positive button of the delete confirmation. It holds the batch chosen in ManageBatch.onAction
 * and passes that batch's id to deleteBatch, which sends the delete request.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.content.DialogInterface;

import app.batch.list.BatchItem;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ManageBatch manageBatch;
    final BatchItem batch;

    ConfirmDeleteListener(ManageBatch manageBatch, BatchItem batch) {
        this.manageBatch = manageBatch;
        this.batch = batch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manageBatch.deleteBatch(batch.getId());
    }
}
