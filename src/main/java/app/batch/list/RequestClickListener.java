/*
 * Reports a "req" action for its row's batch to the adapter's listener, and skips the call when
 * the listener is null.
 */
package app.batch.list;

import android.view.View;

class RequestClickListener implements View.OnClickListener {
    final BatchAdapter adapter;
    final BatchItem batch;

    RequestClickListener(BatchAdapter adapter, BatchItem batch) {
        this.adapter = adapter;
        this.batch = batch;
    }

    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAction(batch, "req");
        }
    }
}
