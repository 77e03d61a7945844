/*
 * Dialog button handler that asks the system for read access to external storage on behalf of the
 * screen passed in. The answer comes back to that activity with request code 123.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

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

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialog, int which) {
        // The cast means the context given to the constructor must be an Activity, or this click
        // throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
    }
}
