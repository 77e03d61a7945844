/*
 * Receives UpgradePlan's request failures and ignores them: no message is shown and no state
 * changes.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class UpgradePlanErrorListener implements com.android.volley.Response.ErrorListener {

    final UpgradePlan outer;

    UpgradePlanErrorListener(UpgradePlan upgradePlan) {
        outer = upgradePlan;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
