package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

/**
 * Closes the progress dialog and tells the user the category was not saved; the form keeps its input for another attempt.
 */
class CategoryAddErrorListener
        implements com.android.volley.Response.ErrorListener {
    final AddCategoryActivity activity;

    CategoryAddErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Category could not be saved. Please try again.", Toast.LENGTH_LONG).show();
    }
}
