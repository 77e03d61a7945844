/*
 * Drives one form that both creates and edits a home slider entry; edit mode is chosen when a
 * Slider arrives in the intent extra "sliderdata". The activity keeps the form values, session
 * values and the picked bitmap in package-visible fields, which the separate listener and request
 * classes read and write directly. A submit or update click copies the inputs into those fields,
 * then addSlider or updateSlider queues a Volley POST whose getParams reads them back. The shared
 * progressDialog must be assigned before a request is queued, because the response and error
 * listeners dismiss it. Images come from the gallery through a chooser, gated by a storage
 * permission check.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.slider.admin.Slider;
import app.databinding.UploadFormBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AAddSlider extends AppCompatActivity {
    UploadFormBinding binding;


    /**
     * Starts empty, so an empty value means add mode. Edit mode fills it from the intent, and the
     * back handlers use it to choose where to return.
     */
    String sliderId = "";
    String sliderName;
    String heading;
    String subHeading;
    /**
     * Holds encodeBitmap's latest result: either Base64 image text or the "empty" marker.
     */
    String imageData;
    /**
     * Set to "empty" only when encodeBitmap sees a null bitmap; until then it stays null.
     */
    String emptyImageValue;

    String baseUrl;
    String gymId;
    String logBy;
    Slider sliderData;
    /**
     * The image value actually sent. An empty string here makes the request classes leave out the
     * image field.
     */
    String imageBase64;

    /**
     * Remembers the dialog choice across the permission prompt, so onRequestPermissionsResult
     * knows to open the gallery after a grant.
     */
    String selectedSource;
    ProgressDialog progressDialog;
    /**
     * Only a gallery pick sets this; the Picasso preview in edit mode does not. It is null when
     * nothing was picked or the image was cleared.
     */
    Bitmap selectedImage;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * The queue is created on first use and reused for every request from this screen.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so any later getRequestQueue call
        // would build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        binding = DataBindingUtil.setContentView(this, LayoutIds.a_add_slider_m);
        // Missing keys fall back to "", so an absent base URL would produce request paths such as
        // "/add_slider.php".
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl= prefs.getString("userBaseUrl","");
        gymId = prefs.getString("gymSubsID","");
        logBy= prefs.getString("userId","");

        // A non-null extra switches the screen to edit mode; without it the form starts blank for
        // a new entry.
        sliderData= (Slider) getIntent().getSerializableExtra("sliderdata");
        if(sliderData != null){
            getSupportActionBar().setTitle(getString(StringIds.update_slider));

            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnUpdate.setVisibility(View.VISIBLE);

            sliderId= sliderData.getSliderId();
            String showText= sliderData.getActive();
            String imageUrl= sliderData.getImageUrl();
            sliderData.getStatus();
            // The active flag "1" ticks the promotional box. The click listeners later replace
            // subHeading with "1" or "0" from this box, so the box, not the third text field,
            // decides what is sent.
            if(showText.equalsIgnoreCase("1")){
                binding.chkPromotional.setChecked(true);
            }
            binding.etName.setText(sliderData.getName());
            binding.etHeading.setText(sliderData.getHeading());
            binding.etHeading1.setText(showText);
            // The stored image is shown with both memory and network caching bypassed, so a
            // just-replaced image is fetched fresh. This preview does not fill selectedImage, so
            // an update without a new pick sends no image field.
            RequestCreator requestCreator = Picasso.with(this).load(imageUrl);
            requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            requestCreator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
            requestCreator.into(binding.uploadImg);
            // The cancel icon is shown because a stored image is being previewed.
            binding.cancelImage.setVisibility(View.VISIBLE);
        }else{
            getSupportActionBar().setTitle(getString(StringIds.add_slider));

            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnUpdate.setVisibility(View.GONE);
        }
        // Each listener holds this activity and works on its fields directly.
        binding.uploadImg.setOnClickListener(new EmptyClickListener(this));

        binding.addImage.setOnClickListener(new ImagePickerClickListener(this));

        binding.cancelImage.setOnClickListener(new ClearImageClickListener(this));


        binding.btnSubmit.setOnClickListener(new AddSliderClickListener(this));


        binding.btnUpdate.setOnClickListener(new UpdateSliderClickListener(this));


    }

    @Override
    public boolean onSupportNavigateUp() {
        // An edit returns to the slider list, while a new entry returns to the dashboard.
        if(!sliderId.isEmpty()){
            startActivity(new Intent(this, AManageSlider.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }else{
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        // Navigates explicitly and finishes this screen, then still defers to the default up
        // handling for the return value.
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {

        if(!sliderId.isEmpty()){
            startActivity(new Intent(this, AManageSlider.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }else{
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    /**
     * Opens a system chooser for any image type; request code 44 is what onActivityResult matches.
     */
    void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    void showImageSourceDialog() {
        // ImageSourceDialogListener and onRequestPermissionsResult compare against these exact
        // strings, so the texts must change together.
        CharSequence[] items = new CharSequence[]{"Choose from Library", "Cancel"};
        AlertDialog.Builder imageSourceDialog = new AlertDialog.Builder(this);
        imageSourceDialog.setTitle("Add Photo!");
        imageSourceDialog.setItems(items, new ImageSourceDialogListener(this, items));
        imageSourceDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // -1 is Activity.RESULT_OK. A cancelled or failed pick returns early and leaves the
        // current image as it was.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 44) {
            setSelectedImage(result);
        }
    }



    public void addSlider() {
        // A new dialog is created on each call and stored in the shared field that the add
        // listeners dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        com.android.volley.Request<String> manageGymRequest = new AddSliderRequest(this,Request.Method.POST, (baseUrl + "/"+"add_slider.php"), new AddSliderResponseListener(this),new AddSliderErrorListener(this));
        // SliderRetryPolicy gives a 50000 ms timeout and rethrows on the first error, so a failed
        // add is not retried.
        manageGymRequest.setRetryPolicy(new SliderRetryPolicy(this));
        getRequestQueue().add(manageGymRequest);
    }




    void updateSlider() {
        // As in addSlider, the field must hold this dialog before queuing, because the update
        // listeners dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();


   com.android.volley.Request<String> manageGymRequest = new UpdateSliderRequest(this,Request.Method.POST, (baseUrl + "/"+"update_slider.php"), new UpdateSliderResponseListener(this),new UpdateSliderErrorListener(this));
        manageGymRequest.setRetryPolicy(new AddSliderRetryPolicy(this));
        getRequestQueue().add(manageGymRequest);
    }



    //Helper Class
    public static class PermissionHelper {
        @TargetApi(16)
        public static boolean checkStoragePermission(Context context) {
            // On API levels below 23, or when the permission is already granted (0 is
            // PERMISSION_GRANTED), this returns true at once.
            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                // Shows an explanation dialog if the system asks for one, otherwise requests
                // directly. Either way it returns false, so the gallery opens later from
                // onRequestPermissionsResult with code 123.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, "android.permission.READ_EXTERNAL_STORAGE")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("External storage permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new StoragePermissionClickListener(context));
                    builder.create().show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 123);
                }
                return false;
            }
            return true;
        }
    }

    private void setSelectedImage(Intent imageIntent) {
        binding.cancelImage.setVisibility(View.VISIBLE);
        // Resetting first means a missing URI or a failed decode leaves the preview blank, while
        // the cancel icon is still shown.
        selectedImage = null;
        if (imageIntent != null && imageIntent.getData() != null) {
            try {
                this.selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), imageIntent.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        binding.uploadImg.setImageBitmap(selectedImage);
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The gallery opens only for request 123, a granted first result, and a pending "Choose
        // from Library" choice.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == 0 && "Choose from Library".equals(selectedSource)) {
            openGallery();
        }
    }



    /**
     * A null bitmap yields the "empty" marker, which the click listeners turn into an omitted
     * image field. Otherwise the bitmap is PNG-compressed (the 100 quality has no effect on
     * lossless PNG) and Base64-encoded with flag 0, the DEFAULT mode that inserts line breaks.
     */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            this.emptyImageValue = "empty";
            return emptyImageValue;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), 0);
    }


}
