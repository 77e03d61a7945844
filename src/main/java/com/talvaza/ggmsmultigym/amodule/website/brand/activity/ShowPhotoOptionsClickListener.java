/*
 * Click listener for the add-image button that asks the add-brand form to show its photo-options
 * dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.view.View;

class ShowPhotoOptionsClickListener implements View.OnClickListener {
    final AddBrandActivity activity;

    ShowPhotoOptionsClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoOptions();
    }
}
