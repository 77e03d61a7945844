package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback paired with PlanActionRequest.
 */
class PlanActionErrorListener implements Response.ErrorListener {

    final ManagePlanActivity activity;

    PlanActionErrorListener(ManagePlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
