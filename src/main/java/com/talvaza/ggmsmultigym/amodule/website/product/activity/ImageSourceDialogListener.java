/*
 * Acts on the option tapped in the image source dialog by comparing the option's text against the
 * array the dialog was built from.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.content.DialogInterface;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final AddProductActivity activity;
    final CharSequence[] sequences;

    ImageSourceDialogListener(AddProductActivity addProductActivity, CharSequence[] charSequences) {
        activity = addProductActivity;
        sequences = charSequences;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The permission check runs for every option, including Cancel, and may itself show a
        // dialog or a request. When it returns false, the gallery opens later from
        // onRequestPermissionsResult, which reads imageSourceChoice.
        boolean hasPermission = AddProductActivity.StoragePermissionHelper.hasStoragePermission(activity);

        if (sequences[i].equals("Choose from Library")) {
            activity.imageSourceChoice = "Choose from Library";

            if (hasPermission) {
                activity.openGallery();
            }
        }
        else if (sequences[i].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
