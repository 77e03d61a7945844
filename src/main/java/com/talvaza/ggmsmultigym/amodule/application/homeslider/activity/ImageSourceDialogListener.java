/*
 * Reacts to a choice in the image source dialog. Choosing the library records it in selectedSource
 * and opens the gallery at once only if the storage permission is already held; otherwise
 * onRequestPermissionsResult opens it after a grant.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.content.DialogInterface;

class ImageSourceDialogListener implements DialogInterface.OnClickListener{
    final AAddSlider slider;

    final CharSequence[] sequence;

    ImageSourceDialogListener(AAddSlider addMemberContext, CharSequence[] charSequence) {
        super();
        this.slider = addMemberContext;
        this.sequence = charSequence;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        boolean result = AAddSlider.PermissionHelper.checkStoragePermission(this.slider);

        // Items are matched by their text, so these strings must equal the ones built in
        // showImageSourceDialog.
        if (sequence[item].equals("Choose from Library")) {
            this.slider.selectedSource = "Choose from Library";
            if (result) {
                this.slider.openGallery();
            }
        } else if (sequence[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }


}
