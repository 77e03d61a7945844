/*
 * Reports a "delete" action for its row's batch to the adapter's listener, and does nothing when
 * no listener is set.
 */
package app.batch.list;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final BatchAdapter adapter;
    final BatchItem batch;

    DeleteClickListener(BatchAdapter adapter, BatchItem batch) {
        this.adapter = adapter;
        this.batch = batch;
    }

    public void onClick(View v) {
        if (adapter.listener != null) {
            this.adapter.listener.onAction(this.batch, "delete");
        }
    }
}
