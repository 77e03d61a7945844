/*
 * On a failed delete request it only closes the progress dialog, with no message, so the shown
 * batch list stays as it was.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteBatchErrorListener implements Response.ErrorListener {
    final ManageBatch activity;

    DeleteBatchErrorListener(ManageBatch manageBatch) {
        this.activity = manageBatch;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
