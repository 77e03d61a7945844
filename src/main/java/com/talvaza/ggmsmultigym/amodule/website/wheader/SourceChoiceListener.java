/*
 * Acts on the option tapped in the image-source dialog. The storage permission check runs first on
 * every tap. For the library option it records pSource and opens the picker only if permission is
 * already held; otherwise onRequestPermissionsResult resumes the pick after a grant. Options are
 * matched by their label text.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import android.content.DialogInterface;

class SourceChoiceListener implements DialogInterface.OnClickListener {
    private final ManageHeaderActivity activity;
    private final CharSequence[] items;

    SourceChoiceListener(ManageHeaderActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {

        boolean result = ManageHeaderActivity.StoragePermissionHelper.checkStoragePermission(activity);

        if (items[item].equals("Choose from Library")) {
            activity.pSource = "Choose from Library";
            if (result) {
                activity.imageChooser();
            }
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
