/*
 * Handles a dialog button by asking Android for read-external-storage permission. It casts the
 * stored Context to Activity, so it must be built with an Activity.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

final class StoragePermissionListener implements DialogInterface.OnClickListener {

    final Context context;

    StoragePermissionListener(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request permission for storage
        androidx.core.app.ActivityCompat.requestPermissions((Activity) context, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
    }
}
