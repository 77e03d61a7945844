/*
 * Volley string request that carries the subscription fields as form parameters. Volley calls
 * getParams when it builds the body, which it does for POST and PUT, so the method passed in must
 * be one of those for the values to be sent. The fields are fixed at construction.
 */
package com.talvaza.ggms.amodule.application.subscription;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class SmsSubscribeRequest extends StringRequest {
    final Subscription subscription;
    final String userId,subsId,paymentMode,subsType,curDate,expDate,smsCount,amount;

    SmsSubscribeRequest(Subscription subscription, int method, String url,
                        Response.Listener<String> listener, Response.ErrorListener errorListener,
                        final String userId,final String subsId,final String paymentMode,final String subsType,
                        final String curDate,final String expDate,final String smsCount,final String amount) {
        super(method, url, listener, errorListener);
        this.subscription = subscription;
        this.userId = userId;
        this.subsId = subsId;
        this.paymentMode = paymentMode;
        this.subsType = subsType;
        this.curDate = curDate;
        this.expDate = expDate;
        this.smsCount = smsCount;
        this.amount = amount;
    }

    /**
     * Besides the constructor values, the body adds fixed type, gym_id and status entries and
     * marks the record pending. It reads gymSubsId and userId from the Subscription when the body
     * is built, so log_by equals muid whenever the caller passed subscription.userId.
     */
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "add");
        params.put("muid",userId);
        params.put("gym_id","1");
        params.put("subs_id",subsId);
        params.put("payment_mode",paymentMode);
        params.put("subs_type",subsType);
        params.put("cur_date",curDate);
        params.put("exp_date",expDate);
        params.put("n_sms",smsCount);
        params.put("amount",amount);
        params.put("status","pending");

        params.put("gymid", subscription.gymSubsId);
        params.put("log_by", subscription.userId);
        return params;
    }

}
