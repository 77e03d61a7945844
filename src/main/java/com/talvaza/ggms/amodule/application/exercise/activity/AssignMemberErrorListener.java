/*
 * When the member list request fails, this hides the progress bar and gives the member spinner
 * only the placeholder entry, so the screen still shows a spinner.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;

class AssignMemberErrorListener implements Response.ErrorListener {
    final AssignExcersice activity;
    final ProgressBar progressBar;
    final Spinner memberSpinner;

    AssignMemberErrorListener(final AssignExcersice activity, final ProgressBar progressBar, final Spinner memberSpinner) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.memberSpinner = memberSpinner;
    }

    @Override
    public void onErrorResponse(final VolleyError e) {
        this.progressBar.setVisibility(View.GONE);
        // Each of the three parallel lists gets one entry so that a spinner position indexes all
        // of them; the blank values stand for no member.
        this.activity.members.add("Select Member");
        this.activity.memberNames.add("");
        this.activity.memberIds.add("");
        this.activity.spinnerAdapter = new ArrayAdapter<>(this.activity.getBaseContext(), R.layout.spinner_item, this.activity.members);
        this.activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Unlike the success path, this attaches no selection listener and does not go on to load
        // exercise plans.
        this.memberSpinner.setAdapter(this.activity.spinnerAdapter);
    }
}
