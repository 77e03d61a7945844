/*
 * Lets the user view and edit a website header: title, contact details, social links, a logo and a
 * favicon image. onCreate reads the web base URL from the appSession preferences, queues a POST
 * fetch whose listener fills the fields, and locks every input. Choosing Edit unlocks the inputs
 * after a one-second delay. Choosing Save copies the field values and Base64 images into members
 * that UpdateHeaderRequest reads when Volley builds the body. Image picking runs through a source
 * dialog, a storage-permission check and the gallery chooser, with imageTarget deciding which
 * bitmap and view receive the result. All requests share one lazily created queue.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;


public class ManageHeaderActivity extends AppCompatActivity {

    /**
     * photoSource records the chosen dialog item so that onRequestPermissionsResult can open the
     * gallery after a late grant. imageTarget is "fav" for the favicon; any other value sends a
     * picked image to the logo.
     */
    String photoSource,imageTarget="";
    ImageView logoView, titleIconView,logoAddView, titleIconAddView,logoCancelView,titleIconCancelView;
    /**
     * emptyImageMarker stays null until encodeBitmapToBase64 first sees a null bitmap, then holds
     * "empty". logoUpload and titleIconUpload hold either Base64 text or an empty string, which
     * means that image is left out of the update.
     */
    String logoBase64, titleIconBase64, emptyImageMarker,userBaseUrl, webBaseUrl,
            title, email, phoneNo , fbLink,
            twitterLink , googlePlusLink , instLink ,logoUpload ,titleIconUpload;
    /**
     * Bitmaps picked from the gallery in this session; null means there is nothing new to upload
     * for that image.
     */
    Bitmap logoBitmap, titleIconBitmap;


    /**
     * Shared by the loading, edit and save flows. Each flow overwrites it, and the listeners
     * dismiss whichever dialog it holds at that moment.
     */
    ProgressDialog progressDialog;

    /**
     * Created on first use by getRequestQueue() and released in onDestroy().
     */
    private RequestQueue requestQueue;

    TextView editModeText;
    EditText titleEdit, mobileEdit, baseUrlEdit, emailEdit, twitterEdit, facebookEdit, googlePlusEdit,instagramEdit;

    /**
     * Assigned in onCreateOptionsMenu(). EnableEditModeTask and the save branch toggle them so
     * that only one of Edit or Save is visible.
     */
    MenuItem menuSaveItem, menuEditItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(ManageHeaderActivity.this,"");
        setContentView(R.layout.wa_manage_header);
        getSupportActionBar().setTitle("Manage Header");

        //Fetch Web Base Url and User Base Url from ShredPreference
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = preferences.getString("userBaseUrl", "");
        webBaseUrl = preferences.getString("webBaseUrl", "");

        // The fetch is only queued here. Volley delivers its response on the main thread after
        // onCreate returns, so the listener finds the views below already assigned.
        loadHeader();

        editModeText = (TextView) findViewById(R.id.tv_editmode);
        editModeText.setVisibility(View.GONE);

        titleEdit = (EditText) findViewById(R.id.et_title);
        titleEdit.setEnabled(false);

        mobileEdit = (EditText) findViewById(R.id.et_mobile);
        mobileEdit.setEnabled(false);

        // The base URL is shown for reference only. The edit-mode code here never enables this
        // field, and getParams() does not send it.
        baseUrlEdit = (EditText) findViewById(R.id.et_burl);
        baseUrlEdit.setText(webBaseUrl);
        baseUrlEdit.setEnabled(false);

        emailEdit = (EditText) findViewById(R.id.et_email);
        emailEdit.setEnabled(false);

        twitterEdit = (EditText)findViewById(R.id.et_twitter);
        twitterEdit.setEnabled(false);

        facebookEdit = (EditText)findViewById(R.id.et_facebook);
        facebookEdit.setEnabled(false);

        googlePlusEdit = (EditText)findViewById(R.id.et_gplus);
        googlePlusEdit.setEnabled(false);

        instagramEdit = (EditText)findViewById(R.id.et_insta);
        instagramEdit.setEnabled(false);


        titleIconView = (ImageView) findViewById(R.id.upload_favicon);
        titleIconAddView = (ImageView)findViewById(R.id.add_image_fav);
        titleIconCancelView = (ImageView) findViewById(R.id.cancle_image_fav);
        titleIconCancelView.setVisibility(View.GONE);
        // The image views start disabled, so their click listeners stay inert until
        // EnableEditModeTask enables them.
        titleIconView.setEnabled(false);
        titleIconView.setOnClickListener(new FaviconClickListener(this));

        logoView = (ImageView) findViewById(R.id.upload_logo);
        logoAddView = (ImageView)findViewById(R.id.add_image_logo);
        logoCancelView = (ImageView) findViewById(R.id.cancle_image_logo);
        logoCancelView.setVisibility(View.GONE);
        logoView.setEnabled(false);
        logoView.setOnClickListener(new LogoClickListener(this));



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit, menu);

        menuEditItem = menu.findItem(R.id.menu_edit);
        menuSaveItem = menu.findItem(R.id.menu_save);
        // The menu starts in view mode with only Edit shown.
        menuSaveItem.setVisible(false);
        menuEditItem.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.menu_edit:
                // EnableEditModeTask dismisses this dialog when the Handler, bound to the main
                // thread's looper, runs it about 1000 ms later.
                progressDialog = new ProgressDialog(ManageHeaderActivity.this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                new Handler().postDelayed(new EnableEditModeTask(ManageHeaderActivity.this), 1000);
                return true;
            case R.id.menu_save:

                // Values are copied into members because UpdateHeaderRequest.getParams() and
                // UpdateHeaderResponseListener read them later.
                title = titleEdit.getText().toString().trim();
                phoneNo = mobileEdit.getText().toString().trim();
                email = emailEdit.getText().toString().trim();
                twitterLink = twitterEdit.getText().toString().trim();
                fbLink = facebookEdit.getText().toString().trim();
                googlePlusLink = googlePlusEdit.getText().toString().trim();
                instLink = instagramEdit.getText().toString().trim();
                // A null bitmap encodes to "empty" and sets emptyImageMarker, so the comparisons
                // below turn an image that was not picked into an empty upload string. For
                // example, a new logo with no new favicon gives logoUpload the PNG text and
                // titleIconUpload "". If neither bitmap is null, the marker may still be null;
                // equals(null) is false, so both images are uploaded.
                logoBase64 = encodeBitmapToBase64(logoBitmap);
                titleIconBase64 = encodeBitmapToBase64(titleIconBitmap);

                if(!logoBase64.equals(emptyImageMarker)){
                    logoUpload = logoBase64;
                }else {
                    logoUpload = "";
                }

                if(!titleIconBase64.equals(emptyImageMarker)){
                    titleIconUpload = titleIconBase64;
                }else {
                    titleIconUpload = "";
                }


                // Validation runs after the members are updated, so a rejected save leaves them
                // holding the typed values, keeps edit mode on and keeps Save visible.
                if(title.equals("")){
                    AddMember.showMessage(this, "Title is required", "e");
                }
                else
                {
                    // The menu returns to view mode before the request is sent. Only
                    // UpdateHeaderResponseListener locks the fields again, and only on success.
                    menuSaveItem.setVisible(false);
                    menuEditItem.setVisible(true);
                    updateHeader();
                }
                return true;
            default:
                // Unknown items are reported as handled without any further action.
                return true;
        }
    }

    /**
     * Sends the form to edit_header.php with method code 1 and HeaderRetryPolicy. The parameters
     * come from UpdateHeaderRequest.getParams().
     */
    private void updateHeader(){
        progressDialog = new ProgressDialog(ManageHeaderActivity.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        Request<String> stringRequest = new UpdateHeaderRequest(ManageHeaderActivity.this, Request.Method.POST, webBaseUrl + "/api/edit_header.php",
                new UpdateHeaderResponseListener(ManageHeaderActivity.this),
                new UpdateHeaderErrorListener(ManageHeaderActivity.this));
        // Replacing the default policy means the first failure ends the request.
        stringRequest.setRetryPolicy(new HeaderRetryPolicy(ManageHeaderActivity.this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Encodes the image as lossless PNG, where the quality value has no effect, and returns Base64
     * with DEFAULT flags, which insert line breaks. A null image returns the "empty" marker
     * instead.
     */
    public String encodeBitmapToBase64(Bitmap image){

        if(image==null){
            // Recording the marker here is what lets the save branch recognise, by comparison, an
            // image that was not picked.
            return (emptyImageMarker = "empty");
        }
        else{
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
            byte[] byteArray = byteArrayOS.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        }

    }

    /**
     * Decides whether the gallery can open now. On API 23 and later without READ_EXTERNAL_STORAGE,
     * it either shows a rationale dialog or requests the permission directly, and returns false in
     * both cases. The user's answer then arrives in onRequestPermissionsResult under this request
     * code.
     */
    public static class StoragePermissionHelper{

        /**
         * Links requests made here and in StoragePermissionRequestListener to the check in
         * onRequestPermissionsResult.
         */
        static final int MY_PERMISSION_REQUEST_CODE_STORAGE = 123;

        @SuppressLint("ObsoleteSdkInt")
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(final Context context)
        {
            int currentApiVersion = Build.VERSION.SDK_INT;
            // Below Marshmallow, permissions are granted at install time, so true is returned
            // without a check.
            if(currentApiVersion >= Build.VERSION_CODES.M)
            {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)
                {
                    // The context is cast to Activity, so callers must pass an Activity.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.READ_EXTERNAL_STORAGE))
                    {
                        // Explain why the permission is needed; the dialog's button requests it.
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new StoragePermissionRequestListener(context));
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    }
                    else
                    {
                        ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_CODE_STORAGE);
                    }
                    // false tells the caller not to open the gallery yet.
                    return false;
                }
                else
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }
    }

    //Ask where the image should be picked from
    final void showImageSourceDialog(){
        // The item texts double as the keys that PhotoSourceClickListener and
        // onRequestPermissionsResult compare against. Renaming one means updating those string
        // checks too.
        final CharSequence[] items = { "Choose from Library", "Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new PhotoSourceClickListener(this, items));
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The gallery opens only if the first result is a grant and the dialog recorded a library
        // choice. An empty result array, which the platform sends when the request is interrupted,
        // does nothing.
        if (requestCode == StoragePermissionHelper.MY_PERMISSION_REQUEST_CODE_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && ("Take Photo".equals(photoSource) || "Choose from Library".equals(photoSource))) {
                openGallery();
            }
        }
    }


    //Open gallery
    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 44 routes the chosen image to loadPickedImage() through onActivityResult().
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed pickers are ignored, leaving the current bitmap and view unchanged.
        if (resultCode ==RESULT_OK) {

            if (requestCode == 44) {
                loadPickedImage(data);
            } else if (requestCode == 22) {
                saveCapturedPhoto(data);
            }
        }
    }

    //Save the camera thumbnail to external storage and show it
    private void saveCapturedPhoto(Intent data) {
        // The thumbnail from the "data" extra is written as JPEG at quality 90 to a file in
        // external storage named after the current time in milliseconds, then shown in the favicon
        // view. A write failure is only logged, and the image is still shown.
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
        titleIconView.setImageBitmap(thumbnail);
    }

    //Show image from gallery
    private void loadPickedImage(Intent data) {
        // Each branch clears its bitmap first. A missing intent or a failed read therefore leaves
        // that image null, shows an empty view and makes the next save leave the image out.
        if(imageTarget.equals("fav")) {

            titleIconBitmap = null;

            if (data != null) {
                try {
                    // getBitmap reads the full-size image from the returned content URI on the
                    // main thread.
                    titleIconBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            titleIconView.setImageBitmap(titleIconBitmap);

        }
        else
        {
            logoBitmap = null;

            if (data != null) {
                try {
                    logoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            logoView.setImageBitmap(logoBitmap);
        }
    }

    /**
     * Fetches the saved header with a POST to view_header.php. ViewHeaderRequest adds no
     * parameters, and its listener fills the form.
     */
    private void loadHeader() {
        progressDialog = new ProgressDialog(ManageHeaderActivity.this);
        progressDialog.setTitle("Loading...");
        progressDialog.show();

        ViewHeaderRequest stringRequest = new ViewHeaderRequest(ManageHeaderActivity.this, Request.Method.POST, webBaseUrl+"/api/view_header.php",
                new ViewHeaderResponseListener(ManageHeaderActivity.this),
                new ViewHeaderErrorListener(ManageHeaderActivity.this));

        getRequestQueue().add(stringRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Both Up and Back start WDashboard with a left-slide transition and finish this screen,
        // instead of returning through the back stack.
        startActivity(new Intent(ManageHeaderActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ManageHeaderActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Lazy creation lets onDestroy() release the queue; any later call builds a fresh one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ManageHeaderActivity.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads once the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
