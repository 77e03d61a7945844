/*
 * Ties the camera preview to the lifetime of the activity's surface. The camera source starts when
 * the surface exists and camera permission is held, and stops when the surface is destroyed.
 */
package com.talvaza.ggms.umodule.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

class CameraSurfaceCallback implements SurfaceHolder.Callback
    {
        final MarkAttandance activity;

        CameraSurfaceCallback(MarkAttandance activity)
        {
            this.activity = activity;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder)
        {
            try
            {
                // Without permission the camera is not started here. requestPermissions asks the
                // user with request code 201, and any start after that depends on how the activity
                // handles the result.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                {
                    activity.cameraSource.start(activity.cameraView.getHolder());
                }
                else
                {
                    ActivityCompat.requestPermissions(activity, new String[]
                            {
                                    Manifest.permission.CAMERA
                            }, 201);
                }
            }
            catch (IOException e)
            {
                // start throws IOException when the preview cannot be attached; the user then sees
                // a toast.
                e.printStackTrace();
                Toast.makeText(activity, "Unable to start camera", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder)
        {
            // Stopping here ends the preview before the surface it draws into is gone.
            activity.cameraSource.stop();
        }
    }
