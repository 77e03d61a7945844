/*
 * Error path of the exercise-list request; it dismisses the dialog, keeps the list hidden and
 * shows a "No data Found" message.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Error fallback when the exercise list cannot be fetched.
 */

class ExercisePlanErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageExcersice activity;
    ExercisePlanErrorListener(ManageExcersice activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.progressDialog.dismiss();
        // loadExercises already hid the list before the request, and this keeps it hidden.
        activity.recyclerView.setVisibility(View.GONE);
        AddMember.showMessage(activity,"No data Found","e");
    }
}
