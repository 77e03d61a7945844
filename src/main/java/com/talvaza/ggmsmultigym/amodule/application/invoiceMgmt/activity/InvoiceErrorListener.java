/*
 * Runs when an invoice request fails. It closes the progress dialog, hides the list and shows a
 * "No Invoices Found" error, so a network failure looks the same to the user as an empty result.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class InvoiceErrorListener implements Response.ErrorListener {
    final InvoiceManagement activity;

    InvoiceErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismiss first, so the spinner never stays over the error message.
        activity.progressDialog.dismiss();
        activity.invoiceList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Invoices Found", "e");
    }
}
