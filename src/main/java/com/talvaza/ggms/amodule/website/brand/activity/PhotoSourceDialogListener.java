/*
 * Handles a tap in the add-photo dialog: the library choice starts the image picker once storage
 * access is granted, and the cancel choice closes the dialog.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.content.DialogInterface;

class PhotoSourceDialogListener implements DialogInterface.OnClickListener {

    final AddBrandActivity activity;
    final CharSequence[] items;

    PhotoSourceDialogListener(AddBrandActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {

        // The check runs before the item is examined, so even tapping Cancel may show the
        // permission prompt.
        boolean permission = AddBrandActivity.StoragePermissionHelper.checkStoragePermission(activity);

        if (items[item].equals("Choose from Library")) {
            // Recorded so the permission callback can start the picker once access is granted.
            activity.selectedPhotoSource = "Choose from Library";
            if (permission) {
                activity.pickImage();
            }
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
