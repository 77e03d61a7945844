package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import c.b.a.y;

/**
 * Only closes the progress dialog, so the form keeps its input for another attempt.
 */
class CategoryAddErrorListener
        implements c.b.a.t.a_2 {
    final AddCategoryActivity activity;

    CategoryAddErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
