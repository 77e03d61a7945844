/*
 * Handles a dialog button by asking the system for READ_EXTERNAL_STORAGE with request code 123,
 * whichever button was pressed.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
  final Context context;

  StoragePermissionDialogListener(Context context) {
    this.context = context;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void onClick(DialogInterface dialog, int which) {
    // The context must be an Activity, or the cast throws ClassCastException. The result arrives
    // in that activity's permission callback with code 123.
    androidx.core.app.ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
  }
}
