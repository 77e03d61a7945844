package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

class InvoiceCheckRequest extends u {

     final String invoiceId;
     final InvoiceManagement activity;

     InvoiceCheckRequest(InvoiceManagement invoiceManagement, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener, String idd) {
        super(method, url, responseListener, errorListener);
        invoiceId = idd;
        activity = invoiceManagement;
    }

    @Override
    protected Map<String, String> j() {
        Map<String, String> params = new HashMap<String, String>();
        // The same id is sent under both "inv_id" and "id".
        params.put("inv_id", invoiceId);
        params.put("id", invoiceId);
        // Read at send time, so the request uses the activity's current values.
        params.put("gymid",  activity.gymId);
        params.put("log_by", activity.userId);
        return params;
    }

}
