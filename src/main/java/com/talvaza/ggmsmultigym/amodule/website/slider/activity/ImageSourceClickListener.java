/*
 * Handles a pick in the image source dialog by comparing the chosen label with fixed strings, then
 * opening the gallery or closing the dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.content.DialogInterface;

class ImageSourceClickListener implements DialogInterface.OnClickListener {

    final CharSequence[] items;
    final AddSliderActivity activity;

    ImageSourceClickListener(AddSliderActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Runs before the label is read, so even Cancel triggers the permission check.
        boolean permission = AddSliderActivity.PermissionChecker.checkStoragePermission(activity);

        // Only an exact text match counts; any other label falls through both branches and nothing
        // happens.
        if (items[which].equals("Choose from Library")) {
            activity.photoOption = "Choose from Library";

            if (permission) {
                activity.openGallery();
            }
        }
        else if (items[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
