/*
 * Dialog button handler that asks the system for READ_EXTERNAL_STORAGE; the answer arrives in the
 * hosting activity's onRequestPermissionsResult with request code 123.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class RequestStoragePermissionListener implements DialogInterface.OnClickListener{
  final Context context;

  RequestStoragePermissionListener(Context context) {
    this.context = context;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The cast requires the dialog to have been built with an Activity context; any other Context
    // throws ClassCastException here.
    Activity activity = (Activity) context;
    ActivityCompat.requestPermissions(activity,
            new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
            123);
  }

}
