/*
 * Reacts to a choice in the image-source dialog by matching the chosen label's text. "Choose from
 * Library" records the choice in the activity and opens the gallery only when the storage
 * permission check passes. "Cancel" closes the dialog, and any other label does nothing.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.content.DialogInterface;

class CategoryImageSourceDialogListener implements DialogInterface.OnClickListener {
    final AddCategoryActivity activity;
    final CharSequence[] options;
    CategoryImageSourceDialogListener(AddCategoryActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The permission check runs for every choice, Cancel included, before the label is
        // compared.
        boolean result = AddCategoryActivity.PermissionHelper.checkStoragePermission(activity);
        if (options[which].equals("Choose from Library")) {
            activity.selectedOption = "Choose from Library";
            if (result)
            {
                activity.pickImageFromGallery();

            }
        } else if (options[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
