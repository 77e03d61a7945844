/*
 * When the live-member request fails, this hides the progress bar and gives the member spinner
 * only the "Select Member" placeholder. Empty id and phone entries are added so the three lists
 * stay index-aligned. loadDiets is not called on this path, so the category spinner keeps whatever
 * adapter it already had.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;

class MembersErrorListener implements Response.ErrorListener {
    final AssignDiet activity;
    final ProgressBar progressBar;
    final Spinner memberSpinner;

    MembersErrorListener(AssignDiet assignDiet, ProgressBar bar, Spinner spinner) {
        activity = assignDiet;
        progressBar = bar;
        memberSpinner = spinner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressBar.setVisibility(View.GONE);
        activity.memberNames.add("Select Member");
        activity.memberIds.add("");
        activity.memberPhones.add("");

        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), R.layout.spinner_item, activity.memberNames);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        memberSpinner.setAdapter(activity.memberAdapter);
    }
}
