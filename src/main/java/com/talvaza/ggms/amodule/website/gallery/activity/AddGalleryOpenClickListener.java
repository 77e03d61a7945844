/*
 * Forwards a tap to the AddGalleryActivity it holds, which then opens its photo dialog through
 * showPhotoDialog.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.view.View;

class AddGalleryOpenClickListener implements View.OnClickListener {
  final AddGalleryActivity activity;

  AddGalleryOpenClickListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showPhotoDialog();
  }
}
