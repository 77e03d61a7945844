package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed update request, only the progress dialog is closed and no message is shown.
 */
class UpdatePlanErrorListener implements Response.ErrorListener {
    final AddPlan activity;

    UpdatePlanErrorListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void onErrorResponse (VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
