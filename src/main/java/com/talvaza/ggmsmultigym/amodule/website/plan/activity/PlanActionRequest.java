package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * String request for list actions, sent as POST with its parameters in the query string. The
 * reply is parsed by PlanActionResponseListener.
 */
class PlanActionRequest extends StringRequest {

    final ManagePlanActivity activity;

    PlanActionRequest(ManagePlanActivity activity, int method, String updatedUrl, Response.Listener<String> strResponseListener, Response.ErrorListener listener) {
        super(method, updatedUrl, strResponseListener, listener);
        this.activity = activity;
    }
}
