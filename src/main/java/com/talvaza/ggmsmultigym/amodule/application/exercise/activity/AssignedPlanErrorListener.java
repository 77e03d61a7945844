/*
 * Runs when the assigned-plan request fails. It hides both the loading bar and the list and shows
 * "No data Found", so any failure, including a timeout, looks like an empty result.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AssignedPlanErrorListener implements com.android.volley.Response.ErrorListener {
    final AssignExcersice activity;

    AssignedPlanErrorListener(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.planList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
