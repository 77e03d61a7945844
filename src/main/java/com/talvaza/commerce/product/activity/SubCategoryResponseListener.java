/*
 * Fills the shared SubCategory.subCategoryItems list from the subcategory array, shows it through
 * a CategoryAdapter in "subcat" mode and then dismisses the progress dialog. The category id is
 * captured when the request is made, for the closing "View All" tile.
 */
package com.talvaza.commerce.product.activity;

import android.util.Log;

import app.shop.category.catalog.model.Category;
import app.category.ui.CategoryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubCategoryResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final SubCategory subCategory;
    final String categoryId;

    SubCategoryResponseListener(SubCategory subCategory, String categoryId) {
        this.subCategory = subCategory;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.e("sub_cat_response", String.valueOf(response));
        for (int j = 0; j < response.length(); j++) {
            Category category = new Category();
            try {
                JSONObject jsonObject = response.getJSONObject(j);
                category.setId(jsonObject.getString("id"));
                // Spaces in the image path are encoded for use in a URL, for example "a b.png"
                // becomes "a%20b.png".
                category.setImage(jsonObject.getString("image").replace(" ", "%20"));
                category.setName(jsonObject.getString("subcategory"));
                category.setType("sub");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The add sits outside the try, so an element that fails to parse still adds a partly
            // filled Category.
            SubCategory.subCategoryItems.add(category);
        }
        // The extra tile is added only when at least one subcategory came back; it carries the
        // parent id and title, and its image field holds the label text.
        if (SubCategory.subCategoryItems.size() > 0) {
            Category category = new Category();
            category.setId(categoryId);
            category.setImage("View All\nProducts");
            category.setName(subCategory.categoryTitle);
            category.setType("");
            SubCategory.subCategoryItems.add(category);
        }
        subCategory.subCategoryAdapter = new CategoryAdapter(subCategory, SubCategory.subCategoryItems, "subcat");
        subCategory.recyclerView.setAdapter(subCategory.subCategoryAdapter);
        subCategory.progressDialog.dismiss();
    }
}
