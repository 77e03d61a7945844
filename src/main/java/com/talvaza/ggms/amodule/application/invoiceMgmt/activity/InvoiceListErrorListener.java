/*
 * Error callback for the first page of the list: whatever the failure, it closes the progress
 * dialog, hides the list and reports "No Invoices Found" as an error.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoiceListErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    InvoiceListErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Invoices Found", "e");
    }
}
