/*
 * Handles a pick in the photo source dialog by comparing the option text with the labels from
 * showImageSourceDialog.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.content.DialogInterface;

class PhotoSourceListener implements DialogInterface.OnClickListener {
    final AddCategoryActivity activity;
    final CharSequence[] options;

    PhotoSourceListener(AddCategoryActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {

        // The permission check runs before the option is examined, for whichever option was
        // picked.
        boolean result = AddCategoryActivity.PermissionHelper.checkStoragePermission(activity);

        if (options[item].equals("Choose from Library")) {

            // Stored so that onRequestPermissionsResult can open the gallery once permission
            // arrives. When permission is already held, the gallery opens immediately.
            activity.selectedPhotoSource = "Choose from Library";
            if (result) {
                activity.openGallery();
            }
        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
