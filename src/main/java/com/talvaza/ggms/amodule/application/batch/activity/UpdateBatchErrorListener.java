/*
 * On a failed update request it only dismisses the progress dialog from updateBatch, leaving the
 * form open with no message shown.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateBatchErrorListener implements Response.ErrorListener {
    final AddBatch batch;

    UpdateBatchErrorListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        batch.progressDialog.dismiss();
    }
}
