/*
 * Handles a failed list fetch by dismissing the loading dialog and showing the empty-state layout
 * in place of the list, reversing what loadPlans set before the request.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PlanListErrorListener implements Response.ErrorListener {

    final ManagePlanActivity activity;

    PlanListErrorListener(ManagePlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.listLayout.setVisibility(View.GONE);
    }
}
