/*
 * Fills the category spinner of AddExcersice from a JSON array of categories. Each element adds
 * its "workout_cat" name and "id" to the activity's parallel lists, after a placeholder entry. A
 * new adapter is then bound and the spinner enabled. In update mode the spinner is set to the
 * category whose name equals the one given to the constructor.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the exercise/workout category spinner.
 *
 * Stores the parsed id/name lists on the shared activity fields. When editing an
 * existing exercise ("update" mode) it then pre-selects the saved category.
 */

class CategoriesResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddExcersice activity;
    final String categoryName;
    CategoriesResponseListener(AddExcersice activity, String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public void onResponse(JSONArray array) {
        // The placeholder takes index 0 with an empty id, so both lists stay aligned and the same
        // position gives a name and its id.
        activity.categoryNames.add("Select Category");
        activity.categoryIds.add("");
        String prepareValue = null;
        for(int i=0; i<array.length();i++){
            try {
                // A malformed element throws before either add, so it is skipped and the two lists
                // keep the same length.
                JSONObject object = array.getJSONObject(i);
                String id = object.getString("id");
                // If several elements share the wanted name, the last one read sets prepareValue.
                if(categoryName.equals(object.getString("workout_cat"))){
                    prepareValue = object.getString("workout_cat");
                }
                activity.categoryNames.add(object.getString("workout_cat"));
                activity.categoryIds.add(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        activity.categoryAdapter = new ArrayAdapter<String>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.categoryNames);
        activity.categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.categorySpinner.setAdapter(activity.categoryAdapter);
        // Only update mode preselects; in add mode the spinner keeps its default first entry.
        if(activity.mode.equals("update")){
            if (prepareValue != null) {
                int spinnerPosition = activity.categoryAdapter.getPosition(prepareValue);
                activity.categorySpinner.setSelection(spinnerPosition);
            } else {
                // No matching name falls back to the placeholder at position 0.
                int spinnerPosition = activity.categoryAdapter.getPosition("Select Category");
                activity.categorySpinner.setSelection(spinnerPosition);
            }
        }
        activity.categorySpinner.setEnabled(true);
    }
}
