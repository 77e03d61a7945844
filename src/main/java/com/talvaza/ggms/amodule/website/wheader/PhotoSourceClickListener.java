/*
 * Handles a tap in the image source dialog. Choosing the library records that choice on the
 * activity so a later permission grant can open the gallery, and opens the gallery at once if
 * permission is already held.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.content.DialogInterface;

class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    final ManageHeaderActivity activity;
    final CharSequence[] sequences;

    PhotoSourceClickListener(ManageHeaderActivity a, CharSequence[] s){
        this.activity=a;
        this.sequences=s;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The check runs before the tapped item is looked at, so Cancel can also bring up the
        // permission prompt.
        final boolean result = ManageHeaderActivity.StoragePermissionHelper.checkStoragePermission(activity);
        if (sequences[i].equals("Choose from Library")) {
            activity.photoSource = "Choose from Library";
            if (result)
                activity.openGallery();
        } else if (sequences[i].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
