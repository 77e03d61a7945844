/*
 * Reports a tap on a row's delete icon to the adapter's listener as a "delete" event with that
 * batch. The adapter removes nothing itself, and with a null listener the tap does nothing.
 */
package app.batch.list2;

import android.view.View;

class BatchDeleteClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Batch batch;

    BatchDeleteClickListener(BatchAdapter batchAdapter, Batch batch) {
        this.batchAdapter = batchAdapter;
        this.batch = batch;

    }

    @Override
    public void onClick(View view) {

        if (batchAdapter.listener != null) {

            batchAdapter.listener.onBatchAction(batch, "delete");
        }


    }
}
