/*
 * Volley string request whose form body is built from the owning InvoiceSmsClickListener's invoice
 * screen: the member's phone number, a message, the type "invoice", and gym, organisation and
 * logger ids.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class InvoiceParamsRequest extends StringRequest {
    final InvoiceSmsClickListener owner;

    InvoiceParamsRequest(InvoiceSmsClickListener owner, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
    }

    /**
     * Volley calls getParams when it builds the request body, so the invoice fields are read at
     * send time, not when the request is constructed.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Posting parameters for the invoice message
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile_no",owner.invoice.cellPhone);
        // Example: reminder text "Payment due" and invoice number 1023 give "Payment due, Invoice
        // (1023)".
        params.put("message",owner.invoice.dueDateReminder +", Invoice ("+ owner.invoice.invoiceNo +")");
        params.put("type","invoice");
        params.put("gymid",owner.invoice.gymId);
        params.put("org_id",owner.invoice.orgId);
        params.put("log_by",owner.invoice.loggedBy);
        return params;
    }
}
