/*
 * Handles a failed add request by only dismissing the progress dialog opened in addBatch; no
 * message is shown and the form stays open.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddBatchErrorListener implements Response.ErrorListener {
    final AddBatch batch;

    AddBatchErrorListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        batch.progressDialog.dismiss();
    }
}
