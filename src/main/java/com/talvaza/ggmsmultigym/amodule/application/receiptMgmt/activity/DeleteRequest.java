/*
 * POST request that deletes one entry: Volley calls getParams to build the form body, which
 * combines the row's id and ptype with the gym and user ids read from the activity at that moment.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DeleteRequest extends StringRequest {
    final ReceiptManagement activity;
    final String id;
    final String ptype;

    DeleteRequest(ReceiptManagement activity, int n, String url, 
                  Response.Listener<String> listener, 
                  Response.ErrorListener errorListener, String id,
                  String ptype) {
        super(n, url, listener, errorListener);
        this.activity = activity;
        this.id = id;
        this.ptype = ptype;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("type", "delete");
        params.put("id", id);
        // Purely numeric types are not sent as ptype
        if(!ptype.matches("[0-9]+")) {
            params.put("ptype", ptype);
        }
        params.put("gymid", activity.gymId);
        params.put("log_by", activity.userId);
        return params;
    }
}
