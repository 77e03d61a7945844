/*
 * Failure handler for the upgrade submission. It closes UpgradePlan's progress dialog and nothing
 * else, so the form stays open with the entered values and no error text appears.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class UpgradePlanSubmitErrorListener implements com.android.volley.Response.ErrorListener {
    final UpgradePlan upgradePlan;

    UpgradePlanSubmitErrorListener(UpgradePlan upgradeplan)
    {
        this.upgradePlan = upgradeplan;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        upgradePlan.progressDialog.dismiss();
    }
}
