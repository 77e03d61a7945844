/*
 * Handles Yes in the delete dialog by calling deleteTrainer with the trainer id captured when the
 * dialog was built.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ManageTrainer trainer;
    final String trainerId;

    DeleteConfirmListener(ManageTrainer trainer, String trainerId){
        this.trainer = trainer;
        this.trainerId = trainerId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        trainer.deleteTrainer(trainerId);
    }
}
