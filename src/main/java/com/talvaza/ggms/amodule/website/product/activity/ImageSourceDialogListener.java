/*
 * Acts on the image-source dialog by matching the chosen label's text against the items array. A
 * library choice opens the gallery only if storage permission is already granted.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.content.DialogInterface;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {

    final AddProductActivity activity;
    final CharSequence[] items;

    ImageSourceDialogListener(AddProductActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The permission check runs on every tap, even Cancel, and photoChoice is still set when
        // permission is missing.
        boolean result = AddProductActivity.StoragePermissionHelper.checkStoragePermission(activity);

        if (items[item].equals("Choose from Library")) {
            activity.photoChoice = "Choose from Library";
            if (result) {
                activity.openGallery();
            }
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
