/*
 * Fallback when the RenewPlan plan list fails to load. It seeds the plan lists with the "Select
 * Plan" placeholder and empty values, then shows a long Snackbar error. No spinner adapter is set
 * on this path.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class RenewPlanLoadErrorListener implements Response.ErrorListener {

    final RenewPlan renewPlan;

    RenewPlanLoadErrorListener(RenewPlan renewPlan) {
        this.renewPlan = renewPlan;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        renewPlan.planNameList.add("Select Plan");
        renewPlan.planIdList.add("");
        renewPlan.planAmountList.add("");
        renewPlan.planTypeList.add("");
        renewPlan.planDurationList.add("");
        Snackbar.make(renewPlan.rootLayout, "Something Went Wrong!!",
                Snackbar.LENGTH_LONG).show();
    }
}
