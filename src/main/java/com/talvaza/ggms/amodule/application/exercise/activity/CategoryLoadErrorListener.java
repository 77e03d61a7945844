/*
 * Volley error handler for the category list: it hides the progress bar and still gives the
 * spinner an adapter, built over the names list with only the placeholder row appended, so the
 * spinner is usable after a failed load.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.talvaza.ggms.R;

class CategoryLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final AssignExcersice activity;
    final ProgressBar progressBar;
    final Spinner spinner;

    CategoryLoadErrorListener(AssignExcersice activity, ProgressBar progressBar, Spinner spinner) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.spinner = spinner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        progressBar.setVisibility(View.GONE);
        // One entry per list keeps the four parallel lists the same length as the spinner rows:
        // the placeholder has an empty id, an empty description and a null plan list.
        activity.exerciseNames.add("Select Exercise Category");
        activity.exerciseIds.add("");
        activity.memberNameList.add("");
        activity.planLists.add(null);

        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), R.layout.spinner_item, activity.exerciseNames);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(activity.memberAdapter);
    }
}
