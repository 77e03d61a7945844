package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.VolleyError;

class CategoryListErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageCatActivity activity;
    CategoryListErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
