/*
 * On a failed plan fetch, adds the "Select Plan" placeholder row to UpgradePlan's plan lists and
 * shows a Snackbar; no adapter is built, so the spinner is left as it was.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class PlanListErrorListener implements com.android.volley.Response.ErrorListener {

    final UpgradePlan outer;
    PlanListErrorListener(UpgradePlan upgradePlan) {
        outer = upgradePlan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        outer.planNames.add("Select Plan");
        outer.planIds.add("");
        outer.planAmounts.add("");
        outer.planDurations.add("");
        outer.planDiscounts.add("");
        Snackbar.make(outer.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).show();
    }
}
