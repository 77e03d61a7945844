/*
 * Handles a failed request for the assigned-diet list by hiding the progress bar and the list,
 * then showing a "No data Found" message on the AssignDiet screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AssignListErrorListener implements Response.ErrorListener {
    final AssignDiet assignDiet;

    AssignListErrorListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Both views are hidden, so neither the progress bar nor an empty list stays on screen.
        assignDiet.progressBar.setVisibility(View.GONE);
        assignDiet.assignList.setVisibility(View.GONE);
        AddMember.showMessage(assignDiet, "No data Found", "e");

    }
}
