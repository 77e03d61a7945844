/*
 * Removes the chosen category image: clears the activity's selected bitmap, hides the cancel
 * button and puts the upload placeholder back in the image view.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.view.View;

import app.resources.DrawableIds;

class CategoryRemoveImageClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    CategoryRemoveImageClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.selectedBitmap = null;
        activity.cancelImageButton.setVisibility(View.GONE);
        activity.categoryImage.setImageResource(DrawableIds.upload_image);
    }
}
