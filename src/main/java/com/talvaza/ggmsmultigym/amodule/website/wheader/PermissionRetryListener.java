/*
 * Positive-button handler of the storage rationale dialog built in StoragePermissionHelper. It
 * asks again for read access to external storage under request code 123, and the answer reaches
 * the activity's onRequestPermissionsResult. The context must be an Activity because of the cast.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

final class PermissionRetryListener implements DialogInterface.OnClickListener {
    private final Context context;

    PermissionRetryListener(Context context) {
        this.context = context;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialog, int which) {

        androidx.core.app.ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                123);
    }
}
