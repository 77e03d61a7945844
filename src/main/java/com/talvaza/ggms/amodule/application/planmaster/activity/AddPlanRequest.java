/*
 * Volley StringRequest built by AddPlan.addPlan; it hands method, URL and both listeners to
 * StringRequest and keeps the AddPlan reference, overriding nothing.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddPlanRequest extends StringRequest {
    final AddPlan addPlan;

    AddPlanRequest(AddPlan addPlan ,int post, String url, Response.Listener addPlanSuccessListener, Response.ErrorListener addPlanErrorListener) {
        super(post,url,addPlanSuccessListener,addPlanErrorListener);
        this.addPlan = addPlan;
    }


}
