/*
 * Turns the category JSON array into Category objects and appends them to the activity's list. It
 * then binds a new CategoryAdapter in "all_category" mode to the recycler and hides the progress
 * bar.
 */
package com.talvaza.commerce.product.category.activity;

import android.util.Log;
import android.view.View;

import app.shop.category.catalog.model.Category;
import app.category.ui.CategoryAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoriesResponseListener implements Response.Listener<JSONArray> {
    final AllCategories categories;

    CategoriesResponseListener(AllCategories categories) {
        this.categories = categories;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        Log.e("api_response",String.valueOf(jSONArray));

        for (int i = 0; i < jSONArray.length(); i++) {
            Category category = new Category();
            try {
                JSONObject jsonObject = jSONArray.getJSONObject(i);
                // getString throws for a missing key, so a failing entry is still added below with
                // only the fields set before the failure.
                category.setId(jsonObject.getString("id"));
                // Spaces in the icon path become %20, e.g. "gym bag.png" becomes "gym%20bag.png".
                category.setIcon(jsonObject.getString("icon").replace(" ", "%20"));
                category.setName(jsonObject.getString("category"));
            } catch (JSONException e) {
                categories.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
            categories.categories.add(category);
        }
        // Built once after the loop, so the list appears only after the whole array has been read.
        categories.categoryAdapter = new CategoryAdapter(categories, categories.categories, "all_category");
        categories.categoryRecycler.setAdapter(categories.categoryAdapter);
        categories.progressBar.setVisibility(View.GONE);

    }
}
