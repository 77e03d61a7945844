/*
 * Screen for adding a website category, or for editing one when a CategoryItem arrives as the
 * "catdata" extra. onCreate loads the base URLs from "appSession" preferences, binds the views and
 * picks add or update mode from that extra. Choosing an image runs through showImageChooser, the
 * storage permission check, pickImageFromGallery and onActivityResult, which leave the picture in
 * selectedBitmap. addCategory and updateCategory queue POST requests that read categoryName and
 * iconImage from this activity at send time. Back and Up return to ManageCatActivity in update
 * mode and to WDashboard otherwise.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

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

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.category.adapter.CategoryItem;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddCategoryActivity extends androidx.appcompat.app.AppCompatActivity
{
  ImageView addImageButton;
  ImageView cancelImageButton;
  Button submitButton;
  Button updateButton;
  Bitmap selectedBitmap;
  ImageView categoryImage;
  EditText categoryNameEdit;
  /**
   * Set to "empty" only when encodeBitmap receives null; encoding a real bitmap leaves it
   * unchanged.
   */
  String lastEncodedImage;
  /**
   * Compared in onRequestPermissionsResult, so it must be non-null before a permission result
   * arrives or equals would throw.
   */
  String selectedOption;
  /**
   * Sent as "icon" only when non-empty. It must not be null when CategoryAddRequest builds its
   * parameters.
   */
  String iconImage;
  String categoryName;
  ProgressDialog progressDialog;
  String webBaseUrl;
  String userBaseUrl;
  /**
   * Empty means add mode; onCreate fills it only when editing, and Back and Up branch on it.
   */
  String categoryId = "";
  CategoryItem categoryData;
  String placeholderText;
  LinearLayout mainLayout;
  private com.android.volley.RequestQueue requestQueue;

  /**
   * Created on first use and stopped in onDestroy.
   */
  private com.android.volley.RequestQueue getRequestQueue()
  {
    if (this.requestQueue == null) {
      this.requestQueue = Volley.newRequestQueue(this);
    }
    return this.requestQueue;
  }

  @Override
  protected void onDestroy()
  {
    // The queue exists only if a request was ever sent; stopping it halts its dispatchers so
    // nothing further is processed for this screen.
    if (this.requestQueue != null) {
      this.requestQueue.stop();
    }
    super.onDestroy();
  }

  private void bindViews()
  {
    this.mainLayout = ((LinearLayout)findViewById(ResourceIds.mainll));
    this.categoryNameEdit = ((EditText)findViewById(ResourceIds.etcat_name));
    this.categoryImage = ((ImageView)findViewById(ResourceIds.cat_img));
    this.addImageButton = ((ImageView)findViewById(ResourceIds.add_image));
    this.cancelImageButton = ((ImageView)findViewById(ResourceIds.cancle_image));
    // Hidden until an image is chosen; loadGalleryImage and saveCameraImage make it visible.
    this.cancelImageButton.setVisibility(View.GONE);
    this.submitButton = ((Button)findViewById(ResourceIds.btn_submit));
    this.updateButton = ((Button)findViewById(ResourceIds.btn_update));
  }

  // Returns the bitmap as Base64-encoded PNG, or "empty" when there is none
  public String encodeBitmap(Bitmap bitmap)
  {
    if (bitmap == null)
    {
      this.lastEncodedImage = "empty";
      return this.lastEncodedImage;
    }
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    // PNG is lossless, so quality 100 has no effect. Base64.DEFAULT inserts line breaks every 76
    // characters.
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
  }

  /**
   * Each call opens a new progress dialog that the response or error listener dismisses. With no
   * stored webBaseUrl, preferences give "", and the URL becomes just "/api/add_category.php".
   */
  final void addCategory()
  {
    this.progressDialog = new ProgressDialog(this);
    this.progressDialog.setMessage("please wait...");
    this.progressDialog.show();
    com.android.volley.Request<String> request = new CategoryAddRequest(this, Request.Method.POST, this.webBaseUrl + "/api/add_category.php", new CategoryAddResponseListener(this), new CategoryAddErrorListener(this));
    // CategoryAddRetryPolicy allows one attempt with a 50000 ms timeout.
    request.setRetryPolicy(new CategoryAddRetryPolicy(this));
    getRequestQueue().add(request);
  }

  /**
   * If data is null or reading the image fails, selectedBitmap stays null and the image view is
   * cleared. The cancel button is shown either way.
   */
  private void loadGalleryImage(Intent data)
  {
    this.cancelImageButton.setVisibility(View.VISIBLE);
    this.selectedBitmap = null;
    if (data != null) {
      try
      {
        this.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    this.categoryImage.setImageBitmap(this.selectedBitmap);
  }

  final void pickImageFromGallery()
  {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction("android.intent.action.GET_CONTENT");
    // Code 44 is the one onActivityResult routes to loadGalleryImage.
    startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Results other than RESULT_OK, such as a cancelled pick, change nothing.
    super.onActivityResult(requestCode, resultCode, data);
    // 44: picked from the gallery, 22: captured by the camera
    if (resultCode == Activity.RESULT_OK)
    {
      if (requestCode == 44) {
        loadGalleryImage(data);
      } else if (requestCode == 22) {
        saveCameraImage(data);
      }
    }
  }

  @Override
  public void onBackPressed()
  {
    if (!this.categoryId.isEmpty())
    {
      startActivity(new Intent(this, ManageCatActivity.class));
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      finish();
      return;
    }
    startActivity(new Intent(this, WDashboard.class));
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ActivityUtils.applyTheme(this, "");
    setContentView(LayoutIds.wa_add_category_m);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
    this.userBaseUrl = preferences.getString("userBaseUrl", "");
    this.webBaseUrl = preferences.getString("webBaseUrl", "");
    bindViews();
    // A missing extra gives null, which selects add mode below.
    this.categoryData = ((CategoryItem)getIntent().getSerializableExtra("catdata"));
    if (this.categoryData != null)
    {
      getSupportActionBar().setTitle("Update Category");
      this.submitButton.setVisibility(View.GONE);
      this.updateButton.setVisibility(View.VISIBLE);
      this.categoryId = this.categoryData.getId();
      String name = this.categoryData.getName();
      String str = this.categoryData.getIcon();
      this.categoryNameEdit.setText(name);
      // Both memory and network caches are bypassed so an icon just replaced on the server is
      // fetched fresh.
      RequestCreator requestCreator = Picasso.with(this).load(str);
      requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
      requestCreator.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
      requestCreator.into(this.categoryImage);
    }
    else
    {
      getSupportActionBar().setTitle("Add Category");
      this.submitButton.setVisibility(View.VISIBLE);
      this.updateButton.setVisibility(View.GONE);
    }
    // Only one of the two buttons below is visible, as chosen above, so each mode has its own
    // click handler.
    this.categoryImage.setOnClickListener(new CategoryNoOpClickListener(this));
    this.addImageButton.setOnClickListener(new CategoryActionClickListener(this));
    this.cancelImageButton.setOnClickListener(new CategoryRemoveImageClickListener(this));
    this.submitButton.setOnClickListener(new CategorySaveClickListener(this));
    this.updateButton.setOnClickListener(new CategorySubmitClickListener(this));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    // Reopens the gallery only when code 123 is granted and the last chooser pick was
    // "Choose from Library". selectedOption must already be set by then.
    if ((requestCode == 123) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (this.selectedOption.equals("Choose from Library"))) {
      pickImageFromGallery();
    }
  }

  @Override
  public boolean onSupportNavigateUp()
  {
    // Same routing as onBackPressed, but it also returns the superclass result after finishing.
    if (!this.categoryId.isEmpty())
    {
      startActivity(new Intent(this, ManageCatActivity.class));
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      finish();
    }
    else
    {
      startActivity(new Intent(this, WDashboard.class));
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      finish();
    }
    return super.onSupportNavigateUp();
  }

  /**
   * Returns true below API 23 or when the permission is granted. Otherwise it shows the "Permission
   * necessary" dialog or passes the permission with code 123, and returns false. context must
   * be an Activity.
   */
  public static class PermissionHelper
  {
    @TargetApi(16)
    public static boolean checkStoragePermission(Context context)
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
          && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
      {
        // In both branches the answer arrives later in onRequestPermissionsResult, which is where
        // the gallery is reopened.
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, "android.permission.READ_EXTERNAL_STORAGE"))
        {
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          builder.setCancelable(true);
          builder.setTitle("Permission necessary");
          builder.setMessage("External storage permission is necessary");
          builder.setPositiveButton(android.R.string.yes, new CategoryStoragePermissionListener(context));
          builder.create().show();
        }
        else
        {
          androidx.core.app.ActivityCompat.requestPermissions((Activity)context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 123);
        }
        return false;
      }
      return true;
    }
  }

  /**
   * Posts to edit_category.php with a fresh dialog. It shares CategoryAddErrorListener with the
   * add path, so a failed update shows the same "could not be saved" toast.
   */
  final void updateCategory()
  {
    this.progressDialog = new ProgressDialog(this);
    this.progressDialog.setMessage("Updating...");
    this.progressDialog.show();
    com.android.volley.Request<String> request = new CategorySaveRequest(this, Request.Method.POST, this.webBaseUrl + "/api/edit_category.php", new CategorySaveResponseListener(this), new CategoryAddErrorListener(this));
    request.setRetryPolicy(new CategorySaveRetryPolicy(this));
    getRequestQueue().add(request);
  }

  /**
   * Only "Choose from Library" and "Cancel" are offered; the items array is passed along so the
   * listener can map a tapped index to its label.
   */
  final void showImageChooser()
  {
    CharSequence[] items = new CharSequence[2];
    items[0] = "Choose from Library";
    items[1] = "Cancel";
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Add Photo!");
    builder.setItems(items, new CategoryImageSourceDialogListener(this, items));
    builder.show();
  }

  /**
   * Takes the camera thumbnail from the "data" extra. data and its extras must be non-null, or
   * this line throws.
   */
  private void saveCameraImage(Intent data)
  {
    this.cancelImageButton.setVisibility(View.VISIBLE);
    this.selectedBitmap = null;
    this.selectedBitmap = ((Bitmap)data.getExtras().get("data"));
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // A JPEG copy at quality 90 is written to a file named by the current time in milliseconds in
    // the external storage root. Write failures are only printed, and the bitmap is displayed
    // regardless.
    this.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
    File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
    try
    {
      file.createNewFile();
      // try-with-resources closes the stream even when write fails.
      try (FileOutputStream fileOutputStream = new FileOutputStream(file))
      {
        fileOutputStream.write(outputStream.toByteArray());
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    this.categoryImage.setImageBitmap(this.selectedBitmap);
  }
}
