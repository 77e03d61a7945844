package com.talvaza.ggmsmultigym.amodule.website.category.activity;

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

/**
 * Adds a category, or edits one when a CategoryItem arrives as the "catdata" extra. A non-empty
 * categoryId marks edit mode and decides where back navigation goes.
 */
public class AddCategoryActivity extends androidx.appcompat.app.AppCompatActivity
{
  ImageView addImageButton;
  ImageView cancelImageButton;
  Button submitButton;
  Button updateButton;
  Bitmap selectedBitmap;
  ImageView categoryImage;
  EditText categoryNameEdit;
  String lastEncodedImage;
  String selectedOption;
  String iconImage;
  String categoryName;
  ProgressDialog progressDialog;
  String webBaseUrl;
  String userBaseUrl;
  /**
   * Stays empty in add mode. It is set from categoryData only when editing.
   */
  String categoryId = "";
  CategoryItem categoryData;
  String placeholderText;
  LinearLayout mainLayout;
  private com.android.volley.RequestQueue requestQueue;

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
    // Starts hidden and is shown once an image is picked from the gallery or captured.
    this.cancelImageButton.setVisibility(View.GONE);
    this.submitButton = ((Button)findViewById(ResourceIds.btn_submit));
    this.updateButton = ((Button)findViewById(ResourceIds.btn_update));
  }

  // Returns the bitmap as Base64-encoded PNG, or "empty" when there is none
  public String encodeBitmap(Bitmap paramBitmap)
  {
    if (paramBitmap == null)
    {
      // lastEncodedImage is set only on this path. A real encoding is returned without being
      // stored.
      this.lastEncodedImage = "empty";
      return this.lastEncodedImage;
    }
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    paramBitmap.compress(Bitmap.CompressFormat.PNG, 100, localByteArrayOutputStream);
    // PNG is lossless, so quality 100 has no effect. Flag 0 is Base64.DEFAULT, which inserts line
    // breaks every 76 characters.
    return Base64.encodeToString(localByteArrayOutputStream.toByteArray(), 0);
  }

  final void addCategory()
  {
    // Kept in a field because CategoryAddResponseListener and CategoryAddErrorListener dismiss it.
    this.progressDialog = new ProgressDialog(this);
    this.progressDialog.setMessage("please wait...");
    this.progressDialog.show();
    // CategoryAddRequest reads categoryName and iconImage when it builds its form, so both must be
    // set and non-null before this runs.
    com.android.volley.Request<String> localCategoryAddRequest = new CategoryAddRequest(this, Request.Method.POST, this.webBaseUrl + "/api/add_category.php", new CategoryAddResponseListener(this), new CategoryAddErrorListener(this));
    localCategoryAddRequest.setRetryPolicy(new CategoryAddRetryPolicy(this));
    getRequestQueue().add(localCategoryAddRequest);
  }

  /**
   * On a null intent or a read failure the preview is cleared and selectedBitmap stays null.
   */
  private void loadGalleryImage(Intent paramIntent)
  {
    this.cancelImageButton.setVisibility(View.VISIBLE);
    this.selectedBitmap = null;
    if (paramIntent != null) {
      try
      {
        this.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), paramIntent.getData());
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
      }
    }
    this.categoryImage.setImageBitmap(this.selectedBitmap);
  }

  final void pickImageFromGallery()
  {
    Intent localIntent = new Intent();
    localIntent.setType("image/*");
    localIntent.setAction("android.intent.action.GET_CONTENT");
    // 44 must match the request code handled in onActivityResult.
    startActivityForResult(Intent.createChooser(localIntent, "Select File"), 44);
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // 44: picked from the gallery, 22: captured by the camera
    if (paramInt2 == -1)
    {
      if (paramInt1 == 44) {
        loadGalleryImage(paramIntent);
      } else if (paramInt1 == 22) {
        saveCameraImage(paramIntent);
      }
    }
  }

  @Override
  public void onBackPressed()
  {
    // In edit mode back returns to ManageCatActivity, otherwise to WDashboard. w() repeats this
    // rule.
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
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    ActivityUtils.applyTheme(this, "");
    setContentView(LayoutIds.wa_add_category_m);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Both base URLs come from the "appSession" preferences. A missing key leaves the value empty.
    SharedPreferences localSharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
    this.userBaseUrl = localSharedPreferences.getString("userBaseUrl", "");
    this.webBaseUrl = localSharedPreferences.getString("webBaseUrl", "");
    bindViews();
    // When "catdata" is present the screen switches to edit mode: the update button shows and the
    // fields are prefilled from the item.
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
      RequestCreator localRequest = Picasso.with(this).load(str);
      localRequest.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
      localRequest.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
      localRequest.into(this.categoryImage);
    }
    else
    {
      getSupportActionBar().setTitle("Add Category");
      this.submitButton.setVisibility(View.VISIBLE);
      this.updateButton.setVisibility(View.GONE);
    }
    this.categoryImage.setOnClickListener(new CategoryNoOpClickListener(this));
    this.addImageButton.setOnClickListener(new CategoryActionClickListener(this));
    this.cancelImageButton.setOnClickListener(new CategoryRemoveImageClickListener(this));
    this.submitButton.setOnClickListener(new CategorySaveClickListener(this));
    this.updateButton.setOnClickListener(new CategorySubmitClickListener(this));
  }

  @Override
  public void onRequestPermissionsResult(int paramInt, String[] paramArrayOfString, int[] paramArrayOfInt)
  {
    // Reopens the gallery only when code 123 returns 0 (PackageManager.PERMISSION_GRANTED) and the
    // last chooser pick was "Choose from Library". selectedOption must already be set by then.
    if ((paramInt == 123) && (paramArrayOfInt.length > 0) && (paramArrayOfInt[0] == 0) && (this.selectedOption.equals("Choose from Library"))) {
      pickImageFromGallery();
    }
  }

  @Override
  public boolean onSupportNavigateUp()
  {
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
   * Returns true below API 23 or when the check yields 0. Otherwise it shows the "Permission
   * necessary" dialog or passes the permission with code 123, and returns false. paramContext must
   * be an Activity.
   */
  public static class PermissionHelper
  {
    @TargetApi(16)
    public static boolean checkStoragePermission(Context paramContext)
    {
      if (Build.VERSION.SDK_INT >= 23
          && androidx.core.content.ContextCompat.checkSelfPermission(paramContext, "android.permission.READ_EXTERNAL_STORAGE") != 0)
      {
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)paramContext, "android.permission.READ_EXTERNAL_STORAGE"))
        {
          AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
          localBuilder.setCancelable(true);
          localBuilder.setTitle("Permission necessary");
          localBuilder.setMessage("External storage permission is necessary");
          localBuilder.setPositiveButton(android.R.string.yes, new CategoryStoragePermissionListener(paramContext));
          localBuilder.create().show();
        }
        else
        {
          androidx.core.app.ActivityCompat.requestPermissions((Activity)paramContext, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 123);
        }
        return false;
      }
      return true;
    }
  }

  /**
   * Stores a new dialog in progressDialog, replacing any earlier one, and sends
   * CategorySaveRequest to edit_category.php.
   */
  final void updateCategory()
  {
    this.progressDialog = new ProgressDialog(this);
    this.progressDialog.setMessage("Updating...");
    this.progressDialog.show();
    com.android.volley.Request<String> localCategorySaveRequest = new CategorySaveRequest(this, Request.Method.POST, this.webBaseUrl + "/api/edit_category.php", new CategorySaveResponseListener(this), new CategoryAddErrorListener(this));
    localCategorySaveRequest.setRetryPolicy(new CategorySaveRetryPolicy(this));
    getRequestQueue().add(localCategorySaveRequest);
  }

  /**
   * "Choose from Library" must equal the string that onRequestPermissionsResult compares
   * selectedOption with.
   */
  final void showImageChooser()
  {
    CharSequence[] localObject = new CharSequence[2];
    localObject[0] = "Choose from Library";
    localObject[1] = "Cancel";
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setTitle("Add Photo!");
    localBuilder.setItems(localObject, new CategoryImageSourceDialogListener(this, localObject));
    localBuilder.show();
  }

  /**
   * Takes the bitmap from the "data" extra and writes a quality-90 JPEG copy to external storage
   * as <currentTimeMillis>.jpg. Write failures are only logged, and the preview is still shown.
   */
  private void saveCameraImage(Intent paramIntent)
  {
    this.cancelImageButton.setVisibility(View.VISIBLE);
    this.selectedBitmap = null;
    this.selectedBitmap = ((Bitmap)paramIntent.getExtras().get("data"));
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    this.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, localByteArrayOutputStream);
    File localFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
    try
    {
      localFile.createNewFile();
      try (FileOutputStream localFileOutputStream = new FileOutputStream(localFile))
      {
        localFileOutputStream.write(localByteArrayOutputStream.toByteArray());
      }
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      localFileNotFoundException.printStackTrace();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    this.categoryImage.setImageBitmap(this.selectedBitmap);
  }
}
