package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

class InvoiceDeleteRequest extends u {

     final String invoiceId;
     final String paymentType;
     final InvoiceManagement activity;

     InvoiceDeleteRequest(InvoiceManagement invoiceManagement, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener, String idd, String del) {
        super(method, url, responseListener, errorListener);
        invoiceId = idd;
        paymentType = del;
        activity = invoiceManagement;
    }

    @Override
    protected Map<String, String> j() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", "delete");
                params.put("id", invoiceId);
                // "ptype" is sent only if the value is not all digits. For example, "12" is left
                // out, while "cash" and "" are sent.
                if (!paymentType.matches("[0-9]+")) {
                    params.put("ptype", paymentType);
                }
        params.put("gymid", activity.gymId);
        params.put("log_by", activity.userId);

        return params;
    }

}
