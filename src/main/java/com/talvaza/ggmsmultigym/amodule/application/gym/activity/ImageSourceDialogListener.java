/*
 * Acts on a choice in the image-source dialog by comparing the chosen option's text with fixed
 * labels.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.content.DialogInterface;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final OrganizationDetail organization;
    final CharSequence[] options;

    ImageSourceDialogListener(OrganizationDetail detail, CharSequence[] sequences) {
        this.organization = detail;
        this.options = sequences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matching is by exact label text, so the options array must hold these strings; any other
        // label does nothing here.
        if (options[which].equals("Choose from Library")) {
            // The choice is stored on the activity before openGallery runs.
            organization.imageSourceChoice = "Choose from Library";
            organization.openGallery();
        } else if (options[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
