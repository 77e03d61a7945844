/*
 * Handles the positive button of a storage-permission explanation dialog by asking the system for
 * read access to external storage.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class StoragePermissionClickListener implements DialogInterface.OnClickListener {

    /**
     * The context is cast to Activity in onClick, so it must be an Activity instance.
     */
    final Context context;

    StoragePermissionClickListener(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request code is 123. The result arrives in the hosting activity's
        // onRequestPermissionsResult, which must check for the same code.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                123);
    }

}
