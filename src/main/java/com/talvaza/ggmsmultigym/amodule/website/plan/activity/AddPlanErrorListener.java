/*
 * Handles a failed add request by dismissing the dialog addPlan opened and showing a connection
 * message; the form keeps its text, so the user can submit again.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddPlanErrorListener implements Response.ErrorListener {

    final AddPlanActivity activity;

    AddPlanErrorListener(AddPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Not null here, since addPlan creates the dialog before queuing the request.
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Plan could not be added. Please check your connection and try again.", "e");
    }
}
