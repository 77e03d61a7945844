/*
 * Opens the trainer edit screen and hands it the whole Trainer as a serializable extra named
 * "trainerData". The button is visible only when the session permission contains
 * ",edit_stafftrainer,".
 */
package app.trainer.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.trainer.activity.AddTrainer;

class EditTrainerClickListener implements View.OnClickListener {
    final TrainerAdapter adapter;

    final Trainer trainer;

    EditTrainerClickListener(TrainerAdapter adapterRef, Trainer trainerRef) {
        adapter = adapterRef;
        trainer = trainerRef;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddTrainer.class);
        intent.putExtra("trainerData", trainer);
        adapter.context.startActivity(intent);
    }
}
