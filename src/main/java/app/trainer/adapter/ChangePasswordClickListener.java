/*
 * Opens the password dialog with action "update", which titles it Change Password, for a trainer
 * whose status is not "0".
 */
package app.trainer.adapter;

import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final TrainerAdapter adapter;

    final Trainer trainer;

    ChangePasswordClickListener(TrainerAdapter adapterRef, Trainer trainerRef) {
        adapter = adapterRef;
        trainer = trainerRef;
    }

    @Override
    public void onClick(View v) {
        adapter.showPasswordDialog(trainer, "update");
    }
}
