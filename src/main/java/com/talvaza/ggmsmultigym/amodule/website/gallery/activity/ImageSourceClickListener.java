/*
 * Dialog choice handler for the image source, matching the clicked entry by its text; entries
 * other than the two known texts do nothing.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.content.DialogInterface;

class ImageSourceClickListener implements DialogInterface.OnClickListener {
    final AddGalleryActivity activity;
    final CharSequence[] items;

    ImageSourceClickListener(final AddGalleryActivity activity, final CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The permission check runs on every click, Cancel included.
        boolean status = AddGalleryActivity.GalleryStoragePermissionHelper.checkStoragePermission(activity);

        if (items[item].equals("Choose from Library")) {

            activity.selectedOption = "Choose from Library";
            // Without permission the choice is still stored in selectedOption, but the picker is
            // not opened.
            if (status) {
                activity.openGalleryPicker();
            }
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
