/*
 * Opens the image source dialog when the add-image icon is tapped, handing off to
 * showImageSourceDialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.view.View;

class ChooseImageClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    ChooseImageClickListener(AddProductActivity addProductActivity) {
        this.activity = addProductActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showImageSourceDialog();
    }
}
