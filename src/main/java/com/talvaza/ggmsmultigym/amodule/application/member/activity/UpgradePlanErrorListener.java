/*
 * Volley error callback bound to an UpgradePlan screen; its onErrorResponse body is empty, so a
 * failed request changes nothing on screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class UpgradePlanErrorListener implements com.android.volley.Response.ErrorListener {
    final UpgradePlan upgradePlan;

    UpgradePlanErrorListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
