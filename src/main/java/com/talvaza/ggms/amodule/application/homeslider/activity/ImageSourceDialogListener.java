/*
 * Handles a choice in the image source dialog by matching the chosen item's label. "Choose from
 * Library" records the choice and opens the gallery when storage permission is granted, "Cancel"
 * closes the dialog, and any other label does nothing.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.content.DialogInterface;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final AAddSlider slider;
    final CharSequence[] items;

    ImageSourceDialogListener(AAddSlider slider, CharSequence[] items) {
        this.slider = slider;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The permission check runs for every item, Cancel included, before the label is looked
        // at.
        boolean result = AAddSlider.PermissionHelper.checkStoragePermission(slider);
        if (items[which].equals("Choose from Library")) {
            // The choice is recorded even when permission is missing; only the gallery opening
            // depends on the result.
            slider.pickerChoice = "Choose from Library";
            if (result) {
                slider.openGallery();
            }
        } else if (items[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
