package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback paired with AddPlanRequest.
 */
class AddPlanErrorListener implements Response.ErrorListener {

    final AddPlanActivity activity;

    AddPlanErrorListener(AddPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
