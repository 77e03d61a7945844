/*
 * Opens the image chooser once reading external storage is allowed. On API 23 and later it checks
 * the runtime permission and requests it when it is missing. Older versions, which grant the
 * permission at install time, go straight to the chooser.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class StoragePermissionClickListener implements View.OnClickListener {
    final OrganizationDetail organization;

    StoragePermissionClickListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            String readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(organization, readPermission) != PackageManager.PERMISSION_GRANTED) {
                // On this path the chooser is not opened; request code 123 identifies this request
                // in the activity's permission result callback.
                ActivityCompat.requestPermissions(organization, new String[]{readPermission}, 123);
            } else {
                organization.showImageChooser();
            }
        } else {
            organization.showImageChooser();
        }
    }
}
