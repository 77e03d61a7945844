/*
 * Provides one screen that both creates and edits a website product: when the launching intent
 * carries a Product under "productdata" the form is prefilled and the update button is shown,
 * otherwise the submit button is. Views are bound and the category request is sent before the
 * intent is read, and the spinner stays disabled until CategoriesListener fills categoryNames and
 * categoryIds. The listener classes in this package read and write this activity's package-visible
 * fields directly. The click listeners copy the form into productName, productContent and
 * imageToUpload and then call addProduct or updateProduct, whose request objects read those same
 * fields when Volley builds the body. One lazily created Volley queue serves every request and is
 * stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;
import app.product.manage2.Product;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AddProductActivity extends AppCompatActivity {
    EditText nameInput;
    EditText contentInput;
    Spinner categorySpinner;
    ImageView productImageView;
    ImageView addImageView;
    ImageView cancelImageView;
    Button submitButton;
    Button updateButton;
    LinearLayout mainLayout;
    ProgressDialog progressDialog;
    /**
     * Image picked from the gallery, or null when none is picked, a decode failed or it was
     * cleared; null makes encodeBitmap return the "empty" marker, so no picture is sent.
     */
    Bitmap selectedBitmap;
    /**
     * Parallel to categoryIds and filled by CategoriesListener: index 0 holds the "Select
     * Category" placeholder, and each later index pairs a name with the id at the same index.
     */
    ArrayList<String> categoryNames;
    /**
     * Index 0 is the empty id that goes with the placeholder, which is why the click listeners
     * reject an empty categoryId.
     */
    ArrayList<String> categoryIds;
    ArrayAdapter<String> categoryAdapter;
    /**
     * Non-null only in edit mode, taken from the "productdata" intent extra.
     */
    Product productData;
    /**
     * Remembers the option picked in the image dialog so onRequestPermissionsResult can open the
     * gallery once storage permission arrives.
     */
    String imageSourceChoice;
    String webBaseUrl;
    String userBaseUrl;
    /**
     * Empty in add mode and the product's id in edit mode; back and up navigation and
     * CategoriesListener test it to tell the two modes apart.
     */
    String productId = "";
    /**
     * Category name of the product being edited, which CategoriesListener looks up in the adapter
     * to preselect the spinner.
     */
    String originalCategoryName;
    String productName;
    String productContent;
    /**
     * Checked by both click listeners (empty means no category was chosen), and ProductRequest
     * sends it as "category", with categoryName as "cat_name".
     */
    String categoryId;
    String categoryName;
    String encodedBitmap;
    /**
     * Set to "empty" by encodeBitmap when there is no bitmap; the click listeners compare the
     * encoded result against it to detect the no-image case.
     */
    String emptyBitmapMarker;
    /**
     * Base64 PNG text to send, or an empty string when there is no picture; ProductRequest leaves
     * the "image" parameter out when it is empty.
     */
    String imageToUpload;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(AddProductActivity.this,"");
        setContentView(R.layout.wa_add_product_m);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both base URLs come from the "appSession" preferences; a missing key gives an empty
        // string, so the request URLs would then hold only their path.
        SharedPreferences sp = AddProductActivity.this.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sp.getString("userBaseUrl","");
        webBaseUrl = sp.getString("webBaseUrl","");

        // initViews already queues the category request, so webBaseUrl has to be read before this
        // call.
        initViews();

        // A null extra means add mode; a Product means edit mode.
        productData = (Product) getIntent().getSerializableExtra("productdata");

        if (productData != null) {
            getSupportActionBar().setTitle("Update Product");

            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);

            productId = productData.getId();
            String name = productData.getName();
            String content = productData.getContent();
            originalCategoryName = productData.getCategoryName();
            String image = productData.getImage();
            productData.getStatus();

            nameInput.setText(name);
            contentInput.setText(content);

            // An image value ending in "/" carries no file name, so the placeholder is shown
            // instead of a download; for example a value ending "images/" shows upload_image,
            // while one ending "images/p.png" is fetched.
            if (image.substring(image.length() - 1).equals("/")) {
                productImageView.setImageResource(R.drawable.upload_image);
                selectedBitmap = null;
            }
            else {
                // Memory and network caching are both off, so a picture replaced on the server
                // under the same URL is fetched again rather than served from cache. Only the view
                // gets the picture; selectedBitmap stays null, so an update sends no image unless
                // a new one is picked.
                RequestCreator requestCreator = Picasso.with(AddProductActivity.this).load(image);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.into(productImageView);
            }
        }
        else {
            getSupportActionBar().setTitle("Add Product");

            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // Each listener is handed this activity and works on its fields.
        productImageView.setOnClickListener(new ImageClickListener(AddProductActivity.this));
        addImageView.setOnClickListener(new ChooseImageClickListener(AddProductActivity.this));
        cancelImageView.setOnClickListener(new ClearImageClickListener(AddProductActivity.this));
        submitButton.setOnClickListener(new AddProductClickListener(AddProductActivity.this));
        updateButton.setOnClickListener(new UpdateProductClickListener(AddProductActivity.this));

        // Created after loadCategories was queued in initViews; this still works because Volley
        // posts responses to the main thread, where they run only after onCreate returns.
        categoryNames = new ArrayList<String>();
        categoryIds = new ArrayList<String>();
        categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(AddProductActivity.this));
    }

    private void initViews() {
        mainLayout = AddProductActivity.this.findViewById(R.id.mainll);
        categorySpinner = AddProductActivity.this.findViewById(R.id.sp_category);
        nameInput = AddProductActivity.this.findViewById(R.id.prd_name);
        contentInput = AddProductActivity.this.findViewById(R.id.et_content);
        productImageView = AddProductActivity.this.findViewById(R.id.upload_img);
        addImageView = AddProductActivity.this.findViewById(R.id.add_image);
        cancelImageView = AddProductActivity.this.findViewById(R.id.cancle_image);

        // Hidden until a gallery image loads; loadGalleryImage shows it and
        // ClearImageClickListener hides it again.
        cancelImageView.setVisibility(View.GONE);

        submitButton = AddProductActivity.this.findViewById(R.id.btn_submit);
        updateButton = AddProductActivity.this.findViewById(R.id.btn_update);

        // Kept disabled until CategoriesListener installs the adapter, so no choice can be made
        // before the list exists.
        categorySpinner.setEnabled(false);
        loadCategories();
    }

    /**
     * Sends a GET for the category JSON array; CategoriesListener rebuilds the spinner on success
     * and CategoriesErrorListener shows a toast on failure. ProductSaveListener calls this again
     * after a successful add, which resets the spinner to the placeholder.
     */
    final void loadCategories() {
        String URL = webBaseUrl+"/api/manage_category.php";
        JsonArrayRequest stringRequest = new JsonArrayRequest(URL, new CategoriesListener(AddProductActivity.this), new CategoriesErrorListener(AddProductActivity.this));
        getRequestQueue().add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // Edit mode returns to the product list and add mode returns to the dashboard; both start
        // the target and finish this screen so it does not remain on the back stack.
        if (!productId.isEmpty()) {
            AddProductActivity.this.startActivity(new Intent(AddProductActivity.this, ManageProductActivity.class));
            AddProductActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            AddProductActivity.this.finish();
        }
        else {
            AddProductActivity.this.startActivity(new Intent(AddProductActivity.this, WDashboard.class));
            AddProductActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            AddProductActivity.this.finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same routing as onBackPressed, chosen by whether productId is empty.
        if (!productId.isEmpty()) {
            AddProductActivity.this.startActivity(new Intent(AddProductActivity.this, ManageProductActivity.class));
            AddProductActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            AddProductActivity.this.finish();
        }
        else {
            AddProductActivity.this.startActivity(new Intent(AddProductActivity.this, WDashboard.class));
            AddProductActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            AddProductActivity.this.finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * ImageSourceDialogListener matches the tapped entry by its text, so these strings must stay
     * identical to the ones it compares against.
     */
    final void showImageSourceDialog() {
        final CharSequence[] options = { "Choose from Library", "Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(AddProductActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new ImageSourceDialogListener(AddProductActivity.this, options));
        builder.show();
    }

    /**
     * The Context passed in must be an Activity, because it is cast to one for the permission
     * calls.
     */
    public static class StoragePermissionHelper {
        // Returns true when storage can be read already; otherwise asks for the permission and returns false.
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public static boolean hasStoragePermission(Context context) {
            // Below API 23 permissions are granted at install time, so true is returned without
            // any check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Activity activity = (Activity) context;
                    // When the system asks for a rationale, a dialog is shown first and its button
                    // is handled by StoragePermissionClickListener. Otherwise the request goes out
                    // directly with code 123, the code onRequestPermissionsResult checks.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("External storage permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new StoragePermissionClickListener(context));
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    }
                    else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                    }
                    // False means a dialog or request is pending; the caller does not open the
                    // gallery now, and onRequestPermissionsResult continues once permission is
                    // granted.
                    return false;
                }
                return true;
            }
            else {
                return true;
            }
        }
    }

    /**
     * Opens a chooser for any image type under request code 44, which onActivityResult routes to
     * loadGalleryImage.
     */
    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 123 is handled. The gallery opens when the first result is a grant and the
        // last dialog choice was the library, which resumes the pick that hasStoragePermission
        // interrupted.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("Choose from Library".equals(imageSourceChoice)) {
                    openGallery();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the current image as
        // it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 44) {
                loadGalleryImage(data);
            }
            else if (requestCode == 22) {
                saveCameraImage(data);
            }
        }
    }

    /**
     * Takes the thumbnail bitmap from the "data" extra and writes it as JPEG at quality 90 to the
     * external storage root, in a file named after the current time in milliseconds, then shows
     * it. Write errors are only logged, and the image is shown either way. Only the view is
     * updated; selectedBitmap keeps its value.
     */
    private void saveCameraImage(Intent data) {
        Bitmap bp = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bp.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        try {
            destination.createNewFile();
            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream fo = new FileOutputStream(destination)) {
                fo.write(bytes.toByteArray());
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        productImageView.setImageBitmap(bp);
    }

    private void loadGalleryImage(Intent data) {
        // Shown as soon as a result arrives, so the user can clear whatever was loaded.
        cancelImageView.setVisibility(View.VISIBLE);
        // Reset first so a failed decode leaves null and clears the view, rather than keeping the
        // earlier picture alongside a stale bitmap.
        selectedBitmap = null;
        if (data != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        productImageView.setImageBitmap(selectedBitmap);
    }

    /**
     * For null, sets emptyBitmapMarker to "empty" and returns that same string. Otherwise
     * compresses to PNG, where the quality value of 100 has no effect because PNG is lossless, and
     * Base64-encodes it with DEFAULT flags, which insert line breaks into the text.
     */
    public String encodeBitmap(Bitmap bitmap) {
        String encodedImage = "";
        if (bitmap == null) {
            return emptyBitmapMarker = "empty";
        }
        else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
            return encodedImage;
        }
    }

    /**
     * Shows a progress dialog and posts to edit_product.php through AddProductRequest with
     * UpdateRetryPolicy. The dialog is kept in progressDialog so the response listeners can reach
     * it.
     */
    final void updateProduct() {
        progressDialog = new ProgressDialog(AddProductActivity.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        String URL = webBaseUrl+"/api/edit_product.php";
        Request<String> stringRequest = new AddProductRequest(AddProductActivity.this, Request.Method.POST, URL, new AddProductResponseListener(AddProductActivity.this), new AddProductErrorListener(AddProductActivity.this));
        stringRequest.setRetryPolicy(new UpdateRetryPolicy(AddProductActivity.this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Posts to add_product.php. ProductRequest reads the fields set by AddProductClickListener
     * when Volley builds the body, and ProductSaveListener or ProductSaveErrorListener closes the
     * dialog.
     */
    final void addProduct() {
        progressDialog = new ProgressDialog(AddProductActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        String URL = webBaseUrl+"/api/add_product.php";
        Request<String> stringRequest = new ProductRequest(AddProductActivity.this, Request.Method.POST, URL, new ProductSaveListener(AddProductActivity.this), new ProductSaveErrorListener(AddProductActivity.this));
        // Uses the 50-second add timeout. The screen's single request queue is reused.
        stringRequest.setRetryPolicy(new AddRetryPolicy(AddProductActivity.this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Created on first use and reused afterwards; once onDestroy clears it, a later call would
     * build a new queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AddProductActivity.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so the queue is not kept past
        // this screen.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
