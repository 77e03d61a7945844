/*
 * Runs after the menu's delay. It reads ManageTrainer.progressDialog at run time, dismisses that
 * dialog, then opens an empty AddTrainer form.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.content.Intent;

class OpenAddTrainerRunnable implements Runnable {
    final ManageTrainer trainer;

    OpenAddTrainerRunnable(ManageTrainer trainer){
        this.trainer = trainer;
    }

    @Override
    public void run() {
        trainer.progressDialog.dismiss();
        Intent intent = new Intent(trainer.getBaseContext(), AddTrainer.class);
        trainer.startActivity(intent);
    }
}
