package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class DeleteInvoiceErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    DeleteInvoiceErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On failure the dialog closes with a message and the list stays as it was.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Invoice could not be deleted", Toast.LENGTH_SHORT).show();
    }
}
