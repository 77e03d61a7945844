/*
 * Dialog button handler that asks the system for READ_EXTERNAL_STORAGE on behalf of the activity
 * behind the stored context.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class StoragePermissionClickListener implements DialogInterface.OnClickListener {

    final Context context;

    StoragePermissionClickListener(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context must be an Activity or the cast fails; the result arrives at that activity's
        // onRequestPermissionsResult with request code 123.
        ActivityCompat.requestPermissions(
                (Activity) context,
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                123
        );
    }
}
