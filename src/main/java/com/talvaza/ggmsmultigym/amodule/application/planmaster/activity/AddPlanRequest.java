/*
 * Wraps a Volley string request so it also carries a reference to the AddPlan screen that issued
 * it, while every other argument goes straight to StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class AddPlanRequest extends StringRequest {
    final AddPlan plan;

    AddPlanRequest(AddPlan addPlan, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
        plan = addPlan;
    }
}
