/*
 * Clears the image picked in AddGalleryActivity: it drops the selected bitmap, hides the cancel
 * button and puts back the upload placeholder drawable.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.view.View;

import com.talvaza.ggms.R;

class RemoveGalleryImageClickListener implements View.OnClickListener {
  final AddGalleryActivity activity;

  RemoveGalleryImageClickListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectedBitmap = null;
    activity.cancelImage.setVisibility(View.GONE);
    activity.galleryImage.setImageResource(R.drawable.upload_image);
  }
}
