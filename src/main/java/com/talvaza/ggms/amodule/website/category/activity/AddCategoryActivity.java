/*
 * Form screen for creating or editing a website category; the mode depends on whether a
 * CategoryItem arrives under the "catdata" extra. Edit mode fills in the name, loads the current
 * icon with Picasso with caching off, and shows the update button instead of submit. Images come
 * from the gallery, request code 44, after a READ_EXTERNAL_STORAGE check that uses request code
 * 123, and are held in selectedBitmap, which encodeBitmap turns into Base64 PNG text. addCategory
 * and updateCategory post through one lazily created RequestQueue that onDestroy stops. categoryId
 * decides whether back and up lead to ManageCatActivity or WDashboard.
 */
package com.talvaza.ggms.amodule.website.category.activity;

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

import app.category.adapter.CategoryItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddCategoryActivity extends AppCompatActivity {

    /**
     * Empty means add mode. onCreate sets it from catdata in edit mode, and back and up navigation
     * test it.
     */
    String categoryId = "";
    String categoryName, userBaseUrl, webBaseUrl;
    ProgressDialog progressDialog;
    EditText nameEditText;
    LinearLayout mainLayout;
    CategoryItem categoryData;
    ImageView categoryImageView, addImageView, cancelImageView;
    Button submitButton, updateButton;
    /**
     * Set to "Choose from Library" by PhotoSourceListener so that a permission granted later can
     * still open the gallery.
     */
    String selectedPhotoSource;
    Bitmap selectedBitmap;
    /**
     * AddCategoryRequest reads iconData and sends it as icon only when it is non-empty.
     * emptyImageCode becomes "empty" when encodeBitmap receives null, the same text that method
     * returns.
     */
    String encodedImage, iconData, emptyImageCode;
    private RequestQueue requestQueue;

    /**
     * Created on first use with this activity as context, then shared by the add and update
     * requests until onDestroy.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so no reply reaches this destroyed screen.
        // Nulling the field lets a later call build a fresh queue.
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
        setContentView(R.layout.wa_add_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        webBaseUrl = sharedPreferences.getString("webBaseUrl", "");
        bindViews();

        // Null when the screen is opened without the extra, which selects add mode below.
        categoryData = (CategoryItem) getIntent().getSerializableExtra("catdata");

        if (categoryData != null) {

            getSupportActionBar().setTitle("Update Category");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            categoryId = categoryData.getId();

            String name = categoryData.getName();
            String imageUrl = categoryData.getIcon();

            nameEditText.setText(name);

            // Memory and network caches are both bypassed, so an icon replaced on the server under
            // the same URL is not shown stale.
            RequestCreator picasso = Picasso.with(this).load(imageUrl);
            picasso.memoryPolicy(MemoryPolicy.NO_CACHE);
            picasso.networkPolicy(NetworkPolicy.NO_CACHE);
            picasso.into(categoryImageView);

        } else {
            getSupportActionBar().setTitle("Add Category");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // Each view gets its own listener holding this activity. Submit and update read the form
        // fields through that reference.
        categoryImageView.setOnClickListener(new CategoryImageClickListener(this));
        addImageView.setOnClickListener(new AddImageClickListener(this));
        cancelImageView.setOnClickListener(new CancelImageClickListener(this));
        submitButton.setOnClickListener(new SubmitCategoryClickListener(this));
        updateButton.setOnClickListener(new ProceedCategoryClickListener(this));

    }

    private void bindViews() {

        mainLayout = findViewById(R.id.mainll);
        nameEditText = findViewById(R.id.etcat_name);
        categoryImageView = findViewById(R.id.cat_img);
        addImageView = findViewById(R.id.add_image);
        cancelImageView = findViewById(R.id.cancle_image);
        // The cancel button stays hidden until a gallery or camera result arrives.
        cancelImageView.setVisibility(View.GONE);
        submitButton = findViewById(R.id.btn_submit);
        updateButton = findViewById(R.id.btn_update);
    }

    public static class PermissionHelper {

        /**
         * Returns true when the permission is already held or the device is below API 23, where it
         * is granted at install. Otherwise it starts a request, with a rationale dialog first when
         * the system asks for one, and returns false. The caller must then wait for
         * onRequestPermissionsResult with code 123.
         */
        @TargetApi(16)
        public static boolean checkStoragePermission(final Context context) {

            // Check if version is marsmallow or above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                //check for READ_EXTERNAL_STORAGE permission
                int write = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);

                // Only a denied permission reaches this block; a granted one falls through to
                // return true.
                if (write != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale((Activity) context,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setTitle("Permission necessary");
                        alertDialogBuilder.setMessage("External storage permission is necessary");
                        alertDialogBuilder.setPositiveButton(
                                android.R.string.yes,
                                new ReadStoragePermissionListener(
                                        context));
                        AlertDialog alertDialog = alertDialogBuilder
                                .create();
                        alertDialog.show();

                    } else {

                        // Fire off an async request to actually get
                        // the permission
                        // This will show the standard permission
                        // request dialog UI
                        ActivityCompat
                                .requestPermissions((Activity) context,
                                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                        123);
                    }
                    // False even though a request is now pending, so callers must not open the
                    // gallery yet.
                    return false;

                }
            }
            return true;
        }
    }

    final void showImageSourceDialog() {

        // PhotoSourceListener matches the chosen item by this exact text, so a renamed label must
        // also be changed there and in onRequestPermissionsResult.
        final CharSequence[] options = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new PhotoSourceListener(this, options));
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 123 is the storage request. An empty grantResults, as when the request is
        // interrupted, is ignored.
        if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The gallery opens only if the user picked the library option before being asked
                // for permission.
                if ("Choose from Library".equals(selectedPhotoSource)) {
                    openGallery();
                }
            }
        }
    }

    /**
     * Each call creates a new ProgressDialog and reuses the screen's RequestQueue. The request body
     * reads this activity's fields when Volley builds it.
     */
    final void updateCategory() {

        // A new dialog replaces the field on each call, so the listeners dismiss the dialog of the
        // latest request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        Request<String> updateRequest = new UpdateCategoryRequest(this, Request.Method.POST,
                webBaseUrl + "/api/edit_category.php", new UpdateCategoryResponseListener(this), new AddCategoryErrorListener(this));

        // The retry policy is set before the request is queued, so it applies from the first
        // attempt.
        updateRequest.setRetryPolicy(new UpdateCategoryRetryPolicy(this));
        getRequestQueue().add(updateRequest);

    }


    /**
     * Posts a new category to add_category.php. The body comes from AddCategoryRequest, which
     * reads categoryName and iconData from this activity.
     */
    final void addCategory() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Request<String> addRequest = new AddCategoryRequest(this, Request.Method.POST,
                webBaseUrl + "/api/add_category.php", new AddCategoryResponseListener(this), new AddCategoryErrorListener(this));

        // AddCategoryRetryPolicy allows 50 s per attempt and rethrows on retry, so a timed-out add
        // is not resent.
        addRequest.setRetryPolicy(new AddCategoryRetryPolicy(this));
        getRequestQueue().add(addRequest);


    }

    /**
     * Opens a chooser for any image type. The result returns to onActivityResult with code 44.
     */
    final void openGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);

    }

    @Override
    public void onBackPressed() {

        // Edit mode returns to ManageCatActivity and add mode to WDashboard; both branches finish
        // this screen with a slide-out to the right.
        if (!categoryId.isEmpty()) {
            Intent intent = new Intent(this, ManageCatActivity.class);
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
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks leave the current image and selectedBitmap unchanged.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 44) {

                handleGalleryResult(data);
            } else if (requestCode == 22) {

                // Code 22 carries a camera thumbnail in the result's extras.
                handleCameraResult(data);
            }
        }
    }

    /**
     * Shows the camera thumbnail and keeps it in selectedBitmap. It also writes a JPEG copy at
     * quality 90 to a file named by the current time in milliseconds in external storage.
     */
    private void handleCameraResult(Intent data) {
        cancelImageView.setVisibility(View.VISIBLE);
        selectedBitmap = null;

        Bundle extras = data.getExtras();
        // The thumbnail is read from the "data" extra; extras must be present or this line throws.
        selectedBitmap = (Bitmap) extras.get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File f = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        try {
            f.createNewFile();
            // write the bytes in file
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed file write is only logged; the preview is still set from the bitmap.
        categoryImageView.setImageBitmap(selectedBitmap);
    }

    private void handleGalleryResult(Intent data) {
        cancelImageView.setVisibility(View.VISIBLE);

        // Reset first so a failed decode or missing data leaves selectedBitmap null and clears the
        // preview instead of showing the previous pick.
        selectedBitmap = null;
        // User had pick an image.
        if (data != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        categoryImageView.setImageBitmap(selectedBitmap);
    }

    /**
     * Encodes a bitmap as lossless PNG, then as Base64 with default flags, which insert line
     * breaks into long output. Null yields the text "empty" instead.
     */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            emptyImageCode = "empty";
            return emptyImageCode;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        return encImage;
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (!categoryId.isEmpty()) {
            Intent intent = new Intent(this, ManageCatActivity.class);
            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(this, WDashboard.class);
            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        // Navigation is done by hand first, so the super result is returned while this screen is
        // already finishing.
        return super.onSupportNavigateUp();
    }

}
