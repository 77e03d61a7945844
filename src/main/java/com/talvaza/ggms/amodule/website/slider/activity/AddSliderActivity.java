/*
 * Hosts the form for creating a slider or editing one passed in as a SliderData extra, and sends
 * it to the server with Volley. onCreate reads the base URLs from the appSession preferences,
 * binds views in init, and picks add or update mode from whether the extra is present. The
 * listener classes in this package read and write the activity's package-private fields directly.
 * Picking an image goes from showPhotoDialog through the storage permission check to openGallery,
 * and onActivityResult decodes the pick into bitmap. On submit a listener copies the text and the
 * encoded image into name, heading, heading1 and img, then addSlider or updateSlider queues a
 * request whose body is built from those fields.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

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
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import app.slider.manage2.SliderData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddSliderActivity extends AppCompatActivity {
    /**
     * Slider being edited, read from the "sliderdata" extra; null in add mode.
     */
    SliderData i;
    LinearLayout mainll;
    EditText et_name;
    EditText et_heading;
    EditText et_heading1;
    ImageView upload_img;
    ImageView add_image;
    ImageView cancle_image;
    Button btn_submit;
    Button btn_update;
    /**
     * Image picked from the gallery, or null when none is chosen or it was removed; encodeBitmap
     * turns it into the image form field.
     */
    Bitmap bitmap;
    /**
     * name, heading and heading1 are snapshots of the text fields taken by the click listeners and
     * read later, when Volley calls the request's getParams.
     */
    String name;
    String heading;
    String heading1;
    /**
     * Result of encodeBitmap: Base64 PNG text, or the marker "empty".
     */
    String imgBase64;
    /**
     * Null until encodeBitmap first runs with no bitmap; a real Base64 string never equals null or
     * "empty", so the listeners' comparison works either way.
     */
    String empty;
    /**
     * Image value sent to the server: the Base64 text, or "" so that getParams leaves the image
     * key out.
     */
    String img;
    String webBaseUrl;
    String userBaseUrl;

    /**
     * Id of the slider being edited; it stays "" in add mode, and back navigation uses that to
     * choose where to go.
     */
    String ID="";

    /**
     * Progress dialog for the request in flight; each addSlider or updateSlider call replaces it,
     * and the response and error listeners dismiss it.
     */
    ProgressDialog pd;
    /**
     * Last choice from the photo dialog; onRequestPermissionsResult reads it to open the gallery
     * once permission is granted.
     */
    String selectedOption;
    private com.android.volley.RequestQueue requestQueue;
    /**
     * Request code used by both permission request paths and matched in
     * onRequestPermissionsResult.
     */
    static final int PERMISSION_REQUEST_CODE = 123;

    /**
     * Decides whether the gallery may be opened now.
     */
    public static class PermissionHelper {
        /**
         * Below API 23, permissions are granted at install, so this returns true. Otherwise, if
         * read storage is not granted, it either shows a rationale dialog whose OK button asks for
         * the permission, or asks directly; in both cases it returns false and the answer arrives
         * later in onRequestPermissionsResult.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(final Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int readExternalStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    // Returns true after an earlier denial, so the reason is shown before asking
                    // again. context must be an Activity, or this cast throws ClassCastException.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new PermissionRationaleListener(context));
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                PERMISSION_REQUEST_CODE);
                    }
                    // False in both branches, because the gallery opens later from the grant
                    // callback rather than now.
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Edit mode returns to ManageSliderActivity and add mode returns to WDashboard, both with a
     * slide-from-left transition; finish removes this form from the stack.
     */
    @Override
    public boolean onSupportNavigateUp() {

        if (!ID.isEmpty()) {
            startActivity(new Intent(AddSliderActivity.this, ManageSliderActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AddSliderActivity.this, WDashboard.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Same routing as onSupportNavigateUp. super is not called, so the default back handling does
     * not also run.
     */
    @Override
    public void onBackPressed() {
        if (!ID.isEmpty()) {
            startActivity(new Intent(AddSliderActivity.this, ManageSliderActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AddSliderActivity.this, WDashboard.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    /**
     * Opens the gallery only if the first result is granted and the last dialog choice was the
     * library. An empty result array, which arrives when the request is cancelled, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("Choose from Library".equals(selectedOption)) {
                    openGallery();
                }
            }
        }
    }

    /**
     * 44 is the code openGallery uses. Results other than RESULT_OK, such as a cancelled picker,
     * are dropped and leave the current image in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
             if (requestCode == 44) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == 22) {
                onCaptureImageResult(data);
            }
        }
    }



    /**
     * Takes the small Bitmap held in the "data" extra, writes it as JPEG at quality 90 to a file
     * at the external storage root named by the current time in milliseconds, and shows it in
     * upload_img. Write failures are only logged. The bitmap field is not changed, so a later
     * submit encodes whatever bitmap held before.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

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

        upload_img.setImageBitmap(thumbnail);
    }

    /* Encodes the bitmap as a Base64 PNG string;
     * returns "empty" when there is no bitmap. */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            empty = "empty";
            return empty;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 is ignored. Base64.DEFAULT wraps the
            // output with line breaks every 76 characters.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapBytes = stream.toByteArray();
            return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        }
    }

    /**
     * Order matters: init must bind the views before the extra fills them, and the click listeners
     * are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(AddSliderActivity.this,"");
        setContentView(R.layout.wa_add_slider);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // If the base URLs are missing they default to "", leaving only a path such as
        // "/api/add_slider.php".
        SharedPreferences prefs = getSharedPreferences(
                "appSession", Context.MODE_PRIVATE);
        userBaseUrl = prefs.getString("userBaseUrl", "");
        webBaseUrl = prefs.getString("webBaseUrl", "");
        init();
        i = (SliderData) getIntent().getSerializableExtra("sliderdata");
        // Edit mode shows Update instead of Submit, remembers the id, and prefills the fields and
        // the image.
        if (i != null) {
            getSupportActionBar().setTitle("Update Slider");
            btn_submit.setVisibility(View.GONE);
            btn_update.setVisibility(View.VISIBLE);
            ID=i.getSliderId();
            String name1 = i.getName();
            String heading = i.getHeading();
            String heading1 = i.getSubheading();
            String imgUrl = i.getImageUrl();
            i.getStatus();
            et_name.setText(name1);
            et_heading.setText(heading);
            et_heading1.setText(heading1);
            // Caching is off in memory and on the network, so the current server image is
            // downloaded each time. The download only fills the view: bitmap stays null, so an
            // update sends no image unless a new one is picked.
            RequestCreator requestCreator = Picasso.with(this)
                    .load(imgUrl);
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE).into(upload_img);
        } else {
            getSupportActionBar().setTitle("Add Slider");
            btn_submit.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.GONE);

        }
        // Tapping the preview itself does nothing; images are picked through add_image and cleared
        // through cancle_image.
        upload_img.setOnClickListener(new EmptyClickListener(this));
        add_image.setOnClickListener(new OpenPhotoDialogListener(this));
        cancle_image.setOnClickListener(new RemoveImageListener(this));

        btn_submit.setOnClickListener(new AddSubmitClickListener(this));
        btn_update.setOnClickListener(new UpdateClickListener(this));

    }

    /**
     * cancle_image starts hidden and appears only after a gallery pick.
     */
    private void init() {
        mainll = findViewById(R.id.mainll);
        et_name = findViewById(R.id.et_name);
        et_heading = findViewById(R.id.et_heading);
        et_heading1 = findViewById(R.id.et_heading1);
        upload_img = findViewById(R.id.upload_img);
        add_image = findViewById(R.id.add_image);
        cancle_image = findViewById(R.id.cancle_image);
        cancle_image.setVisibility(View.GONE);
        btn_submit = findViewById(R.id.btn_submit);
        btn_update = findViewById(R.id.btn_update);
    }

    /**
     * AddSliderRequest reads name, heading, heading1 and img from this activity when Volley builds
     * the body, so they must be set before this call. Each call replaces pd.
     */
    public void addSlider() {
        pd = new ProgressDialog(AddSliderActivity.this);
        pd.setMessage("please wait...");
        pd.show();
        // Posted as a form to webBaseUrl plus the fixed path.
        Request<String> request = new AddSliderRequest(this, Request.Method.POST, webBaseUrl + "/api/add_slider.php",
                new AddSliderResponseListener(this),
                new AddSliderErrorListener(this));

        // Custom policy with a 50 s timeout and no retries.
        request.setRetryPolicy(new AddSliderRetryPolicy(this));
        getRequestQueue().add(request);

    }
    /**
     * Same flow as addSlider, but it posts to edit_slider.php with the slider id and, on success,
     * opens ManageSliderActivity. Failures go to AddSliderErrorListener and show the same toast as
     * adding.
     */
    final void updateSlider() {
        pd = new ProgressDialog(AddSliderActivity.this);
        pd.setMessage("Updating...");
        pd.show();
        Request<String> request = new UpdateSliderRequest(this, Request.Method.POST, webBaseUrl + "/api/edit_slider.php",
                new UpdateSliderResponseListener(this),
                new AddSliderErrorListener(this));

        // Custom policy with a 500 s timeout and no retries.
        request.setRetryPolicy(new UpdateSliderRetryPolicy(this));
        getRequestQueue().add(request);

    }

    /**
     * Created on the first request and reused. onDestroy stops it and clears the field, so any
     * later call builds a new one.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Stops the queue's dispatcher threads when the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * ACTION_GET_CONTENT in a chooser lets the user pick from any image provider; the result
     * returns to onActivityResult with code 44.
     */
    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }


    /**
     * PhotoDialogClickListener compares the tapped label text, so these labels must match the
     * strings it checks and the "Choose from Library" checked in onRequestPermissionsResult.
     */
    final void showPhotoDialog() {

        final CharSequence[] options = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddSliderActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new PhotoDialogClickListener(this, options));
        builder.show();
    }

    /**
     * Shows the remove button and replaces bitmap with the picked image. If data is null or
     * decoding throws, bitmap stays null and the preview is cleared.
     */
    private void onSelectFromGalleryResult(Intent data) {
        cancle_image.setVisibility(View.VISIBLE);
        bitmap = null;
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        upload_img.setImageBitmap(bitmap);
    }

}
