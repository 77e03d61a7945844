/*
 * A row click handler that opens the AddBatch screen with the row's batch passed under the
 * "batchdata" extra.
 */
package app.batch.list;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.batch.activity.AddBatch;

class AddBatchClickListener implements View.OnClickListener {
    final BatchAdapter adapter;
    final BatchItem batch;

    AddBatchClickListener(BatchAdapter adapter, BatchItem batch) {
        this.adapter = adapter;
        this.batch = batch;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddBatch.class);
        intent.putExtra("batchdata", this.batch);
        // Starting an activity from a context that is not an activity requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
