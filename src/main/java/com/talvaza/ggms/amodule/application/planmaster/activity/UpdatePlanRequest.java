/*
 * Volley StringRequest built by AddPlan.updatePlan; it hands method, URL and both listeners to
 * StringRequest and keeps the AddPlan reference, overriding nothing.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdatePlanRequest extends StringRequest {
    final AddPlan addPlan;
    UpdatePlanRequest(AddPlan addPlan,int post, String url, Response.Listener updatePlanSuccessListener, Response.ErrorListener updatePlanErrorListener) {
        super(post,url,updatePlanSuccessListener,updatePlanErrorListener);
        this.addPlan = addPlan;
    }
}
