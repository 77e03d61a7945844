/*
 * Reports a tap on the request button as a "req" event with that batch. The adapter shows this
 * button only in "memberlog" mode, and only for batches with at least one available place.
 */
package app.batch.list2;

import android.view.View;

class BatchRequestClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Batch batch;

    BatchRequestClickListener(BatchAdapter batchAdapter, Batch batch) {
        this.batchAdapter = batchAdapter;
        this.batch = batch;
    }

    @Override
    public void onClick(View view) {

        if (batchAdapter.listener != null) {

            batchAdapter.listener.onBatchAction(batch, "req");
        }
    }
}
