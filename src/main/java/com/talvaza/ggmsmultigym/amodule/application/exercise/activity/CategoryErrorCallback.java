/*
 * When the category request fails, this hides the progress bar and adds one placeholder entry to
 * each of the activity's four parallel category lists. It then binds the category spinner to an
 * adapter over the labels. The spinner still shows one row, and position 0 is valid in every list.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;

class CategoryErrorCallback implements com.android.volley.Response.ErrorListener {

    final ProgressBar progressBar;
    final Spinner categorySpinner;
    final AssignExcersice activity;

    CategoryErrorCallback(AssignExcersice activity, ProgressBar progressBar, Spinner categorySpinner) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.categorySpinner = categorySpinner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressBar.setVisibility(View.GONE);
        activity.exerciseCategories.add("Select Exercise Category");
        activity.memberNames.add("");
        activity.exerciseNames.add("");
        // A null group marks the placeholder as having no exercises; CategorySelectListener checks
        // for null before it shows any videos.
        activity.exerciseGroups.add(null);
        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.exerciseCategories);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(activity.memberAdapter);
    }
}
