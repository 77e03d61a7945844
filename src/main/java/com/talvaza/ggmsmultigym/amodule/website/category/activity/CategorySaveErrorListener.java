/*
 * Shows a "could not be saved" toast after dismissing the progress dialog when a category save
 * request fails for any reason.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.VolleyError;

class CategorySaveErrorListener implements com.android.volley.Response.ErrorListener {
    final AddCategoryActivity activity;
    CategorySaveErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        android.widget.Toast.makeText(activity, "Category could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
