package app.batch.list2;

import c.b.a.t;
import c.b.a.y;

class AssignErrorListener implements t.a_2 {

    final BatchAdapter batchAdapter;

    AssignErrorListener(BatchAdapter batchAdapter) {
        this.batchAdapter = batchAdapter;
    }

    @Override
    public void a(y error) {

        // Only closes the progress dialog. A failure shows no message and makes no listener
        // callback.
        batchAdapter.progressDialog.dismiss();

    }
}
