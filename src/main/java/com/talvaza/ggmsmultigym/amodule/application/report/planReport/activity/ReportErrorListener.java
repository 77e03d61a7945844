/*
 * Handles a failed report request by hiding the spinner and content area and showing a "No Data
 * Found" message, whatever the error. The list keeps the empty adapter that was set when loading
 * began.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ReportErrorListener implements Response.ErrorListener {
    private final PlanReport activity;

    ReportErrorListener(PlanReport activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Data Found", "e");
    }
}
