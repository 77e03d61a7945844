/*
 * Clears the picked image. selectedBitmap becomes null, so the next submit passes null to
 * encodeBitmap; the remove button is hidden and the upload placeholder is shown again.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.view.View;

import app.resources.DrawableIds;

class RemoveImageClickListener implements View.OnClickListener {
    final AddGalleryActivity activity;

    RemoveImageClickListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedBitmap = null;
        activity.cancelImageView.setVisibility(View.GONE);
        activity.galleryImageView.setImageResource(DrawableIds.upload_image);
    }
}
