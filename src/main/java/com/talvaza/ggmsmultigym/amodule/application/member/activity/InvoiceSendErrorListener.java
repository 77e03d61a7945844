/*
 * When the invoice SMS request fails, closes the invoice screen's progress dialog and leaves the
 * screen otherwise as it was.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

//Error response listener for invoice
class InvoiceSendErrorListener implements Response.ErrorListener {
    final InvoiceSmsClickListener owner;

    InvoiceSendErrorListener(InvoiceSmsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.invoice.progressDialog.dismiss();
    }
}
