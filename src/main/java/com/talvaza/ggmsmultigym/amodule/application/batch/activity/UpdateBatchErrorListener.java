/*
 * Volley error callback for the update-batch request. It only dismisses the progress dialog, so
 * the edited form stays open.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateBatchErrorListener implements Response.ErrorListener {
    final AddBatch batch;

    UpdateBatchErrorListener(AddBatch batch) {
        this.batch = batch;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        this.batch.progressDialog.dismiss();
    }
}
