/*
 * Form screen for creating a brand or, when started with a BrandItem extra under "branddata",
 * editing one. onCreate reads the base URLs from the "appSession" preferences, picks add or update
 * mode, and wires helper listeners that read and write this activity's package-private fields. An
 * image travels from the options dialog through the storage permission check to the gallery
 * picker, and it stays in selectedBitmap until a submit encodes it. addBrand and updateBrand post
 * the form through one lazily created Volley queue, and back or Up leads to the manage list in
 * edit mode or to the dashboard in add mode.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import app.brand.adapter.BrandItem;
import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddBrandActivity extends AppCompatActivity {

    LinearLayout mainLayout;
    EditText nameInput;
    ImageView brandImage, addImageButton, cancelImageButton;
    /**
     * Holds the image chosen from the gallery, or null when none was chosen or it was cleared;
     * submit encodes this field, not what the image view shows.
     */
    Bitmap selectedBitmap;
    Button submitButton, updateButton;
    /**
     * Only brandId starts as an empty string and the others stay null until set. brandName and
     * iconData are filled by SubmitBrandClickListener right before addBrand, and a non-empty
     * brandId is what marks edit mode for navigation.
     */
    String webBaseUrl,encodedImage,brandName,originalEncodedImage,
            userBaseUrl,photoSource,iconData,
            brandId="";
    BrandItem brandData;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * Created on first use and reused for every request; onDestroy stops it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    private void bindViews(){
        mainLayout=findViewById(ResourceIds.mainll);
        nameInput=findViewById(ResourceIds.etbrand_name);
        brandImage=findViewById(ResourceIds.brand_img);
        addImageButton=findViewById(ResourceIds.add_image);
        cancelImageButton=findViewById(ResourceIds.cancle_image);
        // Hidden at start; it is only shown once a gallery result arrives.
        cancelImageButton.setVisibility(View.GONE);
        submitButton=findViewById(ResourceIds.btn_submit);
        updateButton=findViewById(ResourceIds.btn_update);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Code 44 matches the one openGallery uses, and code 22
        // routes to the camera handler.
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
        // In edit mode (non-empty brandId) this goes to the manage list, and in add mode to the
        // dashboard; finish removes this form from the back stack.
        if (!brandId.isEmpty()) {
            Intent intent=new Intent(AddBrandActivity.this, ManageBrandActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent=new Intent(AddBrandActivity.this, WDashboard.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.wa_add_brand_m);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both URLs default to empty strings, and request URLs are built by appending API paths to
        // webBaseUrl.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl=prefs.getString("userBaseUrl","");
        webBaseUrl=prefs.getString("webBaseUrl","");

        bindViews();

        brandData=(BrandItem) getIntent().getSerializableExtra("branddata");
        // A BrandItem extra switches the form to update mode: the submit button is swapped for the
        // update button, the name is prefilled and brandId is kept.
        if(brandData != null){
            getSupportActionBar().setTitle("Update Brand");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            brandId =brandData.getId();
            String brandName =brandData.getName();
            String brandImg =brandData.getImageUrl();

            nameInput.setText(brandName);
            // Both Picasso caches are bypassed, so the image is fetched again from its URL each
            // time the form opens.
            RequestCreator requestBuilder = Picasso.with(this).load(brandImg);
            requestBuilder.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestBuilder.networkPolicy(NetworkPolicy.NO_CACHE);
            requestBuilder.into(brandImage);

        }else{
            getSupportActionBar().setTitle("Add Brand");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // The submit and update buttons get separate listeners, matching whichever of the two
        // onCreate left visible.
        brandImage.setOnClickListener(new BrandImageClickListener(this));
        addImageButton.setOnClickListener(new ShowPhotoOptionsClickListener(this));
        cancelImageButton.setOnClickListener(new ClearImageClickListener(this));
        submitButton.setOnClickListener(new SubmitBrandClickListener(this));
        updateButton.setOnClickListener(new BrandSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the code StoragePermissionHelper requests with. On a grant the gallery opens only
        // if photoSource, which PhotoOptionDialogListener records, says the library option was
        // chosen.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (photoSource.equals("Choose from Library")) {
                openGallery();
            }
        }
    }
    final void showPhotoOptions() {
        // The listener receives this same array so it can map the tapped index back to its label.
        final CharSequence[] options = {"Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options,new PhotoOptionDialogListener(this,options));
        builder.show();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Same routing as onBackPressed, and the activity is already finishing before the super
        // call runs.
        if (!brandId.isEmpty()) {
            Intent intent=new Intent(AddBrandActivity.this, ManageBrandActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent= new Intent(AddBrandActivity.this, WDashboard.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        return super.onSupportNavigateUp();
    }


    final void addBrand() {
        // A fresh dialog is created on each call; AddBrandResponseListener and
        // AddBrandErrorListener dismiss it through this field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // Sent as a POST with the form fields from AddBrandRequest.getParams, under the fixed
        // AddBrandRetryPolicy.
        String url= webBaseUrl+"/api/add_brand.php";
        com.android.volley.Request<String> request = new AddBrandRequest(this,
                Request.Method.POST,
                url,
                new AddBrandResponseListener(this),
                new AddBrandErrorListener(this)
        );
        request.setRetryPolicy(new AddBrandRetryPolicy(this));
        getRequestQueue().add(request);
    }
    /**
     * Same flow as addBrand, against edit_brand.php with the update response listener; errors go
     * to AddBrandErrorListener as in addBrand.
     */
    final void updateBrand() {
        // Stored in the same field addBrand uses, so AddBrandErrorListener can dismiss it on
        // failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        String url= webBaseUrl+"/api/edit_brand.php";
        com.android.volley.Request<String> request = new BrandUpdateRequest(this,
                Request.Method.POST,
                url,
                new BrandUpdateResponseListener(this),
                new AddBrandErrorListener(this)

        );
        request.setRetryPolicy(new BrandUpdateRetryPolicy(this));
        getRequestQueue().add(request);
    }

    final void openGallery() {
        // Asks for any image type through ACTION_GET_CONTENT inside a chooser, and the result
        // returns to onActivityResult with code 44.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),44);
    }
    /**
     * Reads the small bitmap from the "data" extra, saves a JPEG copy at quality 90 under external
     * storage named by the current time in milliseconds, and shows the bitmap. Write failures are
     * only printed, and the preview is still set. selectedBitmap is left as it was.
     */
    private void handleCameraResult(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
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
        brandImage.setImageBitmap(bitmap);
    }



    private void handleGalleryResult(Intent data) {
        cancelImageButton.setVisibility(View.VISIBLE);
        // Reset first so a failed load leaves null rather than the previous pick; a null bitmap
        // then clears the image view. The clear button above is shown even in that case.
        selectedBitmap = null;
        if (data != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        brandImage.setImageBitmap(selectedBitmap);

    }

    // Returns the Base64 PNG of the bitmap, or records and returns "empty" when there is none.
    public String encodeBitmap(Bitmap bitmap) {
        // The "empty" marker is also stored in originalEncodedImage, which
        // SubmitBrandClickListener compares against to decide whether to send an icon.
        if (bitmap == null) {
            originalEncodedImage = "empty";
            return originalEncodedImage;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect; the DEFAULT Base64 flags
        // insert line breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Checks READ_EXTERNAL_STORAGE and starts asking for it if it is missing. A true result means
     * the caller may go ahead now; false means a rationale dialog or a request with code 123 is
     * pending, and the answer comes later through onRequestPermissionsResult.
     */
    public static class StoragePermissionHelper {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkPermission(final Context context) {

            int currentAPIVersion = Build.VERSION.SDK_INT;

            // Below API 23, permissions are granted at install time, so no runtime check is
            // needed.
            if (currentAPIVersion < Build.VERSION_CODES.M) {
                return true;
            } else {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // The context is cast to Activity here and below, so callers must pass an
                    // activity.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        // After an earlier denial, a rationale dialog is shown first, and its
                        // positive button is handled by StoragePermissionClickListener.
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new StoragePermissionClickListener(context));
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions(
                                (Activity) context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                123
                        );
                    }
                    return false;
                } else {
                    return true;
                }
            }
        }
    }





}
