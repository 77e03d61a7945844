package com.talvaza.ggms.amodule.application.batch.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed delete only closes the dialog. The list is not reloaded.
 */
class DeleteBatchErrorListener implements t.a_2 {
    final ManageBatch manageBatch;

    DeleteBatchErrorListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void a(y error) {
        manageBatch.progressDialog.dismiss();
    }
}
