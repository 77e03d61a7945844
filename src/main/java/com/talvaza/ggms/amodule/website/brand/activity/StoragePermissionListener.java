/*
 * Positive-button handler for a storage permission dialog. It asks the system for
 * READ_EXTERNAL_STORAGE with request code 123.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

final class StoragePermissionListener implements
        DialogInterface.OnClickListener {
    final Context context;

    StoragePermissionListener(Context context) {
        this.context = context;
    }

    @TargetApi(16)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored context must be an Activity because it is cast for requestPermissions. The
        // result returns to that activity's onRequestPermissionsResult with code 123.
        ActivityCompat
                .requestPermissions((Activity) context,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        123);
    }
}
