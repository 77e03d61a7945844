package com.talvaza.ggmsmultigym.amodule.website.category.activity;

/**
 * Overrides nothing. It forwards method, URL and listeners to the superclass.
 */
class CategoryListRequest extends c.b.a.a.u {
    final ManageCatActivity activity;
    CategoryListRequest(ManageCatActivity activity, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
