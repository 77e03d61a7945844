/*
 * Clears the brand image choice: the bitmap that submit would encode is dropped, the clear button
 * hides again and the view shows the upload placeholder.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.view.View;

import app.resources.DrawableIds;

class ClearImageClickListener implements View.OnClickListener {
    final AddBrandActivity activity;

    ClearImageClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedBitmap = null;
        activity.cancelImageButton.setVisibility(View.GONE);
        activity.brandImage.setImageResource(DrawableIds.upload_image);
    }
}
