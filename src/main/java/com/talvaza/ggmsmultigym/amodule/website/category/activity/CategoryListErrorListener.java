package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import c.b.a.y;

class CategoryListErrorListener implements c.b.a.t.a_2 {
    final ManageCatActivity activity;
    CategoryListErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(y error) {

    }
}
