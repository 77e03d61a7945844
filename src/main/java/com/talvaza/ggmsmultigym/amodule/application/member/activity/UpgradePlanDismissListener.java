/*
 * When an UpgradePlan request fails, only its progress dialog is dismissed; no message is shown
 * and the error is not inspected.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// UpgradePlan Dismiss Error Listener
class UpgradePlanDismissListener implements com.android.volley.Response.ErrorListener {
    final UpgradePlan plan;

    UpgradePlanDismissListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.plan.progressDialog.dismiss();
    }
}
