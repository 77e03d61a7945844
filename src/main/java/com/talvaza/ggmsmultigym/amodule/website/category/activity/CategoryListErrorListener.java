/*
 * Handles a failed category request by dismissing the progress dialog and showing a
 * connection-failure Snackbar on the activity's main layout; the error's details are not used.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.VolleyError;

import com.google.android.material.snackbar.Snackbar;

class CategoryListErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageCatActivity activity;
    CategoryListErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Snackbar.make(activity.mainLayout, "Category could not be changed. Please check your connection and try again.", Snackbar.LENGTH_LONG).show();
    }
}
