/*
 * Dialog button handler that asks the system for read-external-storage permission; the result
 * comes back to the activity's permission callback under request code 123.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

final class StoragePermissionClickListener implements DialogInterface.OnClickListener {

     final Context context;

     StoragePermissionClickListener(Context context) {
        this.context = context;
    }

    @TargetApi(value=16)
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // The context must be an Activity, or this cast throws.
        androidx.core.app.ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                123);

    }
}
