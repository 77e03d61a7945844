/*
 * Undoes an image choice on the slider form by resetting the shared bitmap, the cancel button and
 * the preview in the activity.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.view.View;

import app.resources.DrawableIds;

class ClearImageClickListener implements View.OnClickListener {

    final AddSliderActivity activity;

    ClearImageClickListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The next save or update then passes this null to encodeImage.
        activity.selectedBitmap = null;
        activity.cancelImageButton.setVisibility(View.GONE);
        activity.previewImage.setImageResource(DrawableIds.upload_image);
    }
}
