/*
 * Attached as a click listener whose onClick runs no code, so clicks on its view have no effect.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.view.View;

class CategoryNoOpClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    CategoryNoOpClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

    }
}
