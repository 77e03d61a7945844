/*
 * Acts on a choice from an image-source dialog whose labels are passed in: "Camera" starts the
 * system capture intent for a result with request code 0, "Gallery" opens the crop activity with
 * guidelines shown, and "Cancel" closes the dialog. Labels are compared after trimming, and any
 * other label does nothing.
 */
package com.talvaza.ggmsmultigym.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.talvaza.ggmsmultigym.amodule.application.crop.CropImage;
import com.talvaza.ggmsmultigym.amodule.application.crop.CropImageView;

class ImageSourceListener implements DialogInterface.OnClickListener {
  private final ImagePickerHelper helper;
  private final CharSequence[] options;
  ImageSourceListener(ImagePickerHelper helper, CharSequence[] options) {
    this.helper = helper;
    this.options = options;
  }
  @Override
  public void onClick(DialogInterface dialog, int pos) {
    // pos indexes the same array the dialog was built from, so options must match the items shown,
    // in the same order.
    String selectedText = options[pos].toString().trim();
    if (selectedText.equals("Camera")) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        helper.activity.startActivityForResult(intent, 0);
    } else if (selectedText.equals("Gallery")) {
        // The builder gets a null Uri and is started from the helper's activity, so the crop
        // result is delivered to that activity.
        CropImage.ActivityBuilder cropAct = CropImage.activity((Uri) null);
        cropAct.setGuidelines(CropImageView.Guidelines.ON);
        cropAct.start(helper.activity);
    } else if (selectedText.equals("Cancel")) {
      dialog.dismiss();
    }
  }
}
