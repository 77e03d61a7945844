/*
 * When a renewal request fails, only the RenewPlan progress dialog is dismissed; the user sees no
 * message and the error is not inspected.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// RenewPlan Renew Error Listener
class RenewPlanErrorListener3 implements com.android.volley.Response.ErrorListener {
    final RenewPlan plan;

    RenewPlanErrorListener3(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.plan.progressDialog.dismiss();
    }
}
