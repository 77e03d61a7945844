/*
 * Ties the camera preview surface's lifetime to the camera source. The camera starts when the
 * surface is created, if CAMERA permission is already held, and stops when the surface is
 * destroyed.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

class CameraSurfaceCallback implements SurfaceHolder.Callback {
    final MarkAttandance attendance;

    CameraSurfaceCallback(MarkAttandance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Without permission the camera is not started in this call; the permission request
            // carries code 201, the value its result is reported with.
            if (ContextCompat.checkSelfPermission(attendance, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                attendance.cameraSource.start(attendance.cameraPreview.getHolder());
            } else {
                final int REQUEST_CAMERA_PERMISSION = 201;
                ActivityCompat.requestPermissions(attendance, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);

            }
        } catch (IOException ie) {
            // An IOException from starting the camera is only printed, and no message reaches the
            // user.
            ie.printStackTrace();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopping here releases the camera whenever the preview surface goes away, for example
        // when the screen closes.
        attendance.cameraSource.stop();
    }
}
