/*
 * POST request that deletes one invoice; getParams builds the form body from the invoice id, the
 * payment type and the activity's gym and user ids.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DeleteInvoiceRequest extends StringRequest {
    private final InvoiceManagement activity;
    private final String invoiceId;
    private final String paymentType;

    DeleteInvoiceRequest(InvoiceManagement activity, int method, String url,
                         Response.Listener<String> listener,
                         Response.ErrorListener errorListener, String invoiceId, String paymentType) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.paymentType = paymentType;
    }


    @Override
    protected Map<String, String> getParams() {

        Map<String, String> param = new HashMap<>();
        // The type value selects the delete action on the shared invoice endpoint, which the list
        // requests also use with type=view.
        param.put("type", "delete");
        param.put("id", invoiceId);
        // Example: "12" matches the digits-only pattern and is left out, while "A1" has a letter,
        // so it is sent as ptype.
        String value = paymentType;
        // only non-numeric payment types are sent as "ptype"
        if (!value.matches("[0-9]+"))
            param.put("ptype", value);
        param.put("gymid", activity.gymSubsId);
        param.put("log_by", activity.userId);

        return param;
    }
}
