/*
 * POST body for deleting an invoice: a fixed type of delete, the invoice id, the gym and user ids,
 * and a payment type only when it is given as text.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class InvoiceDeleteRequest extends StringRequest {

     final String invoiceId;
     final String paymentType;
     final InvoiceManagement activity;

     InvoiceDeleteRequest(InvoiceManagement invoiceManagement, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String idd, String del) {
        super(method, url, responseListener, errorListener);
        invoiceId = idd;
        paymentType = del;
        activity = invoiceManagement;
    }

    @Override
    protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", "delete");
                params.put("id", invoiceId);
                // Example: "cash" is sent as ptype while "42" is left out; an empty string fails
                // the one-or-more pattern, so it is sent.
                if (!paymentType.matches("[0-9]+")) {
                    params.put("ptype", paymentType);
                }
        params.put("gymid", activity.gymId);
        params.put("log_by", activity.userId);

        return params;
    }

}
