/*
 * When the plan list request fails, closes the progress dialog, hides the list view and shows a
 * "No Data Found" message through AddMember.showMessage.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PlanListErrorListener implements Response.ErrorListener {
    final ManagePlan activity;

    PlanListErrorListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        // Hiding the list keeps rows from an earlier load off the screen.
        activity.planList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Data Found", "e");

    }
}
