/*
 * Builds a Volley string request that sends one member plan purchase to the server as form
 * parameters. The constructor stores the owning GymPlan and ten string values. Volley later calls
 * getParams when it writes the request body, and each stored value goes under its own key next to
 * a fixed type of add.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

class AddMemberPlanRequest extends StringRequest {

    final GymPlan plan;
    final String gymId;
    final String memberId;
    final String planId;
    final String planName;
    final String planType;
    final String planDuration;
    final String planAmount;
    final String paymentMode;
    final String couponCode;
    final String couponAmount;
    AddMemberPlanRequest(GymPlan plan, int method, String url, Listener<String> listener,
                         ErrorListener errorListener, String gymId, String memberId, String planId, String planName, String planType, String planDuration, String planAmount, String paymentMode, String couponCode, String couponAmount) {
        // Responses and errors go only to the two listeners passed in; this class supplies just
        // the request body.
        super(method, url, listener, errorListener);
        this.plan=plan;
        this.gymId=gymId;
        this.memberId=memberId;
        this.planId=planId;
        this.planName=planName;
        this.planType=planType;
        this.planDuration=planDuration;
        this.planAmount=planAmount;
        this.paymentMode=paymentMode;
        this.couponCode=couponCode;
        this.couponAmount=couponAmount;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        // The type value is fixed for each request class; UpdateOrderStatusRequest sends
        // update_order_status under the same key, and every call here builds a fresh map.
        params.put("type", "add");
        params.put("gymid", gymId);
        params.put("member_id", memberId);
        params.put("plan_id", planId);
        params.put("plan_name", planName);
        params.put("plan_type", planType);
        params.put("plan_duration", planDuration);
        params.put("plan_amt", planAmount);
        params.put("payment_mode", paymentMode);
        params.put("coupon_code", couponCode);
        params.put("coupon_amt", couponAmount);
        return params;
    }
}
