/*
 * Hosts one team-member form that serves both adding and editing. onCreate reads the base URLs
 * from the "appSession" preferences. When a Team arrives in the "teamdata" extra, it switches to
 * edit mode: it fills the fields and shows the update button in place of submit. The click
 * listeners copy the trimmed fields and the Base64 image into this activity's package-visible
 * fields, then call addTeam or updateTeam, whose requests read those fields back. The picked image
 * lives in bitmap, and gallery access passes through StoragePermissionHelper (code 123) before
 * openGallery (code 44).
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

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

import app.team.manage2.Team;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddTeamActivity extends AppCompatActivity {

    ImageView profileImageView, addImageView, cancelImageView;
    EditText nameEdit, jobEdit, contentEdit, twitterEdit, facebookEdit, googleEdit, linkedinEdit;
    Button submitButton, updateButton;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    /**
     * Snapshot of the form taken by the click listeners just before a request. AddTeamRequest
     * reads these when Volley builds the body, so they must be set before addTeam is called.
     */
    String memberName, job, content, twitter, facebook, google, linkedin;
    /**
     * imageData is the value sent as the image parameter, or "" when there is none. emptyImageCode
     * is assigned only by encodeBitmap on its null path, and the listeners compare against it.
     * selectedOption remembers the chooser item so the gallery can open after a permission grant.
     */
    String selectedOption, imageData, encodedImage, emptyImageCode;

    /**
     * Read once in onCreate; a missing key gives an empty string, so a request URL is then just
     * the path such as "/api/add_team.php".
     */
    String userBaseUrl, webBaseUrl;

    /**
     * Image picked from the gallery, where null means there is nothing to upload;
     * ClearImageClickListener and a successful add set it back to null.
     */
    Bitmap bitmap;

    /**
     * Stays "" in add mode and holds the edited team's id in edit mode; back and up navigation
     * pick their destination by whether it is empty.
     */
    String teamId = "";
    Team team;

    private RequestQueue requestQueue;

    /**
     * Creates the queue on first use, so after onDestroy has nulled it a later call builds a fresh
     * one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AddTeamActivity.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatcher threads, and nulling the field lets
        // getRequestQueue build a new queue if one is needed again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * ImagePickerDialogListener matches the tapped item by its text, so these strings must stay
     * identical to the ones it checks.
     */
    void showImageChooser() {
        final CharSequence[] items = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTeamActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new ImagePickerDialogListener(this, items));
        builder.show();
    }

    /**
     * The dialog is stored in the shared progressDialog field so that UpdateTeamResponseListener
     * or UpdateTeamErrorListener can dismiss it when the POST completes.
     */
    void updateTeam() {

        progressDialog = new ProgressDialog(AddTeamActivity.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        Request<String> stringRequest = new UpdateTeamRequest(this, Request.Method.POST, webBaseUrl + "/api/edit_team.php",
                new UpdateTeamResponseListener(this), new UpdateTeamErrorListener(this));
        stringRequest.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Any image type is offered through a chooser, and request code 44 is the one onActivityResult
     * routes to galleryImageData.
     */
    void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    /**
     * Must run after setContentView, since findViewById needs the inflated layout.
     */
    private void bindViews() {
        mainLayout = findViewById(ResourceIds.mainll);
        nameEdit = findViewById(ResourceIds.et_name);
        jobEdit = findViewById(ResourceIds.et_job);
        contentEdit = findViewById(ResourceIds.et_content);
        twitterEdit = findViewById(ResourceIds.et_twitter);
        facebookEdit = findViewById(ResourceIds.et_facebook);
        googleEdit = findViewById(ResourceIds.et_gplus);
        linkedinEdit = findViewById(ResourceIds.et_linkedin);

        profileImageView = findViewById(ResourceIds.upload_profile);
        addImageView = findViewById(ResourceIds.add_image);
        cancelImageView = findViewById(ResourceIds.cancle_image);
        // The cancel icon starts hidden and becomes visible only once galleryImageData runs.
        cancelImageView.setVisibility(View.GONE);

        submitButton = findViewById(ResourceIds.btn_submit);
        updateButton = findViewById(ResourceIds.btn_update);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 44: picked from gallery, 22: captured by camera
        if (resultCode == RESULT_OK) {
            // Reached only for RESULT_OK, so a cancelled pick leaves the current image and bitmap
            // as they were.
            if (requestCode == 44)
                galleryImageData(intent);
            else if (requestCode == 22)
                cameraImageData(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back returns to the team list, otherwise to the dashboard; finish removes
        // this form from the back stack either way.
        if (!teamId.isEmpty()) {
            Intent intent = new Intent(AddTeamActivity.this, ManageTeamActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(AddTeamActivity.this, WDashboard.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_add_team_m);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final SharedPreferences prefs =
                AddTeamActivity.this.getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = prefs.getString("userBaseUrl", "");
        webBaseUrl = prefs.getString("webBaseUrl", "");

        bindViews();

        // A Team passed under "teamdata" puts the screen in edit mode; without one it stays in add
        // mode with the submit button.
        team = (Team) getIntent().getSerializableExtra("teamdata");
        if (team != null) {
            getSupportActionBar().setTitle("Update Team");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);

            teamId = team.getId();

            String name = team.getName();
            String job = team.getSubtitle();
            String content = team.getContent();
            String image = team.getImageUrl();
            // The social links come from differently named Team getters: twitter from description,
            // facebook from email, google from note and linkedin from website.
            String twitter = team.getDescription();
            String facebook = team.getEmail();
            String google = team.getNote();
            String linkedin = team.getWebsite();
            String status = team.getStatus();

            nameEdit.setText(name);
            jobEdit.setText(job);
            contentEdit.setText(content);
            twitterEdit.setText(twitter);
            facebookEdit.setText(facebook);
            googleEdit.setText(google);
            linkedinEdit.setText(linkedin);

            RequestCreator requestCreator = Picasso.with(this).load(image);

            // Skipping both the memory and disk caches makes the view show the image as currently
            // served rather than a copy cached before an edit.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);

            // Only the view is filled and bitmap stays null, so unless a new image is picked,
            // UpdateClickListener sets imageData to "".
            requestCreator.into(profileImageView);
        } else {
            getSupportActionBar().setTitle("Add Team");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        profileImageView.setOnClickListener(new ProfileImageClickListener(this));

        addImageView.setOnClickListener(new OpenImageDialogListener(this));

        cancelImageView.setOnClickListener(new ClearImageClickListener(this));

        submitButton.setOnClickListener(new SubmitClickListener(this));

        updateButton.setOnClickListener(new UpdateClickListener(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // 123 is the request code StoragePermissionHelper uses; a denial or an empty result array
        // does nothing.
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The gallery opens after a grant only if the library item was the one tapped,
                    // which ImagePickerDialogListener records.
                    if ("Choose from Library".equals(selectedOption)) {
                        openGallery();
                    }
                }
            }
        }
    }

    private void galleryImageData(Intent data) {

        // The cancel icon is shown before decoding, even when data is null.
        cancelImageView.setVisibility(View.VISIBLE);
        bitmap = null;
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If getBitmap threw, bitmap is still null here, and passing null clears the image
            // view.
            profileImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same destination choice as onBackPressed, followed by the superclass result.
        if (!teamId.isEmpty()) {
            Intent intent = new Intent(AddTeamActivity.this, ManageTeamActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(AddTeamActivity.this, WDashboard.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * The click listener must have filled the form fields and imageData first, because
     * AddTeamRequest reads them when the body is built. AddTeamResponseListener or
     * AddTeamErrorListener later dismisses this dialog.
     */
    public void addTeam() {
        progressDialog = new ProgressDialog(AddTeamActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Request<String> stringRequest = new AddTeamRequest(this, Request.Method.POST, webBaseUrl + "/api/add_team.php",
                new AddTeamResponseListener(this), new AddTeamErrorListener(this));
        // AddTeamRetryPolicy rethrows the first error, so a failure reaches AddTeamErrorListener
        // without a second attempt.
        stringRequest.setRetryPolicy(new AddTeamRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Takes the thumbnail from the result's "data" extra and writes it as JPEG at quality 90 to a
     * file in external storage named by the current time in milliseconds, for example
     * 1700000000000.jpg. It then shows the thumbnail in the profile view.
     */
    private void cameraImageData(Intent intent) {
        Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File cameraImage = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // Any write failure is only logged, and the thumbnail is still shown.
        try {
            cameraImage.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(cameraImage)) {
                fo.write(bytes.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        profileImageView.setImageBitmap(bitmap);
    }

    /**
     * For a null bitmap it returns the marker "empty" and stores it in emptyImageCode. Otherwise
     * it compresses to PNG, which ignores the quality of 100 because PNG is lossless, and encodes
     * with Base64.DEFAULT, which wraps the output into lines.
     */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            emptyImageCode = "empty";
            return emptyImageCode;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
    }

    /**
     * Returns true when reading external storage is already allowed. Otherwise it starts a request
     * or shows an explanation and returns false, leaving onRequestPermissionsResult to open the
     * gallery later.
     */
    public static class StoragePermissionHelper {
        @TargetApi(16)
        public static boolean checkPermission(final Context context) {
            int currentAPIVersion = Build.VERSION.SDK_INT;
            // Below Android 6.0, permissions are granted at install time, so no runtime check is
            // made.
            if (currentAPIVersion >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Both this cast and the one below require context to be an Activity.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // After an earlier denial, an explanation dialog is shown instead of a
                        // direct request, and StoragePermissionListener handles its button.
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new StoragePermissionListener(context));
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        // 123 must match the case handled in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                123);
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
