/*
 * Reacts to a tap in the image chooser by matching the item's text. The storage permission check
 * runs first for any item. For the library item, the choice is stored in selectedOption and the
 * gallery opens at once only if permission is already granted; otherwise
 * onRequestPermissionsResult opens it after a grant.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.content.DialogInterface;

class ImagePickerDialogListener implements DialogInterface.OnClickListener {
    final AddTeamActivity activity;
    final CharSequence[] options;

    ImagePickerDialogListener(AddTeamActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        boolean permission = AddTeamActivity.StoragePermissionHelper.checkPermission(activity);
        if (options[item].equals("Choose from Library")) {
            activity.selectedOption = "Choose from Library";
            if (permission) {
                activity.openGallery();
            }
        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
