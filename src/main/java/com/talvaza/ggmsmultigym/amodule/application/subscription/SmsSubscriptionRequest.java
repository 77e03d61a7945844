/*
 * Form POST for a new message subscription. The constructor captures the per-request values, and
 * Volley calls getParams when it builds the body. Fixed entries mark the record as an "add" with
 * "pending" status, while gymid and log_by are read from the activity at send time rather than
 * captured.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SmsSubscriptionRequest extends StringRequest {
    final Subscription activity;
    final String userId, subsId, paymentMode, subsType, curDate, expDate, smsCount, amount;

    SmsSubscriptionRequest(Subscription activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String userId, String subsId, String paymentMode, String subsType, String curDate, String expDate, String smsCount, String amount) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.userId = userId;
        this.subsId = subsId;
        this.paymentMode = paymentMode;
        this.subsType = subsType;
        this.curDate = curDate;
        this.expDate = expDate;
        this.smsCount = smsCount;
        this.amount = amount;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("type", "add");
        params.put("muid", userId );
        // The fixed gym_id is sent alongside gymid, which comes from the activity's gymSubsId.
        params.put("gym_id", "1");
        params.put("subs_id", subsId);
        params.put("payment_mode", paymentMode);
        params.put("subs_type", subsType);
        params.put("cur_date", curDate);
        params.put("exp_date", expDate);
        // sendSmsSubscription passes the message count as smsCount and the price as amount, so
        // n_sms gets the count and amount gets the price.
        params.put("n_sms", smsCount);
        params.put("amount", amount);
        params.put("status", "pending");
        params.put("gymid", activity.gymSubsId);
        params.put("log_by", activity.userId);
        return params;
    }
}
