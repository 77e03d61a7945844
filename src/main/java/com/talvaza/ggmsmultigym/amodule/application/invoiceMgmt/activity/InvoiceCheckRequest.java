/*
 * POST request to the invoice check endpoint whose form body carries the invoice id plus the gym
 * and user ids, read from the activity when the body is built.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class InvoiceCheckRequest extends StringRequest {

     final String invoiceId;
     final InvoiceManagement activity;

     InvoiceCheckRequest(InvoiceManagement invoiceManagement, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String idd) {
        super(method, url, responseListener, errorListener);
        invoiceId = idd;
        activity = invoiceManagement;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The same invoice id goes out under both inv_id and id.
        params.put("inv_id", invoiceId);
        params.put("id", invoiceId);
        params.put("gymid",  activity.gymId);
        params.put("log_by", activity.userId);
        return params;
    }

}
