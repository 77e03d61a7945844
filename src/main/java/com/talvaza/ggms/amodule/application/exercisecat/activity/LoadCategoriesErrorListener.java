/*
 * Handles a failed list request by closing the progress dialog, hiding the list and showing "No
 * data Found" through AddMember.showMessage.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class LoadCategoriesErrorListener implements Response.ErrorListener {

    final ManageExerciseCat activity;

    LoadCategoriesErrorListener( ManageExerciseCat activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        // loadCategories makes the list visible again on the next attempt.
        activity.categoryList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
