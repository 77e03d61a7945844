package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed update request, the progress dialog is closed and an error message is shown.
 */
class UpdatePlanErrorListener implements Response.ErrorListener {
    final AddPlan activity;

    UpdatePlanErrorListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void onErrorResponse (VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not update plan. Please try again.", Toast.LENGTH_LONG).show();
    }
}
