package com.talvaza.commerce.activity;

import android.content.DialogInterface;

class StoragePermissionRetryListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    StoragePermissionRetryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button continues; any other choice does nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.requestStoragePermission();
        }
    }
}
