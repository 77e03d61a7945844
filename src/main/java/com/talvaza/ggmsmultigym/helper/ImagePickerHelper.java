/*
 * Lets an activity pick an image into a pair of ImageViews. checkPermissions stores the target
 * views and asks for storage permission, then camera permission, one at a time. Once both are
 * held, it opens a Camera/Gallery chooser on API levels above 29, or the crop screen directly on
 * older ones. The host activity must forward its onRequestPermissionsResult and onActivityResult
 * calls here, because the helper is not an activity. Each grant re-enters checkPermissions with
 * the stored views until nothing is missing. Results are decoded, scaled so the longer side is 400
 * pixels, kept in bitmap and shown in imageView.
 */
package com.talvaza.ggmsmultigym.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talvaza.ggmsmultigym.amodule.application.crop.CropImage;
import com.talvaza.ggmsmultigym.amodule.application.crop.CropImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImagePickerHelper implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * The host activity. It is used for permission checks, dialogs, toasts and the content
     * resolver.
     */
    Activity activity;

    private final int defaultValue = 0;
    /**
     * Both are set by checkPermissions and stay null until then. The display steps skip the views
     * when either one is null.
     */
    private ImageView placeholderView, imageView;

    /**
     * Holds the last scaled image. It is replaced on every crop or camera result.
     */
    Bitmap bitmap;

    public ImagePickerHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        // 123 and 1000 are the request codes that checkPermissions uses for storage and camera.
        // Each request asks for a single permission, so only grantResults[0] is checked. An empty
        // array counts as denied.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-entering checkPermissions moves on to the next missing permission. Trace:
                    // storage is granted, so camera is requested with code 1000; once that is
                    // granted, the chooser opens.
                    checkPermissions(placeholderView, imageView);
                } else {
                    Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
                }

                break;
            case 1000:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions(placeholderView, imageView);
                } else {
                    Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void checkPermissions(ImageView placeholderView, ImageView imageView) {
        this.placeholderView = placeholderView;
        this.imageView = imageView;
        // Below API 23, permissions are granted at install, so the chooser opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage is asked for first. Camera is checked only once storage is held, so at most
            // one prompt is open at a time.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        123);
            } else if (activity.checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
            } else {
                showSourceChooser();
            }
        } else {
            showSourceChooser();
        }


    }

    private void showSourceChooser() {

        // The list dialog passes the tapped item to ImageSourceListener, along with this helper
        // and the item labels.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
            final CharSequence[] items = {"Camera", "Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Select Image From");
            builder.setItems(items, new ImageSourceListener(this,items));
            builder.show();
        }else{
            // The crop screen is started with no source Uri. Its result arrives at the host
            // activity, which must pass it to onActivityResult below.
            CropImage.ActivityBuilder builder = CropImage.activity((Uri) null);
            builder.setGuidelines(CropImageView.Guidelines.ON);
            builder.start(activity);
        }



    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with code 203 are read as crop results. A null data Intent is ignored in every
        // branch.
        if (requestCode == 203 && data != null) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                loadBitmapFromUri(resultUri);
                Toast.makeText(activity, "Cropping successful", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 204) {
                Toast.makeText(activity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }else if(requestCode==0){
            if (data != null && resultCode == Activity.RESULT_OK) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                setBitmap(bitmap);
            }
        }
    }

    private void loadBitmapFromUri(Uri uri) {
        bitmap = null;
        InputStream inputStream = null;
        // If the Uri cannot be opened, the exception is only logged and inputStream stays null.
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The stream is closed after decoding whether or not the decode produced a bitmap. A
        // failure to close is only logged.
        bitmap = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int fixedSize = 400;
        bitmap = scaleBitmap(bitmap, fixedSize);

        // Both views are made visible, with imageView showing the scaled bitmap.
        if (imageView != null && placeholderView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
            placeholderView.setVisibility(View.VISIBLE);
        }
    }

    private void setBitmap(Bitmap bmp) {
        int fixedSize = 400;
        // Camera bitmaps follow the same 400-pixel scaling and display steps as cropped files.
        bitmap = scaleBitmap(bmp, fixedSize);

        if (imageView != null && placeholderView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
            placeholderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The longer side becomes fixedSize and the other keeps the ratio, truncated by the int cast.
     * Example: 1200x800 gives ratio 1.5, so 400x266. 600x900 gives ratio 0.667, so 266x400. A
     * square is not above 1, so it becomes 400x400. Smaller images are scaled up, so 100x50
     * becomes 400x200. The true flag asks for filtered scaling.
     */
    private Bitmap scaleBitmap(Bitmap bm, int fixedSize) {
        float aspectRatio = bm.getWidth() / (float) bm.getHeight();
        int width;
        int height;
        if (aspectRatio > 1) {
            width = fixedSize;
            height = (int) (fixedSize / aspectRatio);
        } else {
            height = fixedSize;
            width = (int) (fixedSize * aspectRatio);
        }
        Bitmap processedBitmap = Bitmap.createScaledBitmap(bm, width, height, true);
        return processedBitmap;
    }

}
