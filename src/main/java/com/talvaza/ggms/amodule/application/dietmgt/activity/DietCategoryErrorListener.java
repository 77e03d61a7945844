/*
 * Fallback for a failed diet-category request: the spinner still gets an adapter holding just the
 * placeholder, so the form shows a prompt rather than an empty control; unlike the success path,
 * setMemberSpinnerListener is not called here.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.talvaza.ggms.R;

class DietCategoryErrorListener implements com.android.volley.Response.ErrorListener {
        final  AssignDiet assignDiet;final  ProgressBar progressBar;final  Spinner spinner;
        DietCategoryErrorListener(AssignDiet target, ProgressBar progressBar, Spinner spinner) {assignDiet = target;this.progressBar = progressBar;this.spinner = spinner;}

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            progressBar.setVisibility(View.GONE);
            // Both parallel lists get the entry, so position 0 means the same thing in each.
            assignDiet.dietNames.add("Select Diet Category");
            assignDiet.dietIds.add("");
            assignDiet.dietAdapter = new ArrayAdapter<>(assignDiet.getBaseContext(), R.layout.spinner_item, assignDiet.dietNames);
            assignDiet.dietAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(assignDiet.dietAdapter);
        }
    }
