/*
 * Reports a tap on a batch row to the adapter's listener as a "select" event carrying that batch.
 */
package app.batch.list2;

import android.view.View;

class BatchSelectClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Batch batch;

    BatchSelectClickListener(BatchAdapter batchAdapter, Batch batch) {
        this.batchAdapter = batchAdapter;
        this.batch = batch;
    }

    @Override
    public void onClick(View view) {
        //======selection only applies to members=========

        if (batchAdapter.memberType.equalsIgnoreCase("member")) {
            // Taps in any other mode, or with no listener set, do nothing.
            if (batchAdapter.listener != null) {
                batchAdapter.listener.onBatchAction(batch, "select");
            }
        }
    }
}
