/*
 * Transformation tracker screen that lists image entries and lets the member add a new photo from
 * a bottom sheet. onCreate reads the base URL, gym id and user id from preferences, sets up the
 * list and calls loadDiet. loadDiet fills the adapter with three fixed sample items and then sends
 * a JSON array request to the my_diet endpoint through the queue kept in requestQueue. onDestroy
 * stops that queue. checkPermissionsAndPick makes sure storage and camera permissions are granted
 * before showing a camera-or-gallery chooser. captureFromCamera and pickFromGallery start the pick
 * with codes 22 and 44. onActivityResult routes the result to a handler that shows it in userImage
 * and keeps it in bitmap for encodeBitmap.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.adapter.transform.TransformImageAdapter;
import app.adapter.transform.TransformImageItem;

public class TransformAct extends AppCompatActivity {
    String baseUrl, userId, gymId;
    ProgressDialog progressDialog;
    RecyclerView recyclerView;
    TransformImageAdapter adapter;
    /**
     * Backs adapter; loadDiet replaces it with a new list on every call.
     */
    List<TransformImageItem> dietList;
    BottomSheetDialog bottomSheet;
    ImageView userImage, previewImage;
    /**
     * Written only by encodeBitmap, which sets it to "empty" when given no bitmap.
     */
    String encodeStatus;
    /**
     * Last picked image; each camera or gallery result first resets it to null.
     */
    Bitmap bitmap;
    String label = "";
    String gymKey;
    String imageUrl;
    /**
     * Kept so that onDestroy can stop the queue that loadDiet created.
     */
    com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.a_transformation_m);
        getSupportActionBar().setTitle(getString(StringIds.tran_tracker));

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        SharedPreferences userPreferences = getSharedPreferences("userappSession", MODE_PRIVATE);
        userId = userPreferences.getString("userId", "");
        userPreferences.getString("userName", "");
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_trasform);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TransformAct.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        loadDiet();

    }

    /**
     * Nothing in this method dismisses the progress dialog it shows; the response and error
     * listeners are handed this activity and can reach progressDialog.
     */
    private void loadDiet() {
        dietList = new ArrayList<TransformImageItem>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.loading_please_wait));
        progressDialog.show();
        String url = baseUrl + "/my_diet.php?member_id=" + userId + "&gymid=" + gymId;

        // Sample entries shown in the list
        dietList.add(new TransformImageItem("1", "ONE", formatDate("2019-07-02"),"https://images.indianexpress.com/2018/10/salman-khan-759.jpg?w=759&h=422&imflag=true"));
        // All three sample items carry the same id, title, formatted date and image address.
        dietList.add(new TransformImageItem("1", "ONE", formatDate("2019-07-02"),"https://images.indianexpress.com/2018/10/salman-khan-759.jpg?w=759&h=422&imflag=true"));
        dietList.add(new TransformImageItem("1", "ONE", formatDate("2019-07-02"),"https://images.indianexpress.com/2018/10/salman-khan-759.jpg?w=759&h=422&imflag=true"));

        // The adapter is attached before the request goes out, so the sample items are on screen
        // while the request is in flight.
        adapter = new TransformImageAdapter(TransformAct.this, dietList);
        recyclerView.setAdapter(adapter);

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url, new TransformResponseListener(this), new TransformErrorListener(this));
        // Each call builds a fresh queue and overwrites the field, so onDestroy stops only the
        // latest one.
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(TransformAct.this);
        requestQueue.add(request);

    }

    @Override
    protected void onDestroy() {
        // The field is null only if loadDiet never ran. Stopping the queue before super.onDestroy
        // halts its dispatchers, so queued requests whose listeners hold this activity are not
        // processed afterwards.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(MenuResources.menu_add_item, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item, home and any other item all report the selection as handled, because the
        // method returns true in every case.
        if (item.getItemId() == ResourceIds.menu_addItem) {
            showAddBottomSheet();
        } else if (item.getItemId() == android.R.id.home) {

            // Home goes up to the parent activity declared for this one.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }

    private void showAddBottomSheet() {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the bottom sheet supplies the container when setContentView is
        // called below.
        View view = layoutInflater.inflate(LayoutIds.bottomsheet_add_transform_m, null);
        userImage = (ImageView) view.findViewById(ResourceIds.user_img);
        previewImage = (ImageView) view.findViewById(ResourceIds.cancle_image);
        ImageView addImageView = (ImageView) view.findViewById(ResourceIds.add_image);
        // The preview view stays hidden until an image result arrives and one of the result
        // handlers shows it.
        previewImage.setVisibility(View.GONE);
        addImageView.setOnClickListener(new TransformClickListener(this));

        View button_cancel = view.findViewById(ResourceIds.button_cancel);
        View button_submit = view.findViewById(ResourceIds.button_submit);

        TransformDialogDismissListener cancelListener= new TransformDialogDismissListener(this);
        button_cancel.setOnClickListener(cancelListener);
        TransformImageClickListener submitListener= new TransformImageClickListener(this);
        button_submit.setOnClickListener(submitListener);
        // A new sheet is built on every call and stored in bottomSheet, which onSubmitSuccess
        // later dismisses.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    final void checkPermissionsAndPick() {
        // Below Android 6.0 permissions are granted at install, so the chooser opens directly. On
        // newer versions storage is checked first, then camera. Each grant comes back through
        // onRequestPermissionsResult and re-enters this method, so both permissions must be held
        // before the chooser appears.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showImageChooser();
        }else if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Code 123 marks the storage request and 1000 the camera request when the results come
            // back.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else if (checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
        } else {
            showImageChooser();
        }
    }

    private void showImageChooser() {
        // The same array backs the dialog items and is passed to the listener that receives the
        // tapped index.
        final CharSequence[] choiceList = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        ImageSourceDialogListener chooserListener= new ImageSourceDialogListener(this,choiceList);
        builder.setItems(choiceList, chooserListener);
        builder.show();
    }

    final void onSubmitSuccess() {
        // Requires bottomSheet to have been created by showAddBottomSheet; the "s" code is passed
        // on to showMessage as it is.
        bottomSheet.dismiss();
        AddMember.showMessage(this, "Submit Success", "s");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty result array means the request was cancelled and is treated as a denial.
        // Request codes other than 123 and 1000 are ignored.
        String s = "i";
        String message = "Permission Denied!";
        if (requestCode != 123) {
            if (requestCode == 1000) {
                // A grant re-runs checkPermissionsAndPick, which then asks for the next missing
                // permission or opens the chooser.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissionsAndPick();
                } else {
                    AddMember.showMessage(this, message, s);
                }
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermissionsAndPick();
        } else {
            AddMember.showMessage(this, message, s);
        }
    }
    final void captureFromCamera() {
        // This is the standard image capture action; with no output URI given, the camera returns
        // a small thumbnail in the "data" extra, which handleCameraResult reads.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, 22);
    }

    final void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // GET_CONTENT with an image MIME type returns the chosen item's content URI as the result
        // intent's data.
        intent.setAction("android.intent.action.GET_CONTENT");
        Intent chooser = Intent.createChooser(intent, "Select File");
        startActivityForResult(chooser, 44);

    }

    /**
     * Shows the preview and puts the thumbnail into userImage; a null result intent leaves bitmap
     * null and clears the image.
     */
    private void handleCameraResult(Intent data) {
        previewImage.setVisibility(View.VISIBLE);
        bitmap = null;
        if (data != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        }
        userImage.setImageBitmap(bitmap);
    }

    /**
     * Loads the full-size image from the returned content URI; if reading fails, bitmap stays null
     * and userImage is cleared.
     */
    private void handleGalleryResult(Intent data) {
        previewImage.setVisibility(View.VISIBLE);
        bitmap = null;
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        userImage.setImageBitmap(bitmap);
    }

    /**
     * Returns the bitmap's lossless PNG bytes as Base64 text, and Base64.DEFAULT breaks the text
     * into lines. A null bitmap returns "empty" and also records it in encodeStatus.
     */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return encodeStatus = "empty";
        }
        ByteArrayOutputStream bAOutstream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bAOutstream);
        byte[] array = bAOutstream.toByteArray();
        return Base64.encodeToString(array, Base64.DEFAULT);
    }

    /**
     * Converts "yyyy-MM-dd" text to a short month name, a two-digit day and a four-digit year.
     * Month names follow the device's default locale, and input that does not parse returns an
     * empty string.
     */
    public String formatDate(String date) {

        String formatedDate = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");

        try {
            Date parsedDate = inputFormat.parse(date);
            formatedDate = outputFormat.format(parsedDate);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These codes must match the ones that captureFromCamera and pickFromGallery start their
        // activities with.
        int cameraCapturedImage = 22;
        int galsseryCapturedImage = 44;
        // Cancelled picks leave the sheet as it was.
        if (resultCode == RESULT_OK) {

            if (requestCode == galsseryCapturedImage) {
                handleGalleryResult(data);
            } else if (requestCode == cameraCapturedImage) {
                handleCameraResult(data);

            }


        }
    }
}
