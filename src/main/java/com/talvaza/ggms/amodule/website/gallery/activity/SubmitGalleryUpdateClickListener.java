/*
 * Reads the gallery form in AddGalleryActivity the same way as the add listener, but ends in
 * updateGallery. It refuses to submit when the trimmed content is empty.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitGalleryUpdateClickListener implements View.OnClickListener {
  final AddGalleryActivity activity;

  SubmitGalleryUpdateClickListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.content = activity.contentEdit.getText().toString().trim();
    activity.tempImage = activity.encodeBitmap(activity.selectedBitmap);
    // Only an image whose encoding differs from encodedImage is kept for sending; a match sets
    // imagePath to "" instead.
    if(!activity.tempImage.equals(activity.encodedImage))
      activity.imagePath = activity.tempImage;
    else
      activity.imagePath = "";
    if (activity.content.equals("")){
      AddMember.showMessage(activity, "Name is required", "e");
    }else{
      activity.updateGallery();
    }
  }
}
