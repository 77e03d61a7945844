/*
 * Handles a tap in the photo choice dialog. The storage check runs first, whichever item was
 * tapped. For the library item the choice is saved before the gallery opens, so a pending
 * permission prompt can resume it through onRequestPermissionsResult. Cancel just closes the
 * dialog.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.content.DialogInterface;

class AddTeamPhotoChoiceListener implements DialogInterface.OnClickListener {

    final AddTeamActivity activity;
    final CharSequence[] options;

    AddTeamPhotoChoiceListener(AddTeamActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        boolean per;
        per = AddTeamActivity.StoragePermissionHelper.checkStoragePermission(activity);
        if (options[item].equals("Choose from Library")) {
            activity.selectedPhotoOption = "Choose from Library";
            if (per) {
                activity.openGallery();
            }
        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
