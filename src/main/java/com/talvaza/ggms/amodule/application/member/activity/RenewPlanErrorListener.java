/*
 * On a failed renewal request, only closes RenewPlan's progress dialog; the error is neither shown
 * nor logged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class RenewPlanErrorListener implements com.android.volley.Response.ErrorListener {
 final RenewPlan renewPlan;

    RenewPlanErrorListener(RenewPlan renewplan)
    {
        this.renewPlan = renewplan;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        renewPlan.progressDialog.dismiss();
    }
}
