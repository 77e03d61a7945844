/*
 * Opens the photo-source dialog when the logo is tapped in edit mode. On Android 6.0 and later,
 * where storage read permission is granted at run time, it first asks for that permission.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class UploadClickListener
  implements View.OnClickListener
{
  final OrganizationDetail detail;

  UploadClickListener(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void onClick(View view)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Code 123 is answered in
      // onRequestPermissionsResult.
      if (ContextCompat.checkSelfPermission(detail, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(detail, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 123);
      } else {
        detail.showImageSearchDialog();
      }
    } else {
      // Below Android 6.0 the permission is granted at install, so the dialog opens directly.
      detail.showImageSearchDialog();
    }
  }
}
