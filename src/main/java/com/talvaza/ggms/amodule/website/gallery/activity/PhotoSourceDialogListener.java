/*
 * Handles a tap in the photo source dialog by comparing the text of the tapped option, found by
 * index in the shared options array.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.content.DialogInterface;

class PhotoSourceDialogListener implements DialogInterface.OnClickListener {


    final AddGalleryActivity activity;
    final CharSequence[] options;


    PhotoSourceDialogListener(AddGalleryActivity activity, CharSequence[] options){
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The permission check runs before the option is read, so tapping Cancel can also raise a
        // permission prompt.
        boolean result = AddGalleryActivity.PermissionChecker.checkStoragePermission(activity);


        if (options[which].equals("Choose from Library")) {
            // Recorded even without permission, so onRequestPermissionsResult can open the chooser
            // once access is granted.
            activity.selectedSource = "Choose from Library";
            if (result)
                activity.chooseImageFromGallery();

        } else if (options[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
