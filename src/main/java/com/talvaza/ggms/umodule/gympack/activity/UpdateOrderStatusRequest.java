/*
 * Builds a Volley string request that reports a payment outcome for an order. It sends the gym id,
 * the two order ids, the amount and the status as form parameters under type update_order_status.
 * All values are fixed at construction, and Volley calls getParams when it writes the body.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

class UpdateOrderStatusRequest extends StringRequest {

    final GymPlan plan;
    final String gymId;
    final String id;
    final String orderId;
    final String transAmount;
    final String transStatus;
    UpdateOrderStatusRequest(GymPlan plan, int method, String url, Listener<String> listener,
                             ErrorListener errorListener, String gymId, String id, String orderId, String transAmount, String transStatus) {
        super(method, url, listener, errorListener);
        this.plan=plan;
        this.gymId=gymId;
        this.id=id;
        this.orderId=orderId;
        this.transAmount=transAmount;
        this.transStatus=transStatus;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("type", "update_order_status");
        params.put("gymid", gymId);
        // id and order_id go as separate keys, the same two keys that OrderCreateSuccessListener
        // reads from the order-create reply.
        params.put("id", id);
        params.put("order_id", orderId);
        params.put("trans_amt", transAmount);
        params.put("trans_status", transStatus);
        return params;
    }
}
