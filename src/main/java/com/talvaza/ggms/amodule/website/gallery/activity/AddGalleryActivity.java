/*
 * Screen that creates a gallery entry or, when started with a "gallerydata" extra, edits an
 * existing one. onCreate reads the base URLs from the "appSession" preferences, binds the views
 * and picks the mode; in update mode it fills the content field and loads the current image
 * through Picasso. Picking an image goes through a dialog, a storage-permission check and a
 * chooser whose result arrives in onActivityResult. Each submit builds a Volley request whose
 * listeners are given this activity, and every request goes through one static queue.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import app.gallery.manage.GalleryItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddGalleryActivity extends AppCompatActivity {


    ImageView galleryImage;
    ImageView addImageButton;
    ImageView cancelImage;
    Button submitButton;
    Button updateButton;
    EditText contentEdit;
    LinearLayout mainLayout;
    /**
     * AddGalleryRequest reads this to decide whether an "image" parameter is sent.
     */
    String imagePath;
    /**
     * Holds the bitmap picked from the gallery; it is null when none is picked, when decoding
     * fails or after a create succeeds.
     */
    Bitmap selectedBitmap;
    String encodedImage;
    /**
     * Remembers the chosen dialog option so that a later permission grant can reopen the chooser.
     */
    String selectedSource;
    /**
     * AddGalleryRequest sends this as the "content" parameter.
     */
    String content;
    String userBaseUrl;
    String webBaseUrl;
    String tempImage;
    /**
     * Each request method replaces this with a new dialog, and the add listeners dismiss whichever
     * dialog is current.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so the queue outlives this activity and later instances reuse it.
     */
    private static com.android.volley.RequestQueue requestQueue;

    /**
     * Set to the item's id in update mode; back and up navigation use a non-empty value to tell
     * update mode from create mode.
     */
    String existingImageUrl = "";
    /**
     * Null in create mode; otherwise it comes from the "gallerydata" intent extra.
     */
    GalleryItem galleryData;


    // ...................................... DISPLAY PHOTO DIALOG ............................................... //

    final void showPhotoDialog() {


        final CharSequence[] options = {"Choose from Library", "Cancel"};


        AlertDialog.Builder builder = new AlertDialog.Builder(AddGalleryActivity.this);
        builder.setTitle("Add Photo!");


        // The same options array goes to the listener, which maps the tapped index back to its
        // label, so the order and text here must match the listener's checks.
        builder.setItems(options, new PhotoSourceDialogListener(this, options));
        builder.show();


    }

    // ...................................... UPDATE GALLERY REQUEST ............................................... //

    final void updateGallery() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        // Posts to webBaseUrl + "/api/edit_gallery.php" using the update listeners.
        com.android.volley.Request<String> updateGalleryRequest = new UpdateGalleryRequest(this, Request.Method.POST, webBaseUrl + "/api/edit_gallery.php",
                new UpdateGalleryResponseListener(this), new UpdateGalleryErrorListener(this));
        // The update path uses GalleryRetryPolicy, while addGallery uses AddGalleryRetryPolicy.
        updateGalleryRequest.setRetryPolicy(new GalleryRetryPolicy(this));
        getRequestQueue().add(updateGalleryRequest);

    }

    // ...................................... ADD GALLERY REQUEST ............................................... //

    final void addGallery() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // Posts to webBaseUrl + "/api/add_gallery.php"; AddGalleryRequest supplies content and,
        // when set, imagePath as form parameters.
        com.android.volley.Request<String> addGalleryRequest = new AddGalleryRequest(this, Request.Method.POST, webBaseUrl + "/api/add_gallery.php",
                new AddGalleryResponseListener(this), new AddGalleryErrorListener(this));
        // AddGalleryRetryPolicy allows 50000 ms and rethrows on failure, so the request is tried
        // once before AddGalleryErrorListener runs.
        addGalleryRequest.setRetryPolicy(new AddGalleryRetryPolicy(this));
        getRequestQueue().add(addGalleryRequest);

    }

    /**
     * Built lazily from the application context, so the shared static queue holds no reference to
     * a single activity.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    // ...................................... PERMISSION CHECKER ............................................... //


    public static class PermissionChecker {

        /**
         * Returns true when storage can be read now: always below API 23 (M), or when
         * READ_EXTERNAL_STORAGE is already granted. Otherwise it shows a rationale dialog or
         * requests the permission with code 123, and returns false so onRequestPermissionsResult
         * can continue.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(final Context context) {
            int currentapiVersion = Build.VERSION.SDK_INT;

            if (currentapiVersion >= Build.VERSION_CODES.M) {
                String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                int grant = ContextCompat.checkSelfPermission(context, permission);

                if (grant != PackageManager.PERMISSION_GRANTED) {

                    String permission_list[] = {permission};
                    // The context must be an Activity, because both the rationale check and the
                    // permission request cast it.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {


                        AlertDialog.Builder alert_builder = new AlertDialog.Builder(context);
                        alert_builder.setCancelable(true);
                        alert_builder.setTitle("Permission necessary");
                        alert_builder.setMessage("External storage permission is necessary");
                        alert_builder.setPositiveButton(android.R.string.yes, new RequestStoragePermissionListener(context));
                        AlertDialog alert = alert_builder.create();
                        alert.show();

                    } else {
                        ActivityCompat.requestPermissions((Activity) context, permission_list, 123);
                    }
                    // Returning false makes the caller hold off the chooser until the user
                    // answers.
                    return false;
                }
            }

            return true;
        }

    }

    // ...................................... CHOOSE IMAGE FROM GALLERY ............................................... //

    final void chooseImageFromGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Code 44 sends the picked image through onActivityResult to loadGalleryImage.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);

    }

    // ...................................... RUNTIME PERMISSION CHECKER  ............................................... //

    @Override
    public void onRequestPermissionsResult(int requestCode, String permission_list[], int[] grant_results) {
        // Matches the 123 used by PermissionChecker; a denial or an empty result array does
        // nothing.
        if (requestCode == 123 && grant_results.length > 0 && grant_results[0] == PackageManager.PERMISSION_GRANTED) {

            // The chooser reopens only when the library option was recorded before the prompt.
            if ("Choose from Library".equals(selectedSource)) {
                chooseImageFromGallery();
            }
        }
    }


    // ...................................... ASSIGNING ID TO ATTRIBUTES  ............................................... //

    private void bindViews() {
        // Must run after setContentView, because every lookup targets the wa_add_gallery layout.
        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        contentEdit = (EditText) findViewById(R.id.etgallery_content);
        galleryImage = (ImageView) findViewById(R.id.gallery_img);
        addImageButton = (ImageView) findViewById(R.id.add_image);
        cancelImage = (ImageView) findViewById(R.id.cancle_image);


        // The remove button starts hidden and appears only when loadGalleryImage runs.
        cancelImage.setVisibility(View.GONE);
        submitButton=findViewById(R.id.btn_submit);
        updateButton=findViewById(R.id.btn_update);


    }

    // ...................................... PROCESS IMAGE WHICH IS SELECTED FROM GALLERY OR PHOTO TAKEN FROM CAMERA  ............................................... //
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        // A cancelled or failed pick returns without touching the preview; code 44 comes from
        // chooseImageFromGallery, and code 22 is passed to saveCameraImage.
        if (resultCode == RESULT_OK) {
            if (requestCode == 44){
                loadGalleryImage(returnedIntent);
            }
            else if (requestCode == 22){
                saveCameraImage(returnedIntent);
            }

        }
    }

    // ...................................... BACK BUTTON CLICK LISTENER INSIDE APP  ............................................... //

    @Override
    public void onBackPressed() {

        // Update mode returns to the gallery list and create mode to the dashboard; both finish
        // this screen so it does not stay on the back stack.
        if (!existingImageUrl.isEmpty()){   // UPDATE MODE

            Intent i = new Intent(this, ManageGalleryActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }else{

            Intent i = new Intent(this, WDashboard.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();

        }



    }

    // ...................................... ON CREATE  ............................................... //
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with it.
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_add_gallery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // USER BASE URL //
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = prefs.getString("userBaseUrl", "");
        webBaseUrl = prefs.getString("webBaseUrl", "");

        bindViews();

        // A null extra means create mode.
        galleryData = (GalleryItem) getIntent().getSerializableExtra("gallerydata");




        if(galleryData != null) {  // UPDATE MODE

            getSupportActionBar().setTitle("Update Gallery");

            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            // existingImageUrl takes the item's id, not its image URL, and this value marks update
            // mode from here on.
            existingImageUrl = galleryData.getId();
            String content = galleryData.getContent();
            String imageUrl = galleryData.getImageUrl();



                contentEdit.setText(content);

                // Both the memory and the network cache are skipped, so an image changed on the
                // server shows as it is now rather than as a stored copy.
                RequestCreator requestCreator = Picasso.with(this).load(imageUrl);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.into(galleryImage);


        }else{                                 // CREATE MODE

            getSupportActionBar().setTitle("Add Gallery");

            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);

        }






        // Listeners are attached in both modes; the button hidden with GONE in the current mode
        // cannot be tapped.
        galleryImage.setOnClickListener(new GalleryImageClickListener(this));
        addImageButton.setOnClickListener(new AddGalleryOpenClickListener(this));
        cancelImage.setOnClickListener(new RemoveGalleryImageClickListener(this));
        submitButton.setOnClickListener(new SubmitGalleryClickListener(this));
        updateButton.setOnClickListener(new SubmitGalleryUpdateClickListener(this));




    }

    @Override
    public boolean onSupportNavigateUp() {

        if (!existingImageUrl.isEmpty()){

            Intent i = new Intent(this, ManageGalleryActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }else{

            Intent i = new Intent(this, WDashboard.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();

        }
        // Mirrors onBackPressed; the super result is returned after this screen has already been
        // finished.
        return super.onSupportNavigateUp();
    }



    //................................... IMAGE BLOCK ......................................//


    // WHEN IMAGE IS SELECTED FROM CAMERA

    private void saveCameraImage(Intent returnedIntent) {

        // The photo comes from the intent's "data" extra and is written as JPEG at quality 90 to a
        // file named after the current time in milliseconds, in external storage.
        Bitmap photo = (Bitmap) returnedIntent.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File file = new File(Environment.getExternalStorageDirectory(), String.valueOf(System.currentTimeMillis()) + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = null;

            fos = new FileOutputStream(file);
            fos.write(bytes.toByteArray());
            fos.close();
        } catch (FileNotFoundException e) {e.printStackTrace();
        } catch (IOException e) {e.printStackTrace();}

        // Runs even when writing the file failed, since both IO exceptions are only printed; the
        // photo goes to the preview only, and selectedBitmap is left as it was.
        galleryImage.setImageBitmap(photo);
    }

    // WHEN IMAGE IS SELECTED FROM GALLERY

    private void loadGalleryImage(final Intent returnedIntent) {

        cancelImage.setVisibility(View.VISIBLE);
        // Reset first, so a null intent or a failed decode leaves selectedBitmap null and clears
        // the preview at the end.
        selectedBitmap = null;

        if(returnedIntent != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), returnedIntent.getData());
            } catch (IOException e1) {e1.printStackTrace();}
        }

        galleryImage.setImageBitmap(selectedBitmap);

    }


    // ENCODE SELECTED BITMAP IMAGE TO STRING //

    public String encodeBitmap(Bitmap bitmapImage) {
        // For null it stores and returns the literal "empty"; otherwise it returns the PNG bytes
        // as Base64 and leaves encodedImage unchanged. PNG is lossless, so the 100 does not change
        // the bytes.
        if(bitmapImage == null){
            encodedImage = "empty";
        }else{
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, bos);
            return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        }

        return encodedImage;
    }

}
