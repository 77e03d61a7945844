/*
 * OK button of the storage rationale dialog: it asks for READ_EXTERNAL_STORAGE with the activity's
 * request code, so the answer reaches AddSliderActivity.onRequestPermissionsResult. The context
 * must be an Activity for the cast to succeed.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    final Context context;

    PermissionRationaleListener(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ActivityCompat.requestPermissions((Activity) this.context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                AddSliderActivity.PERMISSION_REQUEST_CODE);
    }
}
