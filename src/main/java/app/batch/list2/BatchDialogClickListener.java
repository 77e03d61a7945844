/*
 * Opens the gym assignment dialog for the tapped batch, using the "master" access type and a
 * dialog animation style.
 */
package app.batch.list2;

import android.view.View;

import com.talvaza.ggms.R;

class BatchDialogClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Batch batch;

    BatchDialogClickListener(BatchAdapter batchAdapter, Batch batch) {
        this.batchAdapter = batchAdapter;
        this.batch = batch;
    }

    @Override
    public void onClick(View view) {

        batchAdapter.showGymDialog("master", batch, R.style.DialogAnimation_2);
    }
}
