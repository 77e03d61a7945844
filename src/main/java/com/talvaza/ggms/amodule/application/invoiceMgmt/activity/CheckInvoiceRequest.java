/*
 * POST request for the invoice check that runs before a delete, with its form body built by
 * getParams from the invoice id and the activity's session values.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CheckInvoiceRequest extends StringRequest {
    private final InvoiceManagement activity;
    private final String invoiceId;

    CheckInvoiceRequest(InvoiceManagement activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String invoiceId) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.invoiceId = invoiceId;
    }

    /**
     * Volley calls this when it builds the POST body; inv_id and id both carry the same invoice
     * id, and gymid and log_by are read from the activity when the request is sent.
     */
    @Override
    protected Map<String, String> getParams() {

        Map<String, String> param = new HashMap<>();
        param.put("inv_id", invoiceId);
        param.put("id", invoiceId);
        param.put("gymid", activity.gymSubsId);
        param.put("log_by", activity.userId);

        return param;
    }
}
