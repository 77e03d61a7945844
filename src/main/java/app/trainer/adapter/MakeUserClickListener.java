/*
 * Opens the password dialog with action "add", which titles it Make User, for a trainer whose
 * status is "0".
 */
package app.trainer.adapter;

import android.view.View;

class MakeUserClickListener implements View.OnClickListener {
    final TrainerAdapter adapter;

    final Trainer trainer;

    MakeUserClickListener(TrainerAdapter adapterRef, Trainer trainerRef) {
        adapter = adapterRef;
        trainer = trainerRef;
    }

    @Override
    public void onClick(View v) {
        adapter.showPasswordDialog(trainer, "add");
    }
}
