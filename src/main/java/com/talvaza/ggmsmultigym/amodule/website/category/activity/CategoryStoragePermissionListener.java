/*
 * Asks for the external-storage read permission when its dialog button is pressed.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

final class CategoryStoragePermissionListener implements DialogInterface.OnClickListener {
    final Context context;
    CategoryStoragePermissionListener(Context context) {
        this.context = context;
    }
    @Override
    @TargetApi(16)
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the context to be an Activity; the answer arrives in that activity's
        // onRequestPermissionsResult with request code 123.
        ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                123);
    }
}
