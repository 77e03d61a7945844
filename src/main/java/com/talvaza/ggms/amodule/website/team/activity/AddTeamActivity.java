/*
 * Form screen that creates a website team member, or edits one when started with a TeamData extra
 * under "teamdata". onCreate reads the base URLs from the "appSession" preferences, binds the
 * views and picks add or update mode. The click listener classes copy the form into this
 * activity's fields, and AddTeamRequest reads those fields when Volley builds the POST body.
 * Images come from a gallery chooser behind a storage permission check and are held in photoBitmap
 * until encodeBitmap turns them into Base64. One lazily created request queue serves both add and
 * update and is stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.website.team.activity;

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

import app.team.manage.TeamData;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddTeamActivity extends AppCompatActivity {

    EditText nameEdit, jobEdit, contentEdit;
    EditText twitterEdit, facebookEdit, gplusEdit, linkedinEdit;
    ImageView profileImageView, addImageView, cancelImageView;
    LinearLayout mainLayout;
    /**
     * Empty means add mode. onCreate sets it from TeamData in edit mode, and back and up
     * navigation use it to choose which screen to return to.
     */
    String teamId = "";
    Button submitButton, updateButton;
    /**
     * Image picked from the gallery, or null when none was chosen or it was cleared; the submit
     * listener encodes it.
     */
    Bitmap photoBitmap;
    /**
     * encodedImage holds the last encodeBitmap result. emptyImageValue is the sentinel "empty",
     * written only when encodeBitmap is given null.
     */
    String encodedImage, emptyImageValue;
    /**
     * Form values, trimmed by the submit listener and read by AddTeamRequest.getParams. image is
     * Base64 text, or "" when there is no photo.
     */
    String content, name, job, userBaseUrl, webBaseUrl, facebook, twitter, linkedin, gplus, image;
    /**
     * Remembers the dialog choice so onRequestPermissionsResult can open the gallery once the
     * permission prompt is answered.
     */
    String selectedPhotoOption;
    ProgressDialog progressDialog;
    TeamData teamData;
    private RequestQueue requestQueue;

    /**
     * Storage permission check run before the gallery opens. The context passed in must be an
     * Activity, because it is cast for the rationale and request calls.
     */
    public static class StoragePermissionHelper {

        // returns true when reading external storage is already allowed, otherwise asks for it
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(Context context) {
            // Below Android 6.0 permissions are granted at install, so the check passes at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCheck3 = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                if (permissionCheck3 != PackageManager.PERMISSION_GRANTED) {
                    // If the user denied the permission before, an explanation dialog is shown
                    // instead of the system prompt. Either way false is returned and the caller
                    // waits for the answer.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder b = new AlertDialog.Builder(context);
                        b.setCancelable(true);
                        b.setTitle("Permission necessary");
                        b.setMessage("External storage permission is necessary");
                        b.setPositiveButton(android.R.string.yes, new StoragePermissionDialogListener(context));

                        AlertDialog dialog = b.create();
                        dialog.show();
                    } else {
                        // Request code 123 is the one onRequestPermissionsResult listens for.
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

    /**
     * AddTeamPhotoChoiceListener maps the tapped index back to its label through this same array.
     */
    final void showPhotoChoiceDialog() {
        final CharSequence[] Options = new CharSequence[]{"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTeamActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(Options, new AddTeamPhotoChoiceListener(this, Options));
        builder.show();
    }

    /**
     * Sends the edit to /api/edit_team.php by POST behind an "Updating..." dialog. The request,
     * response, error and retry classes named here build the body and handle the reply.
     */
    final void updateTeam() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        com.android.volley.Request<String> updateRequest = new UpdateTeamRequest(this, Request.Method.POST,
                webBaseUrl + "/api/edit_team.php",
                new UpdateTeamResponseListener(this),
                new UpdateTeamErrorListener(this));
        updateRequest.setRetryPolicy(new UpdateTeamRetryPolicy(this));
        getRequestQueue().add(updateRequest);

    }

    /**
     * Shows the clear icon, then replaces photoBitmap with the picked image. If data is null or
     * the read fails, photoBitmap stays null while the clear icon is still shown.
     */
    private void loadGalleryImage(Intent data) {
        cancelImageView.setVisibility(View.VISIBLE);
        photoBitmap = null;
        if (data != null) {
            try {
                photoBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
            profileImageView.setImageBitmap(photoBitmap);
        }
    }

    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 44 routes the picked image to loadGalleryImage in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    private void findViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        nameEdit = findViewById(R.id.et_name);
        jobEdit = findViewById(R.id.et_job);
        contentEdit = findViewById(R.id.et_content);
        twitterEdit = findViewById(R.id.et_twitter);
        facebookEdit = findViewById(R.id.et_facebook);
        gplusEdit = findViewById(R.id.et_gplus);
        linkedinEdit = findViewById(R.id.et_linkedin);
        profileImageView = findViewById(R.id.upload_profile);
        addImageView = findViewById(R.id.add_image);
        cancelImageView = findViewById(R.id.cancle_image);
        // The clear icon stays hidden until an image is picked.
        cancelImageView.setVisibility(View.GONE);
        submitButton = findViewById(R.id.btn_submit);
        updateButton = findViewById(R.id.btn_update);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored. Code 44 is the gallery;
        // 22 goes to saveCameraImage.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 44) {
                loadGalleryImage(data);
            } else if (requestCode == 22) {
                saveCameraImage(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Edit mode returns to the team list and add mode to the dashboard; finish removes this
        // form from the back stack.
        if (!teamId.isEmpty()) {
            startActivity(new Intent(AddTeamActivity.this, ManageTeamActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AddTeamActivity.this, WDashboard.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(AddTeamActivity.this, "");
        setContentView(R.layout.wa_add_team);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both base URLs default to "" when the session has none.
        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sp.getString("userBaseUrl", "");
        webBaseUrl = sp.getString("webBaseUrl", "");
        findViews();
        // A TeamData extra switches to update mode: the submit button is hidden, the update button
        // is shown and the form is prefilled.
        teamData = (TeamData) getIntent().getSerializableExtra("teamdata");
        if (teamData != null) {
            getSupportActionBar().setTitle("Update Team");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            teamId = teamData.getTeamId();
            String name = teamData.getName();
            String detail = teamData.getDetail();
            String content = teamData.getContent();
            String imageUrl = teamData.getImageUrl();
            String note = teamData.getNote();
            String role = teamData.getRole();
            String status = teamData.getStatus();
            String address = teamData.getAddress();
            String amount = teamData.getAmount();
            nameEdit.setText(name);
            // The TeamData getters are mapped onto the form as written: detail into job, note into
            // twitter, role into facebook, status into gplus and address into linkedin.
            jobEdit.setText(detail);
            contentEdit.setText(content);
            twitterEdit.setText(note);
            facebookEdit.setText(role);
            gplusEdit.setText(status);
            linkedinEdit.setText(address);
            // Memory and network caching are both turned off, so the server's current image is
            // fetched rather than a stored copy.
            RequestCreator profileBuilder = Picasso.with(this).load(imageUrl);
            profileBuilder.memoryPolicy(MemoryPolicy.NO_CACHE);
            profileBuilder.networkPolicy(NetworkPolicy.NO_CACHE);
            profileBuilder.into(profileImageView);

        } else {
            getSupportActionBar().setTitle("Add Team");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        profileImageView.setOnClickListener(new AddTeamPhotoClickListener(this));
        addImageView.setOnClickListener(new AddTeamChooseImageClickListener(this));
        cancelImageView.setOnClickListener(new AddTeamClearImageClickListener(this));
        submitButton.setOnClickListener(new AddTeamSubmitClickListener(this));
        updateButton.setOnClickListener(new AddTeamSubmitListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The gallery opens only if the user picked it before the prompt; a denial
                    // leaves the form as it is.
                    if ("Choose from Library".equals(selectedPhotoOption)) {
                        openGallery();

                    }
                }
                return;
            }

        }
    }


    @Override
    public boolean onSupportNavigateUp() {

        // Same destination rule as onBackPressed.
        if (!teamId.isEmpty()) {
            startActivity(new Intent(AddTeamActivity.this, ManageTeamActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            startActivity(new Intent(AddTeamActivity.this, WDashboard.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Posts the form to /api/add_team.php behind a progress dialog. The submit listener must fill
     * the fields before this call, because AddTeamRequest reads them when the body is built.
     */
    public void addTeam() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        com.android.volley.Request<String> addRequest = new AddTeamRequest(this, Request.Method.POST,
                webBaseUrl + "/api/add_team.php",
                new AddTeamResponseListener(this),
                new AddTeamErrorListener(this));
        addRequest.setRetryPolicy(new AddTeamRetryPolicy(this));
        getRequestQueue().add(addRequest);

    }

    /**
     * Created on first use and then reused, so add and update share one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers. Setting it to null makes any later
        // getRequestQueue build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void saveCameraImage(Intent data) {
        // Takes the bitmap from the "data" extra and compresses it as JPEG at quality 90. It
        // writes the result to a file at the root of external storage, named after the current
        // time in milliseconds.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        try {
            // Write failures are only logged; the preview below is set either way.
            destination.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(destination)) {
                fo.write(bytes.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        profileImageView.setImageBitmap(photo);
    }

    /**
     * Returns "empty" for null. Otherwise it returns the PNG bytes at quality 100 in Base64 with
     * DEFAULT flags, which wrap the output into lines.
     */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            emptyImageValue = "empty";
            return emptyImageValue;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteOfImage = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(byteOfImage, Base64.DEFAULT);
        }
    }
}
