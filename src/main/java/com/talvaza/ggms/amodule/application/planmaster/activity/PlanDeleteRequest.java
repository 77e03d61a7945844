/*
 * Volley string request that passes the method code, URL and both listeners straight to
 * StringRequest, and also keeps the ManagePlan it was built for.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class PlanDeleteRequest extends StringRequest {
    final ManagePlan plan;

    PlanDeleteRequest(ManagePlan managePlan, int i, String str, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.plan = managePlan;
    }
}
