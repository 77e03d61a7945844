/*
 * Handles a failed Volley request for RenewPlan by adding one "Select Plan" placeholder to the
 * plan lists and showing an error snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class RenewPlanErrorListener2 implements com.android.volley.Response.ErrorListener {
    private final RenewPlan plan;

    RenewPlanErrorListener2(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // One entry goes into each list so that all of them stay aligned by index.
        plan. planNames.add("Select Plan");
        plan. planIds.add("");
        plan. planAmounts.add("");
        plan. planDescriptions.add("");
        plan.  planTypes.add("");
        // A duration of 0 equals Snackbar.LENGTH_LONG.
        Snackbar snack = Snackbar.make(plan.rootLayout, "Something Went " +
                "Wrong!!", 0);
        snack.show();
    }
}
