/*
 * Fallback when the UpgradePlan plan request fails. It adds the "Select Plan" placeholder and an
 * empty id to memPlanNames and memPlanIds, which keeps the two lists aligned, and shows a long
 * Snackbar error without setting a spinner adapter.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class UpgradePlanPlanLoadErrorListener implements Response.ErrorListener {

    final UpgradePlan upgradePlan;

    UpgradePlanPlanLoadErrorListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        upgradePlan.memPlanNames.add("Select Plan");
        upgradePlan.memPlanIds.add("");
        Snackbar.make(upgradePlan.rootLayout, "Something Went Wrong!!",
                Snackbar.LENGTH_LONG).show();
    }
}
