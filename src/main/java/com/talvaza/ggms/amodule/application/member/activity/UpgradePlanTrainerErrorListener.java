/*
 * Fallback when the UpgradePlan trainer request fails. It adds the "Select Trainer" placeholder
 * with an empty id to trainerNames and trainerIds, which keeps them aligned, and shows a long
 * Snackbar error; no adapter is set.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class UpgradePlanTrainerErrorListener implements Response.ErrorListener {

    final UpgradePlan upgradePlan;

    UpgradePlanTrainerErrorListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        upgradePlan.trainerNames.add("Select Trainer");
        upgradePlan.trainerIds.add("");
        Snackbar.make(upgradePlan.rootLayout, "Something Went Wrong in Trainer!!",
                Snackbar.LENGTH_LONG).show();
    }
}
