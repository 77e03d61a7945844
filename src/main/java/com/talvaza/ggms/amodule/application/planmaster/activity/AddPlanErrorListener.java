package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed add closes the progress dialog and shows an error message; the form stays open.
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
        android.widget.Toast.makeText(addPlan, "Could not add plan. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
