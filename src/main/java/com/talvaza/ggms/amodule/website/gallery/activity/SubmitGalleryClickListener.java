/*
 * Reads the gallery form in AddGalleryActivity, chooses which image to send and starts addGallery
 * only when the trimmed content text is non-empty.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitGalleryClickListener implements View.OnClickListener {
  final AddGalleryActivity activity;

  SubmitGalleryClickListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.content = activity.contentEdit.getText().toString().trim();
    // The new encoding is kept as imagePath only when it differs from encodedImage; a matching
    // encoding leaves imagePath as "".
    activity.tempImage = activity.encodeBitmap(activity.selectedBitmap);
    if(!activity.tempImage.equals(activity.encodedImage))
      activity.imagePath = activity.tempImage;
    else
      activity.imagePath = "";

    if (activity.content.equals("")){
      AddMember.showMessage(activity, "Name is required", "e");
    }else{
      activity.addGallery();
    }
  }
}
