/*
 * On a failed delete request it only dismisses the progress dialog from deleteBatch; the list is
 * not reloaded and no message is shown.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteBatchErrorListener implements Response.ErrorListener {
    final ManageBatch manageBatch;

    DeleteBatchErrorListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        manageBatch.progressDialog.dismiss();
    }
}
