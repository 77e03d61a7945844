package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class CheckInvoiceErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    CheckInvoiceErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On a network failure the dialog closes with a message and nothing is deleted.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Invoice could not be deleted", Toast.LENGTH_SHORT).show();
    }
}
