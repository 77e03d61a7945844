/*
 * Builds the category list from the server's JSON array and shows it. Each element becomes a
 * CategoryItem with its id, name and icon URL and is appended to the activity's shared list. Once
 * all are added, the dialog is dismissed and a fresh adapter is attached to the list view.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.category.list2.CategoryAdapter;
import app.category.adapter.CategoryItem;

class CategoryListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ManageCatActivity activity;
    CategoryListResponseListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            CategoryItem cat = new CategoryItem();

            try {
                JSONObject obj = response.getJSONObject(i);
                cat.setId(obj.getString("id"));
                cat.setName(obj.getString("category"));
                String catIconImage = obj.getString("icon");
                // The icon field holds only a file name; for "a.png" the stored URL is webBaseUrl
                // followed by "/backend/upload/category_icon/a.png".
                cat.setIcon(activity.webBaseUrl + "/backend/upload/category_icon/" + catIconImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The add sits outside the try, so an element missing a key is still listed, with only
            // the fields read before the failure set.
            activity.categories.add(cat);
        }
        activity.progressDialog.dismiss();
        activity.categoryAdapter = new CategoryAdapter(activity, activity.categories, activity);
        activity.categoryList.setAdapter(activity.categoryAdapter);
    }
}
