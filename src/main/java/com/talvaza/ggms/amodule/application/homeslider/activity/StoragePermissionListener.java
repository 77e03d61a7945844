/*
 * Dialog button handler that asks the system for read-external-storage permission, passing 123 as
 * the request code that comes back in the activity's permission result callback.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class StoragePermissionListener implements DialogInterface.OnClickListener {
    final Context context;

    StoragePermissionListener(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Because of the cast, the listener must be built with an Activity context; any other
        // Context throws ClassCastException on click.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
    }
}
