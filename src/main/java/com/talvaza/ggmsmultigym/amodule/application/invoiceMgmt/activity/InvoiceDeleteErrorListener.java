/*
 * Shared by the delete and the invoice check requests, so a failed check shows the same deletion
 * toast; it closes whichever dialog the activity field holds at that moment.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class InvoiceDeleteErrorListener implements Response.ErrorListener {

     final InvoiceManagement activity;

     InvoiceDeleteErrorListener(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog and tells the user the invoice was not deleted.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Invoice could not be deleted", Toast.LENGTH_SHORT).show();
    }

}
