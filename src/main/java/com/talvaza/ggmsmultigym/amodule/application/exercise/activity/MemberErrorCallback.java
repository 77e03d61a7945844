/*
 * When the member request fails, this hides the progress bar and adds one "Select Member"
 * placeholder to each of the three parallel member lists. It then binds the member spinner to an
 * adapter over the names. MemberSelectListener can then read position 0 from each list.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;

class MemberErrorCallback implements com.android.volley.Response.ErrorListener {

    final AssignExcersice activity;
    final ProgressBar progressBar;
    final Spinner memberSpinner;

    MemberErrorCallback(AssignExcersice activity, ProgressBar progressBar, Spinner memberSpinner) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.memberSpinner = memberSpinner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressBar.setVisibility(View.GONE);
        activity.memberNameList.add("Select Member");
        activity.memberIdList.add("");
        activity.memberCategories.add("");
        activity.memberSpinnerAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.memberNameList);
        activity.memberSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        memberSpinner.setAdapter(activity.memberSpinnerAdapter);
    }
}
