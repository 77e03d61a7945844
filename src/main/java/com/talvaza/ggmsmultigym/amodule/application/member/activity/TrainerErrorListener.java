/*
 * When the trainer list request fails, adds the "Select Trainer" entry with an empty id, keeping
 * userNames and userIds the same length, then shows a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

// UpgradePlan Trainer Error Listener
class TrainerErrorListener implements com.android.volley.Response.ErrorListener {
    final UpgradePlan plan;

    TrainerErrorListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.plan.userNames.add("Select Trainer");
        this.plan.userIds.add("");
        Snackbar.make(this.plan.rootLayout, "Trainer not found!!", Snackbar.LENGTH_LONG).show();
    }
}
