package com.talvaza.ggms.amodule.application.batch.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed request only closes the dialog. The entered values stay in the form.
 */
class AddBatchErrorListener implements t.a_2 {
    final AddBatch batch;

    AddBatchErrorListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void a(y error) {
        batch.progressDialog.dismiss();
    }
}
