/*
 * Activity that creates a home slider or, when started with a Slider in the sliderdata extra,
 * edits that slider. onCreate reads the session, binds the views, fills the form and shows either
 * the submit or the update button, then wires click listeners that reach back into its
 * package-private fields. addSlider and updateSlider each show a progress dialog and queue a POST
 * to the gym's own API base URL. The request classes read the form values from this activity's
 * fields when Volley builds the body. Images are picked through a gallery chooser, decoded into
 * selectedBitmap, and can be turned into Base64 PNG text for upload.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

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
import com.squareup.picasso.Picasso;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import app.slider.manage.Slider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AAddSlider extends AppCompatActivity {

    /**
     * Read from appSession; userBaseUrl is the root that add_slider.php and update_slider.php are
     * appended to.
     */
    String userBaseUrl,gymSubsId,userId;

    /**
     * Form values that AddSliderRequest.getParams reads when the request body is built.
     */
    String sliderName,heading,heading1;

    EditText nameEditText,headingEditText,heading1EditText;

    /**
     * AddSliderRequest sends encodedImage only when it is non-empty.
     */
    String encodedImage, currentEncodedImage;

    Bitmap selectedBitmap;
    Slider sliderData;
    ImageView sliderImageView,addSliderIV,cancelImageView;

    Button submitBT,updateBT;
    /**
     * Holds the "empty" marker that encodeBitmapToBase64 stores when it is given a null bitmap.
     */
    String encodedImageResult;
    ProgressDialog progressDialog;
    /**
     * Checked in onRequestPermissionsResult to decide whether to open the gallery once storage
     * permission is granted.
     */
    String pickerChoice;
    String selectedValue;

    LinearLayout mainLayout;

    /**
     * Empty in add mode and the slider's id in edit mode; back and up navigation use it to choose
     * which screen to return to.
     */
    String existingSliderId = "";

    private com.android.volley.RequestQueue requestQueue;

    /**
     * Created on first use and kept until onDestroy, so add and update requests share one queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_slider);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sliderPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sliderPreferences.getString("userBaseUrl", "");
        gymSubsId = sliderPreferences.getString("gymSubsID", "");
        userId = sliderPreferences.getString("userId", "");

        initViews();

        Intent starterForUpdate = getIntent();
        // A missing extra gives null and selects add mode; any Slider switches the screen to edit
        // mode.
        sliderData = (Slider) starterForUpdate.getSerializableExtra("sliderdata");
        if (sliderData != null) {
            getSupportActionBar().setTitle("Update Slider");

            submitBT.setVisibility(View.GONE);
            updateBT.setVisibility(View.VISIBLE);

            existingSliderId = sliderData.getId();
            String updateName = sliderData.getName();
            String updateHeading = sliderData.getHeading();
            String updateHeading1 = sliderData.getSubHeading();
            String updateImage = sliderData.getImageUrl();
            String updateStatus = sliderData.getStatus();

            nameEditText.setText(updateName);
            headingEditText.setText(updateHeading);
            heading1EditText.setText(updateHeading1);
            // Memory and network caches are both skipped, so an image replaced on the server shows
            // its new version.
            Picasso.with(this).load(updateImage).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]).networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]).into(sliderImageView);

            // Made visible so the loaded image can be cleared; initViews hid it.
            cancelImageView.setVisibility(View.VISIBLE);

        } else {
            getSupportActionBar().setTitle("Add Slider");

            submitBT.setVisibility(View.VISIBLE);
            updateBT.setVisibility(View.GONE);


        }



        // Listeners are attached after the mode is chosen. Each one holds this activity and reads
        // its fields only when clicked.
        sliderImageView.setOnClickListener(new AddSliderEmptyClickListener(this));

        addSliderIV.setOnClickListener(new AddSliderActionClickListener(this));

        cancelImageView.setOnClickListener(new AddSliderClearImageListener(this));

        submitBT.setOnClickListener(new AddSliderSubmitListener(this));

        updateBT.setOnClickListener(new AddSliderUpdateListener(this));




    }

    final void updateSlider() {


        // Each call replaces progressDialog with a new dialog, which the response and error
        // listeners dismiss.
        progressDialog = new ProgressDialog(AAddSlider.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        // Uses its own request, response listener and retry classes, separate from addSlider's.
        String url = userBaseUrl + "/update_slider.php";
        // Failures of both update and add reach the same AddSliderErrorListener, which dismisses
        // progressDialog and shows a toast.
        com.android.volley.Request<String> stringRequest = new UpdateSliderRequest(this, Request.Method.POST, url, new UpdateSliderResponseListener(this),
                new AddSliderErrorListener(this));
        stringRequest.setRetryPolicy(new AddSliderLongRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    public void addSlider() {

        progressDialog = new ProgressDialog(AAddSlider.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // Form fields are not read here. AddSliderRequest.getParams pulls them when Volley builds
        // the body, so they must be set before the request is sent.
        String url = userBaseUrl + "/add_slider.php";
        com.android.volley.Request<String> stringRequest = new AddSliderRequest(this, Request.Method.POST, url, new AddSliderResponseListener(this),
                new AddSliderErrorListener(this));
        stringRequest.setRetryPolicy(new AddSliderRetryPolicy(this));
        getRequestQueue().add(stringRequest);



    }

    final void showImagePickerDialog() {
        // Only two choices. ImageSourceDialogListener receives the same array so it can map the
        // clicked index back to its label.
        final CharSequence[] items = {"Choose from Library", "Cancel"};

        AlertDialog.Builder pickerBuilder = new AlertDialog.Builder(this);
        pickerBuilder.setTitle("Add Photo!");
        pickerBuilder.setItems(items, new ImageSourceDialogListener(this,items));
        pickerBuilder.show();
    }

    /**
     * For a null bitmap this returns the text "empty" instead of Base64 and also stores it in
     * encodedImageResult. Otherwise it writes the image as PNG (PNG ignores the quality value of
     * 100) and encodes it with Base64.DEFAULT, which inserts line breaks into the output.
     */
    public String encodeBitmapToBase64(Bitmap image) {
        if (image == null) {
            encodedImageResult =  "empty";
            return encodedImageResult;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] imageByteArr = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(imageByteArr, Base64.DEFAULT);
        }
    }

    private void initViews() {

        mainLayout = findViewById(R.id.mainll);

        nameEditText = findViewById(R.id.et_name);
        headingEditText = findViewById(R.id.et_heading);
        heading1EditText = findViewById(R.id.et_heading1);

        sliderImageView = findViewById(R.id.upload_img);
        addSliderIV = findViewById(R.id.add_image);
        cancelImageView = findViewById(R.id.cancle_image);
        // Hidden until an image is picked or an existing slider is loaded.
        cancelImageView.setVisibility(View.GONE);

        submitBT = findViewById(R.id.btn_submit);
        updateBT = findViewById(R.id.btn_update);
    }

    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 44 is the code onActivityResult matches to handle the picked image.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }


    private void displaySelectedImage(Intent imageReturnedIntent) {
        cancelImageView.setVisibility(View.VISIBLE);
        // Cleared first, so a failed decode or a result without data leaves a null bitmap and a
        // blank image view rather than the previous pick.
        selectedBitmap = null;
        if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageReturnedIntent.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        sliderImageView.setImageBitmap(selectedBitmap);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // A cancelled pick, or any result other than RESULT_OK, changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 44:
                    displaySelectedImage(imageReturnedIntent);
                    break;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Edit mode returns to the slider list and add mode to the dashboard; both paths finish
        // this screen.
        if (!existingSliderId.isEmpty()) {
            startActivity(new Intent(AAddSlider.this, AManageSlider.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AAddSlider.this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Same routing as onSupportNavigateUp, but super is not called, so the default back
        // handling never runs.
        if (!existingSliderId.isEmpty()) {
            startActivity(new Intent(AAddSlider.this, AManageSlider.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AAddSlider.this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the request code PermissionHelper passes to requestPermissions.
        if (requestCode == 123) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Only the "Choose from Library" label opens the gallery after a grant, and
                // pickerChoice must already be set when this runs.
                if (!pickerChoice.equals("Take Photo") && pickerChoice.equals("Choose from Library")) {
                    openGallery();
                }
            }
        }
    }

    /**
     * checkStoragePermission always returns true below Android M, and on M or later returns true
     * when READ_EXTERNAL_STORAGE is granted. Otherwise it asks for the permission, either directly
     * or through a rationale dialog whose button hands off to StoragePermissionListener, and
     * returns false. In that case the outcome arrives later in onRequestPermissionsResult with
     * code 123, and the context is cast to Activity.
     */
    public static class PermissionHelper {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(final Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(true);
                        builder.setTitle("Permission necessary");
                        builder.setMessage("External storage permission is necessary");
                        builder.setPositiveButton(android.R.string.yes, new StoragePermissionListener(context));
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                    }
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }
}
