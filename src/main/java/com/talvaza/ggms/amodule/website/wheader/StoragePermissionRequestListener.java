/*
 * Handles the positive button of the storage rationale dialog. Tapping it requests
 * READ_EXTERNAL_STORAGE with the helper's request code, so the answer reaches
 * ManageHeaderActivity.onRequestPermissionsResult. The stored context must be an Activity because
 * it is cast for the request.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class StoragePermissionRequestListener implements DialogInterface.OnClickListener {
    final Context context;
    StoragePermissionRequestListener(Context c){
        this.context = c;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialog, int which)
    {
        {
            ActivityCompat.requestPermissions((Activity)context, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, ManageHeaderActivity.StoragePermissionHelper.MY_PERMISSION_REQUEST_CODE_STORAGE);
        }
    }
}
