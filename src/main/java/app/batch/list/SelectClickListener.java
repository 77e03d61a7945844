/*
 * Reports a "select" action for its row's batch on a row tap, but only when the adapter's role is
 * "member" in any case and a listener is set.
 */
package app.batch.list;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
    final BatchAdapter adapter;
    final BatchItem batch;

    SelectClickListener(BatchAdapter adapter, BatchItem batch) {
        this.adapter = adapter;
        this.batch = batch;
    }

    public void onClick(View v) {
        if (this.adapter.userRole.equalsIgnoreCase("member") && this.adapter.listener != null) {
            this.adapter.listener.onAction(this.batch, "select");
        }
    }
}
