/*
 * Shows the website header settings (title, contact, social links, logo and favicon) loaded from
 * the server, makes them editable on request and posts changes back. onCreate reads the base URLs
 * from the "appSession" preferences, builds the Volley queue and calls loadHeader, whose response
 * listener fills the views. Tapping an image goes through chooseImage, the permission check and
 * the gallery chooser to onActivityResult. Save copies the inputs into String fields that
 * UpdateHeaderRequest reads when the request is sent, so those fields must be set before
 * updateHeader runs.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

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

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ManageHeaderActivity extends AppCompatActivity {

    /**
     * Replaced by loadHeader, the Edit action and updateHeader, and dismissed by whichever
     * listener or runnable finishes that step; starting a new step before the old dialog is
     * dismissed leaves the old instance unreachable.
     */
    ProgressDialog progressDialog;

    ImageView upload_favicon, upload_logo, add_image_fav, add_image_logo, cancle_image_fav, cancle_image_logo;
    TextView tv_editmode;
    EditText et_title, et_mobile, et_burl, et_email, et_twitter, et_facebook, et_gplus, et_insta;

    /**
     * Read from the "appSession" preferences in onCreate, defaulting to "" when absent; webBaseUrl
     * is the prefix for both API endpoints.
     */
    String userBaseUrl,webBaseUrl;

    /**
     * Trimmed input values captured when Save is chosen; UpdateHeaderRequest sends them and
     * UpdateHeaderResponseListener copies them to preferences after a successful save.
     */
    String title, phone, email, twitter, facebook, google, instagram;

    /**
     * Decoded in onSelectFromGalleryResult; each stays null until the user picks an image, and
     * encodeBitmap turns null into the "empty" marker.
     */
    Bitmap logobitmap, faviconbitmap;
    String logobase, faviconbase;
    /**
     * logobase_old is assigned only inside encodeBitmap's null branch, always to "empty";
     * logoupload and iconupload hold the Base64 to send, or "" to leave that image out of the
     * request.
     */
    String logobase_old,logoupload;
    String iconupload;

    /**
     * Set to "fav" or "logo" by the click listeners before chooseImage; any value other than "fav"
     * routes the picked image to the logo.
     */
    String pImageType = "";
    static final int REQUEST_TAKE_PHOTO = 22;
    static final int PICK_IMAGE = 44;

    /**
     * Null until onCreateOptionsMenu runs; EnableEditModeRunnable and the Save branch toggle them
     * to switch between view and edit mode.
     */
    MenuItem aMenuItemEdit, aMenuItemSave;

    private RequestQueue requestQueue;

    /**
     * Records that the library option was chosen, so onRequestPermissionsResult can reopen the
     * picker once the permission is granted.
     */
    String pSource;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_header_m);

        getSupportActionBar().setTitle("Manage Header");

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        webBaseUrl = sharedPreferences.getString("webBaseUrl", "");
        requestQueue = Volley.newRequestQueue(ManageHeaderActivity.this);

        // Runs before the views below are looked up; that works because Volley delivers the
        // response on the main thread, which cannot happen until onCreate has returned.
        loadHeader();
        tv_editmode = (TextView) findViewById(ResourceIds.tv_editmode);
        // The screen opens in view mode: every input and both image views stay disabled until
        // EnableEditModeRunnable runs, so the image click listeners only fire in edit mode.
        tv_editmode.setVisibility(View.GONE);
        et_title = (EditText) findViewById(ResourceIds.et_title);
        et_title.setEnabled(false);
        et_mobile = (EditText) findViewById(ResourceIds.et_mobile);
        et_mobile.setEnabled(false);
        et_burl = (EditText) findViewById(ResourceIds.et_burl);
        et_burl.setText(webBaseUrl);
        et_burl.setEnabled(false);
        et_email = (EditText) findViewById(ResourceIds.et_email);
        et_email.setEnabled(false);
        et_twitter = (EditText) findViewById(ResourceIds.et_twitter);
        et_twitter.setEnabled(false);
        et_facebook = (EditText) findViewById(ResourceIds.et_facebook);
        et_facebook.setEnabled(false);
        et_gplus = (EditText) findViewById(ResourceIds.et_gplus);
        et_gplus.setEnabled(false);
        et_insta = (EditText) findViewById(ResourceIds.et_insta);
        et_insta.setEnabled(false);
        upload_favicon = (ImageView) findViewById(ResourceIds.upload_favicon);
        add_image_fav = (ImageView) findViewById(ResourceIds.add_image_fav);
        cancle_image_fav = (ImageView) findViewById(ResourceIds.cancle_image_fav);
        cancle_image_fav.setVisibility(View.GONE);
        upload_favicon.setEnabled(false);
        upload_favicon.setOnClickListener(new FaviconClickListener(this));

        upload_logo = (ImageView) findViewById(ResourceIds.upload_logo);
        add_image_logo = (ImageView) findViewById(ResourceIds.add_image_logo);
        cancle_image_logo = (ImageView) findViewById(ResourceIds.cancle_image_logo);
        cancle_image_logo.setVisibility(View.GONE);
        upload_logo.setEnabled(false);
        upload_logo.setOnClickListener(new LogoClickListener(this));

    }

    private void loadHeader() {

        progressDialog = new ProgressDialog(ManageHeaderActivity.this);
        progressDialog.setTitle("Loading...");
        progressDialog.show();

        ViewHeaderRequest viewHeaderRequest = new ViewHeaderRequest(ManageHeaderActivity.this, Request.Method.POST, webBaseUrl+"/api/view_header.php", new ViewHeaderResponseListener(ManageHeaderActivity.this), new ViewHeaderErrorListener(ManageHeaderActivity.this));
        requestQueue.add(viewHeaderRequest);

    }

    /**
     * The same array goes to SourceChoiceListener, which matches the tapped label against these
     * exact strings, as onRequestPermissionsResult does, so renaming an item must be repeated in
     * both places.
     */
    final void chooseImage() {

        CharSequence[] items = {"Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(ManageHeaderActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new SourceChoiceListener(this, items));
        builder.show();
    }

    final void imageChooser() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select File"), PICK_IMAGE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);


        if (resultCode == RESULT_OK) {

            if (requestCode == PICK_IMAGE) {

                onSelectFromGalleryResult(intent);

            } else if (requestCode == REQUEST_TAKE_PHOTO) {

                onCaptureImageResult(intent);
            }
        }
    }

    private void onCaptureImageResult(Intent intent) {

        Bitmap photo = (Bitmap) intent.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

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

        upload_favicon.setImageBitmap(photo);
    }

    /**
     * The target bitmap is reset to null first, so if intent is null or decoding throws, the view
     * is cleared and Save sends nothing for that image: null encodes to "empty", which also sets
     * logobase_old to "empty", giving an empty upload field.
     */
    private void onSelectFromGalleryResult(Intent intent) {

        if (pImageType.equals("fav")){

            faviconbitmap = null;

            if (intent != null) {
                try {
                    faviconbitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(), intent.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            upload_favicon.setImageBitmap(faviconbitmap);

        }else {

            logobitmap = null;

            if (intent != null) {
                try {
                    logobitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(), intent.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            upload_logo.setImageBitmap(logobitmap);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_edit, menu);
        aMenuItemEdit = menu.findItem(ResourceIds.menu_edit);
        aMenuItemSave = menu.findItem(ResourceIds.menu_save);
        aMenuItemSave.setVisible(false);
        aMenuItemEdit.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Shows a wait dialog and posts EnableEditModeRunnable on the main thread with a 1 *
            // 1000 = 1000 ms delay; the runnable dismisses this dialog.
            case ResourceIds.menu_edit:

                progressDialog = new ProgressDialog(ManageHeaderActivity.this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                new Handler().postDelayed(new EnableEditModeRunnable(this), 1 * 1000);


                break;

            case ResourceIds.menu_save:
                // Stored in fields rather than locals because UpdateHeaderRequest.getParams reads
                // them from the activity when the request is sent.
                title = et_title.getText().toString().trim();
                phone = et_mobile.getText().toString().trim();
                email = et_email.getText().toString().trim();
                twitter = et_twitter.getText().toString().trim();
                facebook = et_facebook.getText().toString().trim();
                google = et_gplus.getText().toString().trim();
                instagram = et_insta.getText().toString().trim();

                // Trace with a new logo and no new favicon: logobase is Base64 and differs from
                // logobase_old (null or "empty"), so logoupload gets it; faviconbase becomes
                // "empty" and sets logobase_old to "empty", so iconupload is "". With neither
                // image picked, both fields end up "".
                logobase = encodeBitmap(logobitmap);
                faviconbase = encodeBitmap(faviconbitmap);
                if (!logobase.equals(logobase_old)){

                    logoupload = logobase;
                }else {
                    logoupload = "";
                }

                if (!faviconbase.equals(logobase_old)){

                    iconupload = faviconbase;
                }else {
                    iconupload = "";
                }

                // An empty title blocks the save: no request is sent, and the menu and inputs stay
                // in edit mode.
                if (title.equals("")) {
                    AddMember.showMessage(ManageHeaderActivity.this, "Title is required", "e");
                } else {

                    // The menu returns to view mode before the request completes; only a
                    // successful response disables the inputs, so after a failed save they stay
                    // enabled while Edit is shown.
                    aMenuItemSave.setVisible(false);
                    aMenuItemEdit.setVisible(true);
                    updateHeader();

                }

                break;

            case ResourceIds.home:
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return true;
    }

    /**
     * Shows an Updating dialog and posts to edit_header.php with TimeoutRetryPolicy; the load
     * request keeps Volley's default policy.
     */
    private void updateHeader(){

        progressDialog = new ProgressDialog(ManageHeaderActivity.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        Request<String> updateHeaderRequest = new UpdateHeaderRequest(ManageHeaderActivity.this, Request.Method.POST, webBaseUrl+"/api/edit_header.php", new UpdateHeaderResponseListener(ManageHeaderActivity.this), new UpdateHeaderErrorListener(ManageHeaderActivity.this));
        updateHeaderRequest.setRetryPolicy(new TimeoutRetryPolicy(ManageHeaderActivity.this));
        requestQueue.add(updateHeaderRequest);

    }

    /**
     * PNG is lossless, so the quality value 100 has no effect, and Base64.DEFAULT wraps the output
     * with line breaks. A null bitmap sets logobase_old to "empty" and returns that same marker,
     * which the save branch uses to spot an image that was not picked.
     */
    public String encodeBitmap(Bitmap bitmap) {//pass here bitmap then get in base64 encode string
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } else {
            logobase_old = "empty";
            return logobase_old;
        }
    }

    /**
     * Returns true when read-storage permission is held or the device is below API 23, where it is
     * granted at install. Otherwise it starts a request, directly or behind a rationale dialog,
     * and returns false, so the caller must wait for onRequestPermissionsResult. context must be
     * an Activity because of the cast.
     */
    public static class StoragePermissionHelper {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean checkStoragePermission(Context context) {
            boolean result = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    Activity activity = (Activity) context;

                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(true);
                        builder.setTitle("Permission necessary");
                        builder.setMessage("External storage permission is necessary");
                        builder.setPositiveButton(android.R.string.yes, new PermissionRetryListener(context));
                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                123);
                    }
                    result = false;
                } else {
                    result = true;
                }
            }
            return result;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Choose from Library".equals(pSource)) {
                        imageChooser();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }
}
