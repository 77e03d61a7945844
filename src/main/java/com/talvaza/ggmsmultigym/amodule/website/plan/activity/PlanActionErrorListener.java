/*
 * Handles a failed show, hide or delete request by dismissing the dialog onItemAction opened and
 * showing a long snackbar on mainLayout; the list is not reloaded and keeps its earlier contents.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class PlanActionErrorListener implements Response.ErrorListener {

    final ManagePlanActivity activity;

    PlanActionErrorListener(ManagePlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Snackbar.make(activity.mainLayout, "Plan could not be changed. Please check your connection and try again.", Snackbar.LENGTH_LONG).show();
    }
}
