package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed add only closes the progress dialog. No message is shown and the form stays open.
 */
class AddPlanErrorListener implements Response.ErrorListener {
    final AddPlan addPlan;
    AddPlanErrorListener(AddPlan addPlan)
    {
        this.addPlan = addPlan;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        addPlan.progressDialog.dismiss();
    }
}
