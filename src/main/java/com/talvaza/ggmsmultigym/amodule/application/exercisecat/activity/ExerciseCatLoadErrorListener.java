/*
 * Handles a failed category list request: dismisses the progress dialog, hides the RecyclerView
 * that loadCategories had made visible, and passes "No data Found" with flag "e" to
 * AddMember.showMessage. Any Volley error lands here, including a body that does not parse as a
 * JSON array.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ExerciseCatLoadErrorListener implements Response.ErrorListener {
    final ManageExerciseCat activity;

    ExerciseCatLoadErrorListener(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.categoryList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
