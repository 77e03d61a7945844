/*
 * Wraps a Volley string request so it also carries a reference to the ManagePlan screen that
 * issued it, while every other argument goes straight to StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

  class PlanListRequest  extends StringRequest {
    final ManagePlan plan;

    PlanListRequest(ManagePlan managePlan, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        plan = managePlan;
    }
}
