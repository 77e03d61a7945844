/*
 * Handles No in the delete dialog. The dialog closes itself on the button press, so nothing is
 * sent.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final ManageTrainer trainer;

    DeleteCancelListener(ManageTrainer trainer){
        this.trainer = trainer;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
