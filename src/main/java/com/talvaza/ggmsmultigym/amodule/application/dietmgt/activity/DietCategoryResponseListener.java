/*
 * Fills the diet-category spinner from the JSON array of diets, keeping names and ids in two
 * parallel lists. It preselects the entry whose name matches selectedName, then calls
 * setupMemberSpinner.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;
import com.android.volley.Response;

class DietCategoryResponseListener implements Response.Listener<JSONArray> {
    final ProgressBar progressBar;
    final String selectedName;
    final AssignDiet assignDiet;
    final Spinner spinner;

    DietCategoryResponseListener(AssignDiet assignDiet, ProgressBar progressBar, String selectedName, Spinner spinner) {
        this.assignDiet = assignDiet;
        this.progressBar = progressBar;
        this.selectedName = selectedName;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressBar.setVisibility(View.GONE);
        // Index 0 holds the placeholder, paired with an empty id, so real rows start at index 1.
        assignDiet.dietCategoryNames.add("Select Diet Category");
        assignDiet.dietNames.add("");
        String sel = null;
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // If several rows share the matching name, sel holds the same text either way, and
                // getPosition later picks the first match.
                if(selectedName.equals(jsonObject.getString("diet_name"))) {
                    sel = jsonObject.getString("diet_name");
                }
                assignDiet.dietCategoryNames.add(jsonObject.getString("diet_name"));
                assignDiet.dietNames.add(jsonObject.getString("id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        assignDiet.dietAdapter = new ArrayAdapter<>(assignDiet.getBaseContext(), LayoutIds.spinner_item_m, assignDiet.dietCategoryNames);
        assignDiet.dietAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(assignDiet.dietAdapter);
        // Example: for [{"id":"7","diet_name":"Keto"}] with selectedName "Keto", the names become
        // [placeholder, "Keto"] and the ids ["", "7"]; sel is "Keto", getPosition returns 1, and
        // position 1 is selected.
        if(sel!=null){
            int pos = assignDiet.dietAdapter.getPosition(sel);
            spinner.setSelection(pos);
        }
        // This call comes only after the category adapter is set, so member spinner setup always
        // follows a successful category load.
        assignDiet.setupMemberSpinner(spinner);
    }
}
