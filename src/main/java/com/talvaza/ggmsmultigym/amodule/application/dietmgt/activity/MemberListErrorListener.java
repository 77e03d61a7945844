/*
 * Fallback for a failed member-list request on the assign-diet screen: it hides the progress bar
 * and fills the member spinner with only the "Select Member" entry. The parallel lists
 * memberNames, memberIds and memberDisplayNames each get one entry at the same index, so they stay
 * aligned.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;

class MemberListErrorListener implements com.android.volley.Response.ErrorListener {

    final AssignDiet referenceOfObject;
    final ProgressBar progressBar;
    final Spinner memberSpinner;

    MemberListErrorListener(
            AssignDiet referenceOfObject, ProgressBar progressBar, Spinner memberSpinner) {
        this.referenceOfObject = referenceOfObject;
        this.progressBar = progressBar;
        this.memberSpinner = memberSpinner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressBar.setVisibility(View.GONE);
        // The lists are appended to, not cleared, so entries from an earlier load remain unless
        // the caller resets them before the request.
        referenceOfObject.memberNames.add("Select Member");
        referenceOfObject.memberIds.add("");
        referenceOfObject.memberDisplayNames.add("");
        referenceOfObject.memberAdapter =
                new ArrayAdapter<>(
                        referenceOfObject.getBaseContext(),
                        LayoutIds.spinner_item_m,
                        referenceOfObject.memberNames);
        referenceOfObject.memberAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        memberSpinner.setAdapter(referenceOfObject.memberAdapter);
    }
}
