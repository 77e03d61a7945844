/*
 * Opens the AddBatch screen for the tapped batch, passing the whole Batch as the serialized extra
 * "batchdata".
 */
package app.batch.list2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.batch.activity.AddBatch;

class BatchEditClickListener implements View.OnClickListener {
    final BatchAdapter batchAdapter;

    final Batch batch;

    BatchEditClickListener(BatchAdapter batchAdapter, Batch batch) {
        this.batchAdapter = batchAdapter;
        this.batch = batch;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(batchAdapter.context, AddBatch.class);
        intent.putExtra("batchdata", batch);
        // The new-task flag lets startActivity work even when the adapter's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        batchAdapter.context.startActivity(intent);
    }
}
