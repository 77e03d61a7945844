/*
 * Dialog button handler that, when pressed, asks the system for the read external storage
 * permission on behalf of the given context.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

final class ReadStoragePermissionListener implements DialogInterface.OnClickListener {
    final Context context;

    // Constructor of this class
    ReadStoragePermissionListener(Context context) {
        this.context = context;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialog, int which) {
        // The context must be an Activity or the cast throws; the result comes back to that
        // activity's permission callback under request code 123.
        androidx.core.app.ActivityCompat.requestPermissions( (Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

    }
}
