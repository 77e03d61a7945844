/*
 * Fallback for a failed diet-category request: it fills the given spinner with only the
 * placeholder entry, so the spinner still shows a prompt.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DietCategoryErrorListener implements Response.ErrorListener {
    final ProgressBar progressBar;
    final AssignDiet assignDiet;
    final Spinner spinner;

    DietCategoryErrorListener(AssignDiet assignDiet, ProgressBar progressBar, Spinner spinner) {
        this.assignDiet = assignDiet;
        this.progressBar = progressBar;
        this.spinner = spinner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressBar.setVisibility(View.GONE);
        // The placeholder name and an empty id are added together, so dietCategoryNames and
        // dietNames stay index-aligned; DietNameSelectedListener relies on this when it reads both
        // by position.
        assignDiet.dietCategoryNames.add("Select Diet Category");
        assignDiet.dietNames.add("");
        assignDiet.dietAdapter = new ArrayAdapter<>(assignDiet.getBaseContext(), LayoutIds.spinner_item_m, assignDiet.dietCategoryNames);
        assignDiet.dietAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Unlike the success path, this handler does not call setupMemberSpinner.
        spinner.setAdapter(assignDiet.dietAdapter);
    }
}
