/*
 * Screen for adding a new gallery entry or editing an existing one. In onCreate, a GalleryItem
 * passed as the "gallerydata" extra switches to edit mode: its id goes into imageUrl, and its
 * content and image are preloaded. The user picks an image through the system chooser, the result
 * comes back in onActivityResult and is kept in selectedBitmap, and encodeBitmap turns it into
 * Base64 text for the request. addGallery and updateGallery each open a progress dialog and post
 * to their own endpoint on a lazily created Volley queue, which is stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.gallery.adapter.GalleryItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddGalleryActivity extends AppCompatActivity {

    String userBaseUrl;
    String webBaseUrl;
    String apiBaseUrl;
    LinearLayout mainLayout;
    ImageView galleryImageView;
    ImageView addImageView;
    ImageView cancelImageView;
    Button submitButton;
    Button updateButton;
    EditText contentEditText;
    String photoPath;
    String emptyImageMessage;
    Bitmap selectedBitmap;
    ProgressDialog progressDialog;
    /**
     * imageUrl starts empty and is set to the item's id only in edit mode. Back and up navigation
     * use its emptiness to choose the gallery list or the dashboard.
     */
    String imageUrl = "", imageFileName, selectedOption;
    GalleryItem galleryData;
    RequestQueue requestQueue;

    /**
     * The queue is built on first use and reused. onDestroy clears it, so any later call builds a
     * new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue when the screen is destroyed means no further queued requests are
        // processed for this screen.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Checks the storage read permission that image picking needs. It returns true when the
     * permission is already granted. Otherwise it starts a request and returns false, and the
     * answer arrives later in onRequestPermissionsResult. The context must be an Activity because
     * it is cast for the rationale and request calls.
     */
    public static class GalleryStoragePermissionHelper {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(final Context context) {

            int currentAPIVersion = Build.VERSION.SDK_INT;
            // Runtime permissions exist only from API level M. Below that, the permission is
            // granted at install and the method returns true straight away.
            if (currentAPIVersion >= Build.VERSION_CODES.M) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // When the system says a rationale should be shown, a dialog explains the need
                    // first and the request is made only if the user taps yes. Otherwise the
                    // request is made at once.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Request code 123 has to match the code checked in
                                // onRequestPermissionsResult, or the grant will not reopen the
                                // picker.
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                            }
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();

                    } else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                    }
                    // The result is false even though a request was just made. The caller must
                    // wait for the asynchronous grant and must not open the picker now.
                    return false;

                } else {

                    return true;
                }

            } else {
                return true;

            }
        }
    }

    final void showImagePickerDialog() {
        // The option texts are passed to ImageSourceClickListener along with the screen.
        // onRequestPermissionsResult compares against the exact text "Choose from Library", so the
        // two must stay the same.
        final CharSequence[] options = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddGalleryActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new ImageSourceClickListener(this, options));
        builder.show();
    }

    final void updateGallery() {
        // The dialog is stored in the field so the response listener can close it. A new one is
        // created for each call.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        String addMemberApiUrl = webBaseUrl + "/api/edit_gallery.php";

        // The update goes to edit_gallery.php through UpdateGalleryRequest, with
        // GalleryAddedResponseListener handling the reply.
        UpdateGalleryRequest jsonObj = new UpdateGalleryRequest(this, Request.Method.POST, addMemberApiUrl, new GalleryAddedResponseListener(this), new NoOpAddGalleryErrorListener(this));

        // A custom retry policy replaces Volley's default timeout and retry settings for this
        // upload.
        jsonObj.setRetryPolicy(new UpdateGalleryRetryPolicy(this));
        getRequestQueue().add(jsonObj);
    }

    final void addGallery() {

        // This works like updateGallery but targets add_gallery.php and has its own request,
        // listener, error listener and retry policy classes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        String addMemberApiUrl = webBaseUrl + "/api/add_gallery.php";

        AddGalleryRequest jsonObj = new AddGalleryRequest(this, Request.Method.POST, addMemberApiUrl, new AddGalleryResponseListener(this), new AddGalleryErrorListener(this));

        jsonObj.setRetryPolicy(new AddGalleryRetryPolicy(this));

        getRequestQueue().add(jsonObj);
    }

    final void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 44 marks the chooser result so onActivityResult sends it to
        // loadPickedImage.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    private void bindViews() {
        mainLayout = findViewById(ResourceIds.mainll);
        contentEditText = findViewById(ResourceIds.etgallery_content);
        galleryImageView = findViewById(ResourceIds.gallery_img);
        addImageView = findViewById(ResourceIds.add_image);
        cancelImageView = findViewById(ResourceIds.cancle_image);
        // The cancel icon stays hidden until loadPickedImage shows it after an image is picked.
        cancelImageView.setVisibility(View.GONE);
        submitButton = findViewById(ResourceIds.btn_submit);
        updateButton = findViewById(ResourceIds.btn_update);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Code 44 is the library chooser, and code 22 routes to
        // saveCapturedImage.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 44) {
                loadPickedImage(data);
            } else if (requestCode == 22) {

                saveCapturedImage(data);
            }

        }
    }

    @Override
    public void onBackPressed() {

        // A non-empty imageUrl means an existing item is being edited, so back goes to the gallery
        // list. A new entry goes back to the dashboard.
        if (!imageUrl.isEmpty()) {
            startActivity(new Intent(AddGalleryActivity.this
                    , ManageGalleryActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AddGalleryActivity.this
                    , WDashboard.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout is inflated with it.
        ActivityUtils.applyTheme(this, "");

        setContentView(LayoutIds.wa_add_gallery_m);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both base URLs come from the "appSession" preferences. An absent key yields an empty
        // string, and that value is then used as the start of the API URLs.
        SharedPreferences gymSharePreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = gymSharePreferences.getString( "userBaseUrl", "");
        webBaseUrl = gymSharePreferences.getString( "webBaseUrl", "");

        bindViews();

        Intent intent = getIntent();

        // The extra is present only when an existing item is opened for editing. Its presence
        // decides the title, which button is visible and the preloaded data.
        galleryData = (GalleryItem) intent.getSerializableExtra("gallerydata");

        if (galleryData != null) {
            getSupportActionBar().setTitle("Update Gallery");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);

            // imageUrl receives the item's id, not an image address. Its non-empty value is the
            // edit-mode marker used by back and up navigation.
            imageUrl = galleryData.getId();
            String content = galleryData.getContent();
            String imgUrl = galleryData.getImageUrl();

            contentEditText.setText(content);

            RequestCreator load = Picasso.with(this).load(imgUrl);
            // Both memory and network caching are turned off, so an image replaced on the server
            // at the same address is fetched fresh instead of shown from cache.
            load.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
            load.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
            load.into(galleryImageView);
        } else {
            getSupportActionBar().setTitle("Add Gallery");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // Submit and update have separate listeners, and onCreate shows only the one that fits the
        // mode.
        galleryImageView.setOnClickListener(new NoOpClickListener(this));
        addImageView.setOnClickListener(new OpenImageChooserClickListener(this));
        cancelImageView.setOnClickListener(new RemoveImageClickListener(this));
        submitButton.setOnClickListener(new SubmitGalleryClickListener(this));
        updateButton.setOnClickListener(new SaveGalleryClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 123 with at least one result is handled. An empty grant array, which can
        // happen when the request is interrupted, is skipped.
        if (requestCode == 123 && grantResults.length > 0) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The picker reopens only when the user had chosen the library option before the
                // permission prompt appeared.
                if ("Choose from Library".equals(selectedOption)) {
                    openGalleryPicker();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (!imageUrl.isEmpty()) {
            startActivity(new Intent(AddGalleryActivity.this
                    , ManageGalleryActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AddGalleryActivity.this
                    , WDashboard.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    private void saveCapturedImage(Intent data) {

        // The captured bitmap is read from the "data" extra of the result.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The JPEG is compressed at quality 90 into memory first and then written to the file.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds plus ".jpg", in the root of external
        // storage.
        File destination = new File(android.os.Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        try {
            destination.createNewFile();
            // try-with-resources closes the stream even if the write fails. Failures are only
            // printed, and the preview below is still updated.
            try (FileOutputStream fo = new FileOutputStream(destination)) {
                fo.write(bytes.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        galleryImageView.setImageBitmap(photo);
    }

    private void loadPickedImage(Intent data) {
        cancelImageView.setVisibility(View.VISIBLE);
        // The bitmap is reset first, so a null intent or a failed decode leaves selectedBitmap
        // null. The preview is then cleared, and encodeBitmap later returns "empty".
        selectedBitmap = null;
        if (data != null) {
            try {
                // MediaStore decodes the chosen content URI into a full-size bitmap on the main
                // thread.
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        galleryImageView.setImageBitmap(selectedBitmap);
    }

    public String encodeBitmap(Bitmap bitmap) {

        // A null bitmap returns the marker text "empty" and also stores it in emptyImageMessage,
        // so callers have to check for that string.
        if (bitmap == null) {
            emptyImageMessage = "empty";
            return emptyImageMessage;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The bytes are then Base64
        // encoded with the DEFAULT flag, which inserts line breaks into the text.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        return encodedImage;
    }
}
