/*
 * Handles a failed plan list request by closing ManagePlan's progress dialog, hiding the plan list
 * and showing a "No Data Found" message through AddMember.showMessage.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PlanListErrorListener implements Response.ErrorListener{
final ManagePlan managePlan;

    PlanListErrorListener(ManagePlan managePlan)
    {
        this.managePlan = managePlan;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        managePlan.progressDialog.dismiss();
        managePlan.planList.setVisibility(View.GONE);
        AddMember.showMessage(managePlan, "No Data Found", "e");
    }
}
