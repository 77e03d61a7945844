/*
 * Error handler for the delete POST that only closes the progress dialog, so no message appears
 * and the list stays as it was.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener
{
    final ReceiptManagement activity;

    DeleteErrorListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError unused)
    {
        this.activity.progressDialog.dismiss();
    }
}
