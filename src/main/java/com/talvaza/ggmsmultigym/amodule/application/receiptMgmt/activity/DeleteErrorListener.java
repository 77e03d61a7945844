/*
 * Ends a failed delete request by dismissing the activity's current progress dialog; no message is
 * shown and the list is left as it was.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final ReceiptManagement activity;

    DeleteErrorListener(ReceiptManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
