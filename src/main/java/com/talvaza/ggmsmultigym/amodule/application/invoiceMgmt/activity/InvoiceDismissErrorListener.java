/*
 * Error callback that only closes the progress dialog held in the activity field at that time,
 * giving the user no message about the failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoiceDismissErrorListener implements Response.ErrorListener {

     final InvoiceManagement activity;

     InvoiceDismissErrorListener(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }

}
