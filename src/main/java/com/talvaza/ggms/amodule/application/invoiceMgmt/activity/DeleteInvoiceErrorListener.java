package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteInvoiceErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    DeleteInvoiceErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On failure the dialog closes silently and the list stays as it was.
        activity.progressDialog.dismiss();
    }
}
