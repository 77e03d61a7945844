/*
 * Fills the add-product category spinner from the JSON array the category endpoint returns,
 * keeping names and ids in two parallel lists on the activity. It then binds a new adapter and
 * enables the spinner, which stayed disabled while loading. In edit mode it also preselects the
 * product's stored category by name.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddProductCategoryListener implements Response.Listener<JSONArray> {
	final AddProductActivity activity;

	AddProductCategoryListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONArray response) {

		// The placeholder at index 0 with an empty id keeps names and ids aligned. For example,
		// one category with id 3 named Shoes gives names [Select Category, Shoes] and ids ["", 3].
		activity.categoryNames.add("Select Category");
		activity.categoryIds.add("");

		for (int i = 0; i < response.length(); i++) {

			JSONObject category;
			try {
				category = response.getJSONObject(i);

				activity.categoryNames.add(category.getString("category"));
				activity.categoryIds.add(category.getString("id"));

			} catch (JSONException e) {

				e.printStackTrace();
			}
		}

		activity.categoryAdapter = new ArrayAdapter<String>(activity,
				R.layout.spinner_item, activity.categoryNames);
		activity.categoryAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activity.categorySpinner.setAdapter(activity.categoryAdapter);
		activity.categorySpinner.setEnabled(true);

		// A non-empty productId means edit mode, so the adapter position of the saved category
		// name becomes the selection.
		if (!activity.productId.isEmpty()) {
			int spinnerPosition = activity.categoryAdapter
					.getPosition(activity.selectedCategory);
			activity.categorySpinner.setSelection(spinnerPosition);
		}

	}

}
