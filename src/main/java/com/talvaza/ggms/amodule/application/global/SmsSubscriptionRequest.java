/*
 * Volley string request that posts an order status update for an SMS subscription, built from the
 * values PaymentManager passes in and from its own session fields.
 */
package com.talvaza.ggms.amodule.application.global;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SmsSubscriptionRequest extends StringRequest {
    final PaymentManager manager;
    final String recordId;
    final String orderId;
    final String gymId;
    final String smsCount;
    final String status;

    SmsSubscriptionRequest(PaymentManager manager, int requestType, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String recordId, String orderId, String gymId, String smsCount, String status) {
        super(requestType, url, responseListener, errorListener);
        this.manager = manager;
        this.recordId = recordId;
        this.orderId = orderId;
        this.gymId = gymId;
        this.smsCount = smsCount;
        this.status = status;
    }

    /**
     * Return body request parameter.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Both gym_id and gymid are sent: gym_id carries the gymId argument and gymid carries the
        // manager's gymSubsId. Example: arguments "7", "ord1", "1", "500", "success" go out as id,
        // order_id, gym_id, n_sms and status, with type fixed to update_order_status.
        Map<String,String> params = new HashMap<>();
        params.put("type","update_order_status");
        params.put("id",recordId);
        params.put("order_id",orderId);
        params.put("gym_id",gymId);
        params.put("n_sms",smsCount);
        params.put("status",status);
        params.put("gymid",manager.gymSubsId);
        params.put("log_by",manager.userId);
        return params;
    }
}
