/*
 * Dialog button handler that asks Android for READ_EXTERNAL_STORAGE with request code 123. The
 * result arrives in the activity's onRequestPermissionsResult under that code.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    final Context context;

    StoragePermissionClickListener(final Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The context must be an Activity; otherwise this cast throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                123);
    }
}
