/*
 * Forwards a click on a row's delete layout to the adapter's OnActionListener with the trainer's
 * id and name; if no listener was given, the click does nothing.
 */
package app.trainer.adapter;

import android.view.View;

class TrainerClickListener implements View.OnClickListener {
    final TrainerAdapter adapter;

    final Trainer trainer;

    TrainerClickListener(TrainerAdapter adapterRef, Trainer trainerRef) {
        adapter = adapterRef;
        trainer = trainerRef;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onAction(trainer.getTrainerId(), trainer.getName());

    }
}
