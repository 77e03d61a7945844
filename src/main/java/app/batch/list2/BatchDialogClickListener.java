package app.batch.list2;

import android.view.View;

import app.resources.AnimationIds;

class BatchDialogClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Batch batch;

    BatchDialogClickListener(BatchAdapter batchAdapter, Batch batch) {
        this.batchAdapter = batchAdapter;
        this.batch = batch;
    }

    @Override
    public void onClick(View view) {

        // Opens the gym picker in "master" access mode for this batch.
        batchAdapter.showGymDialog("master", batch, AnimationIds.DialogAnimation_2);
    }
}
