/*
 * Handles a tap in the photo-options dialog and maps the index back to its label through the
 * shared options array.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.content.DialogInterface;

class PhotoOptionDialogListener implements DialogInterface.OnClickListener {
    final AddBrandActivity activity;
    final CharSequence[] options;

    PhotoOptionDialogListener(AddBrandActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The check runs for either option and may start a request, and photoSource is recorded
        // afterwards so the permission callback can open the gallery.
        boolean result = AddBrandActivity.StoragePermissionHelper.checkPermission(activity);
    if (options[item].equals("Choose from Library")) {
        activity.photoSource = "Choose from Library";
        if (result) {
            activity.openGallery();
        }
    } else if (options[item].equals("Cancel")) {
        dialog.dismiss();
    }
    }

}
