package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.VolleyError;

class CategorySaveErrorListener implements com.android.volley.Response.ErrorListener {
    final AddCategoryActivity activity;
    CategorySaveErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
