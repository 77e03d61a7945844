/*
 * Handles a tap in the photo dialog by comparing the tapped label text, so it depends on the
 * labels set in showPhotoDialog.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.content.DialogInterface;

class PhotoDialogClickListener implements DialogInterface.OnClickListener {
    final AddSliderActivity activity;
    final CharSequence[] options;

    PhotoDialogClickListener(AddSliderActivity addSliderActivity, CharSequence[] charSequenceArr) {
        this.activity = addSliderActivity;
        this.options = charSequenceArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Runs on every tap, before the option is known, and may show a rationale or request the
        // permission.
        boolean result = AddSliderActivity.PermissionHelper.checkStoragePermission(this.activity);
        if (this.options[which].equals("Choose from Library")) {
            // Stored before the result is checked, so onRequestPermissionsResult can open the
            // gallery once access is granted.
            this.activity.selectedOption = "Choose from Library";
            if (result) {
                this.activity.openGallery();
            }
        } else if (this.options[which].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
