/*
 * A screen for adding a new slider or editing an existing one. The mode depends on whether the
 * starting intent carries a Slider under "sliderdata". The submit and update buttons lead to
 * addSlider and updateSlider, which post to add_slider.php or edit_slider.php. Their listeners
 * read this activity's fields and share its progressDialog. Picking a picture goes through the
 * storage permission check, then the gallery chooser, and the returned bitmap is shown in the
 * preview. sliderImage holds the edited slider's id and decides where the back and up actions go.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.slider.manage3.Slider;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddSliderActivity extends AppCompatActivity {

    /**
     * previewImage shows the chosen or existing picture. cancelImageButton stays hidden until a
     * gallery result arrives.
     */
    ImageView previewImage, addImageButton, cancelImageButton;
    EditText nameInput, headingInput, heading1Input;

    /**
     * AddSliderRequest.getParams sends sliderName, heading and heading1. They must be set before
     * addSlider is called.
     */
    String sliderName, heading, heading1, encodedImage;
    /**
     * sliderImage starts as "" from the constructor and holds the slider id in edit mode. If it is
     * non-empty, back and up return to ManageSliderActivity.
     */
    String sliderImage, imageUrl;
    /**
     * AddSliderRequest sends imageData as the image field only when it is non-empty, so it must
     * not be null when the request is built.
     */
    String imageData;

    Button submitButton, updateButton;
    Slider slider;

    /**
     * The gallery result sets selectedBitmap. It is null when loading fails, and
     * AddSliderResponseListener clears it after a successful add.
     */
    Bitmap selectedBitmap;

    /**
     * Each new request replaces progressDialog. The response and error listeners dismiss whichever
     * dialog is current.
     */
    ProgressDialog progressDialog;
    /**
     * After storage permission is granted, the gallery opens only if this equals "Choose from
     * Library".
     */
    String photoOption;
    LinearLayout mainLayout;
    String userBaseUrl;
    String webBaseUrl;
    private RequestQueue requestQueue;

    /**
     * The queue is built on first use, so the loading screen itself makes no network queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public AddSliderActivity() {
        sliderImage = "";
    }

    /**
     * Shows a two-item chooser. ImageSourceClickListener receives the item array to match the
     * tapped position against.
     */
    final void showPhotoSourceDialog() {
        final CharSequence[] photoSources = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(photoSources, new ImageSourceClickListener(this, photoSources));
        builder.show();
    }

    final void updateSlider() {
        // A new dialog is shown before the request is queued. The listeners dismiss it when any
        // response or error arrives.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Updating...");
        this.progressDialog.show();

        // Updates use LongTimeoutRetryPolicy, while addSlider uses ShortTimeoutRetryPolicy.
        Request<String> request = new UpdateSliderRequest(this, Request.Method.POST, webBaseUrl + "/api/edit_slider.php", new UpdateSliderResponseListener(this), new UpdateSliderErrorListener(this));
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        // The request queue is created once and reused.
        getRequestQueue().add(request);
    }

    private void handleGalleryResult(Intent intent) {
        cancelImageButton.setVisibility(View.VISIBLE);
        // The old bitmap is cleared first. If the intent is null or decoding throws IOException,
        // the preview is set to null and shows nothing.
        selectedBitmap = null;
        if (intent != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        previewImage.setImageBitmap(selectedBitmap);
    }

    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 44 sends the result to handleGalleryResult in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    private void initViews() {
        mainLayout = findViewById(ResourceIds.mainll);
        nameInput = findViewById(ResourceIds.et_name);
        headingInput = findViewById(ResourceIds.et_heading);
        heading1Input = findViewById(ResourceIds.et_heading1);

        previewImage = findViewById(ResourceIds.upload_img);
        addImageButton = findViewById(ResourceIds.add_image);
        cancelImageButton = findViewById(ResourceIds.cancle_image);
        cancelImageButton.setVisibility(View.GONE);

        submitButton = findViewById(ResourceIds.btn_submit);
        updateButton = findViewById(ResourceIds.btn_update);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the current preview as it is. Code 44 means the
        // gallery, and 22 means a camera result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 44) {
                handleGalleryResult(data);
            } else if (requestCode == 22) {
                handleCameraResult(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A non-empty sliderImage means edit mode, so back leads to the slider list. New-slider
        // mode goes to the dashboard. Either way this screen is finished.
        if (!sliderImage.isEmpty()) {
            Intent intent = new Intent(this, ManageSliderActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(this, WDashboard.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the views are inflated with it.
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_add_slider_m);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The base URLs come from the "appSession" preferences and default to "". With no stored
        // value, request URLs become bare paths such as "/api/add_slider.php".
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = preferences.getString("userBaseUrl", "");
        webBaseUrl = preferences.getString("webBaseUrl", "");

        // initViews must run before the edit-mode branch, which writes into these views.
        initViews();

        Intent mIntent = getIntent();
        slider = (Slider) mIntent.getSerializableExtra("sliderdata");

        if (slider != null) {
            getSupportActionBar().setTitle("Update Slider");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);

            // The slider's id is stored in sliderImage. This is what switches back navigation to
            // the slider list.
            sliderImage = slider.getId();
            String name = slider.getName();
            String sliderHeading = slider.getHeading();
            String sliderHeading1 = slider.getHeading1();
            String sliderImageUrl = slider.getImageUrl();
            slider.getStatus();

            nameInput.setText(name);
            headingInput.setText(sliderHeading);
            heading1Input.setText(sliderHeading1);

            // Picasso skips both memory and network caches, so the current image on the server is
            // shown, not an older cached copy.
            RequestCreator shortPicasso = Picasso.with(this).load(sliderImageUrl);
            shortPicasso.memoryPolicy(MemoryPolicy.NO_CACHE);
            shortPicasso.networkPolicy(NetworkPolicy.NO_CACHE);
            shortPicasso.into(previewImage);
        } else {
            getSupportActionBar().setTitle("Add Slider");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // The preview gets EmptyClickListener, while the add and cancel buttons get their own
        // handlers.
        previewImage.setOnClickListener(new EmptyClickListener(this));
        addImageButton.setOnClickListener(new ChooseImageClickListener(this));
        cancelImageButton.setOnClickListener(new ClearImageClickListener(this));

        // Submit and update use different listeners. Only one button is visible, depending on
        // whether a slider was passed in.
        submitButton.setOnClickListener(new SaveSliderClickListener(this));
        updateButton.setOnClickListener(new SliderFieldsClickListener(this));

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue on destroy cancels dispatch of pending requests, so no listener
        // touches views after the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 123, the storage request, is handled. A denial, or an empty result from an
        // interrupted request, does nothing.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("Choose from Library".equals(photoOption)) {
                    openGallery();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // This uses the same edit-versus-add rule as onBackPressed, then returns the superclass
        // result after finishing.
        if (!sliderImage.isEmpty()) {
            Intent intent = new Intent(this, ManageSliderActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(this, WDashboard.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    public void addSlider() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("please wait...");
        this.progressDialog.show();

        Request<String> request = new AddSliderRequest(this, Request.Method.POST, webBaseUrl + "/api/add_slider.php", new AddSliderResponseListener(this), new AddSliderErrorListener(this));
        // Adding uses ShortTimeoutRetryPolicy, built with this activity.
        request.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    private void handleCameraResult(Intent data) {
        // This expects the small bitmap the camera intent returns in its "data" extra. Missing
        // extras throw a NullPointerException here.
        Bitmap bmp = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The file goes to the external storage root and is named by the current time in
        // milliseconds, for example <millis>.jpg, so names differ between captures.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        try {
            destination.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(destination)) {
                fo.write(bytes.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        previewImage.setImageBitmap(bmp);
    }

    public String encodeImage(Bitmap usersImage) {
        // For a null bitmap, the result is the literal "empty", which is also stored in
        // encodedImage. Only this branch writes that field.
        if (usersImage == null) {
            encodedImage = "empty";
            return encodedImage;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line
        // breaks into long output.
        usersImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public static class PermissionChecker {
        /**
         * Returns true when reading external storage is already allowed. Otherwise it starts a
         * permission request and returns false, and the caller must wait for
         * onRequestPermissionsResult with code 123.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(Context context) {
            // Below Android M, permissions are granted at install time, so no runtime check is
            // needed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Explain why the permission is needed, or ask for it directly
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // When the system says an explanation is due, the request is delayed until the
                    // user taps the positive button.
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                    mBuilder.setCancelable(true);
                    mBuilder.setTitle("Permission necessary");
                    mBuilder.setMessage("External storage permission is necessary");
                    mBuilder.setPositiveButton(android.R.string.yes, new StoragePermissionClickListener(context));
                    AlertDialog dialog = mBuilder.create();
                    dialog.show();
                } else {
                    // The context is cast to Activity, so this helper must be called with an
                    // activity.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            123);
                }

                // false means no answer is available yet, even if a dialog or system prompt is now
                // showing.
                return false;
            }
            return true;
        }
    }
}
