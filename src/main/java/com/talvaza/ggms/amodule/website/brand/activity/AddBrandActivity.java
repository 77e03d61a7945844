/*
 * Screen for creating a brand or editing an existing one, chosen by whether a BrandItem arrives in
 * the "branddata" extra. onCreate reads the base URLs from the "appSession" preferences, binds
 * views and attaches the click listeners. Picking an image runs through showPhotoDialog, the
 * storage permission check, pickImage and onActivityResult, and ends up in selectedBitmap. The
 * submit listeners write brandName and iconData before calling addBrand or updateBrand; the
 * request objects read those fields when Volley builds the POST body. Each request method shows
 * progressDialog, and the Volley listeners dismiss it. Back and up navigation return to the brand
 * list when editing and to the dashboard otherwise.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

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
import com.android.volley.RetryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import app.brand.adapter.BrandItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddBrandActivity extends AppCompatActivity {

    EditText nameEditText;
    ImageView brandImageView;
    ImageView addImageView;
    ImageView cancelImageView;
    LinearLayout mainLayout;
    Button submitButton;
    Button updateButton;
    String brandName;
    String iconData;
    String userBaseUrl;
    String webBaseUrl;
    BrandItem brandData;
    Bitmap selectedBitmap;
    String encodedImage;
    /**
     * encodeBitmap sets this to "empty" only when given a null bitmap, and it is null until then.
     * The submit listeners compare the encoded result with it to tell "no image" from real data.
     */
    String emptyImageCode;
    /**
     * Holds the dialog choice so onRequestPermissionsResult can resume the pick after the user
     * grants access.
     */
    String selectedPhotoSource;
    /**
     * Each request method replaces this before sending, and the Volley listeners dismiss whichever
     * instance is current.
     */
    ProgressDialog progressDialog;
    /**
     * Empty means add mode. onCreate fills it from the passed BrandItem in edit mode, and back and
     * up navigation branch on it.
     */
    String brandId = "";
    /**
     * getRequestQueue creates this lazily; onDestroy stops and clears it.
     */
    private RequestQueue requestQueue;

    final void showPhotoDialog() {
        final CharSequence[] items = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");

        // The listener gets the same array so it can match the tapped index against the item text.
        builder.setItems(items, new PhotoSourceDialogListener(this, items));
        builder.show();
    }

    final void updateBrand() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        String url = webBaseUrl + "/api/edit_brand.php";
        // Failures reuse AddBrandErrorListener, which dismisses the dialog shown just above.
        com.android.volley.Request<String> updateBrandRequest = new EditBrandRequest(this, Request.Method.POST, url, new UpdateBrandResponseListener(this), new AddBrandErrorListener(this));
        RetryPolicy policy = new UpdateBrandRetryPolicy(this);
        updateBrandRequest.setRetryPolicy(policy);
        getRequestQueue().add(updateBrandRequest);
    }

    final void addBrand() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        String url = webBaseUrl + "/api/add_brand.php";
        // AddBrandRequest reads brandName and iconData from this activity when Volley builds the
        // body, so the submit listener sets both before calling here.
        com.android.volley.Request<String> addBrandRequest = new AddBrandRequest(this, Request.Method.POST, url, new AddBrandResponseListener(this), new AddBrandErrorListener(this));
        RetryPolicy policy = new AddBrandRetryPolicy(this);
        addBrandRequest.setRetryPolicy(policy);
        getRequestQueue().add(addBrandRequest);
    }

    final void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // onActivityResult checks request code 44 to send this result to loadGalleryImage.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    /**
     * The queue is built once and reused by every add and update request from this screen.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatchers; clearing the field means a later getRequestQueue
        // call would build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    private void bindViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        nameEditText = (EditText) findViewById(R.id.etbrand_name);
        brandImageView = (ImageView) findViewById(R.id.brand_img);
        addImageView = (ImageView) findViewById(R.id.add_image);
        cancelImageView = (ImageView) findViewById(R.id.cancle_image);
        // The clear-image button stays hidden until loadGalleryImage shows it.
        cancelImageView.setVisibility(View.GONE);
        submitButton = (Button) findViewById(R.id.btn_submit);
        updateButton = (Button) findViewById(R.id.btn_update);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Code 44 is the gallery pick started by
        // pickImage; code 22 goes to saveCapturedPhoto.
        if (resultCode == RESULT_OK) {
            if (requestCode == 44) {
                loadGalleryImage(data);
            } else if (requestCode == 22) {
                saveCapturedPhoto(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Rather than the default back behaviour, it starts the parent screen and finishes: the
        // brand list in edit mode, the dashboard in add mode.
        if (!brandId.isEmpty()) {
            Intent intent = new Intent(AddBrandActivity.this, ManageBrandActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(AddBrandActivity.this, WDashboard.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    /**
     * Called when the activity is starting. This is where most initialization should go.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(AddBrandActivity.this, "");


        setContentView(R.layout.wa_add_brand);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = pref.getString("userBaseUrl", "");
        webBaseUrl = pref.getString("webBaseUrl", "");

        bindViews();
        // A BrandItem under "branddata" switches the screen to edit mode: the update button, a
        // prefilled name and the current image.
        brandData = (BrandItem) getIntent().getSerializableExtra("branddata");
        if (brandData != null) {
            getSupportActionBar().setTitle("Update Brand");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            brandId = brandData.getId();
            String name = brandData.getName();
            String imgUrl = brandData.getImageUrl();
            nameEditText.setText(name);
            RequestCreator request = Picasso.with(this).load(imgUrl);
            // Both caches are skipped so the brand image is fetched fresh instead of coming from a
            // cached copy.
            request.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
            request.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
            request.into(brandImageView);
        } else {
            getSupportActionBar().setTitle("Add Brand");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }
        // The preview image accepts clicks but does nothing; adding an image goes through the add
        // button.
        brandImageView.setOnClickListener(new NoOpClickListener(this));

        addImageView.setOnClickListener(new ShowPhotoDialogListener(this));

        cancelImageView.setOnClickListener(new ClearBrandImageListener(this));

        submitButton.setOnClickListener(new AddBrandSubmitListener(this));

        updateButton.setOnClickListener(new UpdateBrandSubmitListener(this));

    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the code StoragePermissionHelper passes to requestPermissions. A denial or an
        // empty result does nothing, so the user has to choose again.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("Choose from Library".equals(selectedPhotoSource)) {
                    pickImage();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Uses the same routing as onBackPressed, then still returns the superclass result after
        // finishing.
        if (!brandId.isEmpty()) {
            Intent intent = new Intent(AddBrandActivity.this, ManageBrandActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(AddBrandActivity.this, WDashboard.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    private void saveCapturedPhoto(Intent data) {

        // The "data" extra holds a small thumbnail bitmap. It is compressed as JPEG at quality 90
        // and written to a file at the external storage root, named by the current time in
        // milliseconds.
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
        brandImageView.setImageBitmap(thumbnail);
    }

    private void loadGalleryImage(Intent data) {
        cancelImageView.setVisibility(View.VISIBLE);
        // Cleared first so that a null intent or a failed decode leaves no stale bitmap; the
        // preview then shows nothing.
        selectedBitmap = null;
        if (data != null)
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        brandImageView.setImageBitmap(selectedBitmap);
    }

    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            // Returns the sentinel and records it: a null bitmap yields "empty" and sets
            // emptyImageCode to "empty", so callers compare against the same value.
            return emptyImageCode = "empty";
        }
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect; Base64.DEFAULT wraps the
        // output with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public static class StoragePermissionHelper {

        /**
         * Returns true when read access is already granted or the device is below API 23.
         * Otherwise it shows a rationale dialog or requests the permission with code 123 and
         * returns false, so the caller has to wait for onRequestPermissionsResult. The context
         * must be an Activity because of the casts.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(final Context context) {
            int currentAPIVersion = Build.VERSION.SDK_INT;
            if (currentAPIVersion >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");

                        alertBuilder.setPositiveButton(android.R.string.yes,
                                new StoragePermissionListener(context));

                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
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
