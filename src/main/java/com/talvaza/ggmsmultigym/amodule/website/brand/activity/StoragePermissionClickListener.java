/*
 * Positive-button handler for a storage permission dialog. On click it asks for
 * READ_EXTERNAL_STORAGE with request code 123. It casts the stored context to Activity, so it must
 * be built with one.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

final class StoragePermissionClickListener
        implements DialogInterface.OnClickListener {
    final Context context;

    StoragePermissionClickListener(Context context) {
        this.context = context;
    }

    @Override
    @TargetApi(16)
    public void onClick(DialogInterface dialog, int which) {
        androidx.core.app.ActivityCompat.requestPermissions((Activity) this.context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 123);
    }
}
