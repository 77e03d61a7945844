/*
 * Turns the JSON array returned for the category list into CategoryItem objects and appends them
 * to ManageCatActivity.categories. It then closes the progress dialog and binds a newly built
 * CategoryAdapter to the list view.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.category.adapter.CategoryAdapter;
import app.category.adapter.CategoryItem;

class CategoryListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ManageCatActivity activity;
    // Constructor of this class
    CategoryListResponseListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            CategoryItem categoryItem = new CategoryItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                categoryItem.setId(jsonObject.getString("id"));
                categoryItem.setCategory(jsonObject.getString("category"));
                String icon = jsonObject.getString("icon");
                // The icon name is joined to the stored base URL; for base "B" and icon "a.png"
                // the URL becomes "B/backend/upload/category_icon/a.png".
                categoryItem.setIconUrl(activity.webBaseUrl + "/backend/upload/category_icon/" + icon);
            } catch (JSONException e) {
                // A missing key stops filling this item, yet it is still added below with whatever
                // fields were set before the failure.
                e.printStackTrace();
            }

            // Items are appended, not replaced; a reload clears the list first, as
            // DeleteCategoryResponseListener does.
            activity.categories.add(categoryItem);
        }
        activity.progressDialog.dismiss();
        activity.categoryAdapter = new CategoryAdapter(activity, activity.categories, activity);
        activity.categoryList.setAdapter(activity.categoryAdapter);
    }
}
