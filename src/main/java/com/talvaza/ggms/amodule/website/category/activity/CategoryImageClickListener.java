/*
 * Listener that AddCategoryActivity attaches to its image preview; a tap on the preview runs no
 * action.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.view.View;

class CategoryImageClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;

    CategoryImageClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
