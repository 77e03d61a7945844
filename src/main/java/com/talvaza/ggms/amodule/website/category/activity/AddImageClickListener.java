/*
 * Click handler on the add-image view that opens the activity's photo source dialog; it holds no
 * state of its own.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.view.View;

class AddImageClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;

    AddImageClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImageSourceDialog();
    }
}
