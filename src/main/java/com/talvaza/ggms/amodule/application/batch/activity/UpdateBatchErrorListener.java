package com.talvaza.ggms.amodule.application.batch.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed request only closes the dialog. The edited values stay in the form.
 */
class UpdateBatchErrorListener implements t.a_2 {
    final AddBatch batch;

    UpdateBatchErrorListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void a(y error) {
        batch.progressDialog.dismiss();
    }
}
