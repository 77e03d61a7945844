/*
 * Fills AssignDiet's diet-category spinner from a JSON array of categories. It appends a
 * placeholder, then each category's diet_name and id, to the parallel dietNames and dietIds lists.
 * It then binds a new adapter and preselects the entry whose name equals categoryName. Only after
 * that does it call setMemberSpinnerListener on the spinner.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DietCategoryLoadListener implements com.android.volley.Response.Listener<JSONArray> {
        final  AssignDiet assignDiet;final  ProgressBar progressBar;final  String categoryName;final  Spinner spinner;
        DietCategoryLoadListener(AssignDiet target, ProgressBar progressBar, String categoryName, Spinner spinner) {assignDiet = target;this.progressBar = progressBar;this.categoryName = categoryName;this.spinner = spinner;}

        @Override
        public void onResponse(JSONArray response) {
            progressBar.setVisibility(View.GONE);
            // The placeholder at position 0 with an empty id keeps both lists aligned with spinner
            // positions, which DietCategorySelectedListener relies on.
            assignDiet.dietNames.add("Select Diet Category");
            assignDiet.dietIds.add("");
            String selCategory = null;
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject jsonObject = response.getJSONObject(i);
                    // categoryName must be non-null here; only an exact, case-sensitive name match
                    // is remembered.
                    if(categoryName.equals(jsonObject.getString("diet_name")))
                        selCategory = jsonObject.getString("diet_name");

                    assignDiet.dietNames.add(jsonObject.getString("diet_name"));
                    assignDiet.dietIds.add(jsonObject.getString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            assignDiet.dietAdapter = new ArrayAdapter<>(assignDiet.getBaseContext(), R.layout.spinner_item, assignDiet.dietNames);
            assignDiet.dietAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(assignDiet.dietAdapter);
            if(selCategory!=null) {
                // The position counts the placeholder: with categoryName Keto and a reply of Low
                // Carb then Keto, the index is 2.
                int index = assignDiet.dietAdapter.getPosition(selCategory);
                spinner.setSelection(index);
            }
            assignDiet.setMemberSpinnerListener(spinner);
        }
    }
