/*
 * Turns the category JSON array into the spinner's contents. Both lists are cleared and restarted
 * with the placeholder, so the reload after each successful add does not duplicate entries.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoriesListener implements Response.Listener<JSONArray> {
    final AddProductActivity activity;

    CategoriesListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.categoryNames.clear();
        activity.categoryIds.clear();
        activity.categoryNames.add("Select Category");
        activity.categoryIds.add("");

        // Each element is read as an object with "category" and "id" strings; a JSONException is
        // logged and the loop moves on to the next element.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jo = response.getJSONObject(i);
                activity.categoryNames.add(jo.getString("category"));
                activity.categoryIds.add(jo.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new adapter is built on each load and put on the spinner, which is then enabled for
        // the first time.
        activity.categoryAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_m, activity.categoryNames);
        activity.categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.categorySpinner.setAdapter(activity.categoryAdapter);
        activity.categorySpinner.setEnabled(true);

        // In edit mode the spinner is preselected by name; for example, a product in the second
        // returned category lands at position 2, because the placeholder sits at 0.
        if (!activity.productId.isEmpty()) {
            int spinnerPosition = activity.categoryAdapter.getPosition(activity.originalCategoryName);
            activity.categorySpinner.setSelection(spinnerPosition);
        }
    }
}
