/*
 * Error callback for a RenewPlan request. It discards every failure, so the screen shows nothing
 * and keeps whatever state it had.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RenewPlanIgnoreErrorListener implements Response.ErrorListener {

    final RenewPlan renewPlan;

    RenewPlanIgnoreErrorListener(RenewPlan renewPlan) {
        this.renewPlan = renewPlan;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
