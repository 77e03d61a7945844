/*
 * Closes ManagePlan's progress dialog when a delete request fails. No message is shown, and the
 * plan list is left as it was.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeletePlanErrorListener implements Response.ErrorListener{
    final ManagePlan activity;

    DeletePlanErrorListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
