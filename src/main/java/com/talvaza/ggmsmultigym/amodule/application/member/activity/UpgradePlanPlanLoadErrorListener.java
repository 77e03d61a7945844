/*
 * Handles a failed plan list load by appending one placeholder entry to the plan name and id lists
 * and showing a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

// UpgradePlan plan list Error Listener
class UpgradePlanPlanLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final UpgradePlan plan;

    UpgradePlanPlanLoadErrorListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Names and ids are appended together to keep the two lists aligned by index. The lists
        // are not cleared, so each failure adds another pair.
        this.plan.memberPlanNames.add("Select Plan");
        this.plan.memberPlanIds.add("");
        Snackbar.make(this.plan.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).show();
    }
}
