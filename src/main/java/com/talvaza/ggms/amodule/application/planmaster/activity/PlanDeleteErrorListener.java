/*
 * Volley error callback that only dismisses the given ManagePlan's progress dialog, so a failed
 * request leaves the plan list unchanged and shows no message.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PlanDeleteErrorListener implements Response.ErrorListener {
    final ManagePlan plan;

    PlanDeleteErrorListener(ManagePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.plan.progressDialog.dismiss();
    }
}
