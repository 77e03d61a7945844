/*
 * Turns the category JSON array into Category objects and appends them to the shared static
 * MainActivity.categories list, which is not cleared here. It then binds a new CategoryAdapter to
 * the category recycler and starts the brand load, so brands are requested only after categories
 * have arrived.
 */
package com.talvaza.commerce.activity;

import android.util.Log;

import com.android.volley.Response;

import app.shop.category.catalog.model.Category;
import app.category.ui.CategoryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryListResponse implements Response.Listener<JSONArray> {
    final MainActivity activity;

    CategoryListResponse(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.e("pCat_response", String.valueOf(response));
        byte start = 0;
        Category category;
        int i;
        JSONObject jsonObject;
        // At most 15 categories are shown on the main screen
        if (response.length() > 15) {
            // Both branches run the same body and differ only in the bound. For example, 20
            // entries give 15 categories and 8 entries give 8.
            for(i = start; i < 15; ++i) {
                category = new Category();

                try {
                    jsonObject = response.getJSONObject(i);
                    category.setId(jsonObject.getString("id"));
                    // Spaces in the icon path are encoded as %20 so the value can be used in a
                    // URL. For example, "a b.png" becomes "a%20b.png".
                    category.setIcon(jsonObject.getString("icon").replace(" ", "%20"));
                    category.setName(jsonObject.getString("category"));
                } catch (JSONException e) {
                    // A malformed entry is logged, yet the partly filled Category is still added
                    // below.
                    e.printStackTrace();
                }

                MainActivity.categories.add(category);
            }
        } else {
            for(i = start; i < response.length(); ++i) {
                category = new Category();

                try {
                    jsonObject = response.getJSONObject(i);
                    category.setId(jsonObject.getString("id"));
                    category.setIcon(jsonObject.getString("icon").replace(" ", "%20"));
                    category.setName(jsonObject.getString("category"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MainActivity.categories.add(category);
            }
        }

        this.activity.categoryAdapter = new CategoryAdapter(this.activity, MainActivity.categories, "main");
        this.activity.categoryRecycler.setAdapter(this.activity.categoryAdapter);
        this.activity.loadBrands();
    }
}
