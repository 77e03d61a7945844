/*
 * Volley string request for the add call, carrying the method, URL and listeners from addPlan; no
 * body parameters are defined, so every value travels in the URL.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddPlanRequest extends StringRequest {

    final AddPlanActivity activity;

    AddPlanRequest(AddPlanActivity activity, int method, String updatedUrl, Response.Listener<String> strResponseListener, Response.ErrorListener listener) {
        super(method, updatedUrl, strResponseListener, listener);
        this.activity = activity;
    }
}
