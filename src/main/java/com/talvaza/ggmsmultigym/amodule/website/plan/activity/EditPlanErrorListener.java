/*
 * Handles a failed update request by dismissing the dialog updatePlan opened and reporting the
 * failure; the screen stays in edit mode with the user's edits intact.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class EditPlanErrorListener implements Response.ErrorListener {

    final AddPlanActivity activity;

    EditPlanErrorListener(AddPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Plan could not be updated. Please check your connection and try again.", "e");
    }
}
