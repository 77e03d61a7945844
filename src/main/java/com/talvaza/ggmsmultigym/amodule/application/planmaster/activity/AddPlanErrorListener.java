package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed add request, the progress dialog is closed and an error message is shown.
 */
class AddPlanErrorListener implements Response.ErrorListener {
    final AddPlan activity;

    AddPlanErrorListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void onErrorResponse (VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not add plan. Please try again.", Toast.LENGTH_LONG).show();
    }
}
