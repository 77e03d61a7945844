/*
 * Handles any failed report request, whatever the cause, by hiding both the spinner and the list
 * area and showing a "No Data Found" message.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PlanListErrorListener implements Response.ErrorListener {
    final PlanReport activity;

    PlanListErrorListener(PlanReport menuView) {
        this.activity = menuView;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.contentLayout.setVisibility(View.GONE);
        AddMember.showMessage(this.activity, "No Data Found", "e");
    }
}
