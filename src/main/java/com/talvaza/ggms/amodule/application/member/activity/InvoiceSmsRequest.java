/*
 * Builds the form body of the invoice SMS post from the MemberInvoice reached through the click
 * listener, reading its fields when Volley asks for params.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class InvoiceSmsRequest extends com.android.volley.toolbox.StringRequest {
    final InvoiceSmsClickListener invoiceClick;

    InvoiceSmsRequest(InvoiceSmsClickListener invoiceSmsClickListener, int method, String url, com.android.volley.Response.Listener<String> response, com.android.volley.Response.ErrorListener error) {
        super(method, url, response, error);
        invoiceClick = invoiceSmsClickListener;
    }

    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("mobile_no", invoiceClick.outer.cellPhone);
        // The invoice number is appended to messageText, so "Thanks" and "INV12" give "Thanks,
        // Invoice (INV12)".
        params.put("message", invoiceClick.outer.messageText + ", Invoice (" + invoiceClick.outer.invoiceNo + ")");
        params.put("type", "invoice");
        params.put("gymid", invoiceClick.outer.gymSubsId);

        return params;
    }
}
