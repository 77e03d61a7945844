/*
 * A screen sets a callback, or calls selectImage, then choosePicture starts the system picker, and
 * the screen must forward its onActivityResult here. The result becomes a list of URIs, each
 * copied to its own cache file. The callback then gets either the whole list or a single onError,
 * and a failed copy drops the whole batch.
 */
package com.talvaza.ggms.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick pictures from the device's gallery. The screen passes its onActivityResult
 * on; each picked picture is copied into the app's cache and handed to the callback as a
 * ChosenImage whose original path is that copy.
 */
public class ImagePicker {

    /**
     * Matches the picker's result in onActivityResult; another request on the same screen must not
     * use 3111.
     */
    public static final int REQUEST_PICK_IMAGE = 3111;

    private final Activity activity;
    /**
     * If this is still null when the result arrives, the result is ignored.
     */
    private ImagePickerCallback callback;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Opens the gallery; with allowMultiple the user may pick several pictures at once.
     */
    public void choosePicture(boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_IMAGE);
    }

    /**
     * Picks one picture and shows it in image, with the close button that removes it made visible.
     */
    public void selectImage(final android.widget.ImageView close, final android.widget.ImageView image) {
        setImagePickerCallback(new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> images) {
                // Only the first image is used, and the cache copy is decoded at full size.
                image.setImageBitmap(android.graphics.BitmapFactory.decodeFile(images.get(0).getOriginalPath()));
                image.setVisibility(android.view.View.VISIBLE);
                close.setVisibility(android.view.View.VISIBLE);
            }

            @Override
            public void onError(String message) {
            }
        });
        choosePicture(false);
    }

    /**
     * Ignores other requests and a cancelled pick.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || callback == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // ClipData is checked first because a multi-select result puts every item there; a single
        // pick can come only through getData().
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Reached when the result carries neither ClipData nor a data URI.
        if (uris.isEmpty()) {
            callback.onError("No picture was picked");
            return;
        }
        List<ChosenImage> images = new ArrayList<>();
        try {
            // The index keeps file names distinct within a batch: two copies made in the same
            // millisecond become ..._0.jpg and ..._1.jpg.
            for (int i = 0; i < uris.size(); i++) {
                images.add(copyToCache(uris.get(i), i));
            }
        } catch (IOException e) {
            callback.onError("Could not read the picture: " + e.getMessage());
            return;
        }
        callback.onImagesChosen(images);
    }

    private ChosenImage copyToCache(Uri uri, int index) throws IOException {
        // The .jpg suffix is fixed whatever the real format; the real MIME type is recorded on the
        // ChosenImage instead.
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        // A null stream becomes an IOException, so the caller reports it through onError.
        if (in == null) {
            throw new IOException("no data at " + uri);
        }
        // try-with-resources closes both streams whether the copy succeeds or fails.
        try (InputStream input = in; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream; only the bytes read in each pass are written, so
            // the last short chunk is not padded.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(file.getAbsolutePath());
        // getType can return null when the provider reports no type.
        image.setMimeType(activity.getContentResolver().getType(uri));
        return image;
    }
}
