package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import c.b.a.y;

class CategorySaveErrorListener implements c.b.a.t.a_2 {
    final AddCategoryActivity activity;
    CategorySaveErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(y error) {

    }
}
