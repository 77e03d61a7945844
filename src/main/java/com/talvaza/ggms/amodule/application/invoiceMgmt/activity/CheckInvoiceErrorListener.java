/*
 * Volley error callback that only closes the activity's current progress dialog; it shows no
 * message and sends no further request.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckInvoiceErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    CheckInvoiceErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
