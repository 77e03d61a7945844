package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.VolleyError;

/**
 * Only closes the progress dialog, so the form keeps its input for another attempt.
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
    }
}
