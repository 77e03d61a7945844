/*
 * Confirm action for deleting one batch: whichever button index is reported, it passes the
 * captured Batch's id to ManageBatch.deleteBatch.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.content.DialogInterface;

import app.batch.list2.Batch;

class DeleteBatchClickListener implements DialogInterface.OnClickListener {
    final ManageBatch activity;
    final Batch batch;

    DeleteBatchClickListener(ManageBatch manageBatch, Batch batch) {
        this.activity = manageBatch;
        this.batch = batch;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.deleteBatch(this.batch.getId());
    }
}
