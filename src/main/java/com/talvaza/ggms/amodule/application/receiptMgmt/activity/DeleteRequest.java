/*
 * Builds the form POST that deletes a receipt. getParams builds the body from the stored receipt
 * id and payment type, plus the activity's gym id and user id as they are when Volley builds the
 * body.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DeleteRequest extends StringRequest
{
    final ReceiptManagement activity;

    final String id;

    final String payment_type;

    DeleteRequest(ReceiptManagement activity, int unused, String unused2, Response.Listener unused3, Response.ErrorListener unused4, String id, String payment_type) {
        // The first four arguments are StringRequest's method, URL, response listener and error
        // listener, in that order.
        super(unused, unused2, unused3, unused4);
        this.activity = activity;
        this.id = id;
        this.payment_type = payment_type;
    }


    @Override
    protected Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type","delete");
        params.put("id", id);
        // Example: "12" leaves ptype out, while "a1" sends it, and so does an empty string,
        // because [0-9]+ needs at least one digit.
        boolean isNumeric = payment_type.matches("[0-9]+");
        if(!isNumeric){
            params.put("ptype", payment_type);
        }
        params.put("gymid", activity.gymId);
        params.put("log_by", activity.userId);
        return params;
    }
}
