/*
 * Screen for creating a product, or for editing one passed in the intent's productdata extra,
 * using one form that switches between the submit and update buttons. onCreate reads the base URLs
 * from the appSession preferences, binds the views (which also starts the category load), and then
 * fills the form in edit mode. Gallery images reach selectedBitmap through onActivityResult, and
 * encodeBitmap turns a bitmap into Base64 PNG text. addProduct and updateProduct post through one
 * lazily created Volley queue that onDestroy stops, and each shows a fresh progress dialog.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.android.volley.Request;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import app.product.manage.ProductItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AddProductActivity extends AppCompatActivity {

	String userBaseUrl, webBaseUrl;
	ProgressDialog progressDialog;
	LinearLayout mainLayout;

	Spinner categorySpinner;
	ArrayAdapter<String> categoryAdapter;
	/**
	 * These are parallel lists: the name at a spinner position and the id at the same index
	 * describe one category, with a placeholder at index 0.
	 */
	ArrayList<String> categoryNames, categoryIds;
	/**
	 * In edit mode this holds the product's category name, which is matched against the adapter's
	 * names once the categories arrive.
	 */
	String selectedCategory;

	/**
	 * An empty value means add mode. Edit mode copies the passed product's id here, and the back
	 * and up handlers use it to choose the return screen.
	 */
	String productId = "";
	EditText productName, contentField;
	ImageView productImage, addImageButton, cancelImage;
	Button submitButton, updateButton;
	/**
	 * Holds the bitmap picked from the gallery, or null when no image is picked or the existing
	 * image path is a placeholder.
	 */
	Bitmap selectedBitmap;
	String encodedImage, selectedImagePath, tempString1, tempString2,
			tempString3;
	String photoChoice, tempString4, tempString5;
	ProductItem product;
	/**
	 * Created on first use by getRequestQueue, then stopped and cleared in onDestroy.
	 */
	private com.android.volley.RequestQueue requestQueue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHelper.applyTheme(this, "");
		setContentView(R.layout.wa_add_product);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);

		// Missing keys give empty strings, so a request would go to a bare path such as
		// /api/add_product.php with no host.
		userBaseUrl = sp.getString("userBaseUrl", "");
		webBaseUrl = sp.getString("webBaseUrl", "");

		// This must run after webBaseUrl is read, because bindViews starts loadCategories, which
		// builds its URL from that value.
		bindViews();
		// A null extra means add mode; a ProductItem means edit mode.
		product = (ProductItem) getIntent().getSerializableExtra("productdata");

		if (product != null) {

			getSupportActionBar().setTitle("Update Product");
			submitButton.setVisibility(View.GONE);
			updateButton.setVisibility(View.VISIBLE);

			productId = product.getId();
			String prdname = product.getName();
			String content = product.getContent();
			selectedCategory = product.getCategoryName();
			String imagePath = product.getImage();
			product.getStatus();

			productName.setText(prdname);
			contentField.setText(content);

			// A path ending in a slash is treated as having no file name, so the placeholder is
			// shown. For example, uploads/ gives the placeholder, while uploads/a.png is loaded.
			// The path must not be empty.
			String lastChar = imagePath.substring(imagePath.length() - 1);
			if (lastChar.equals("/")) {
				productImage.setImageResource(R.drawable.upload_image);
				selectedBitmap = null;
			} else {
				RequestCreator loader = Picasso.with(this).load(
						imagePath);
				// Both the memory and network caches are bypassed, so a replaced image at the same
				// path is fetched fresh.
				loader.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
				loader.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
				loader.into(productImage);
			}

		} else {
			getSupportActionBar().setTitle("Add Product");

			submitButton.setVisibility(View.VISIBLE);
			updateButton.setVisibility(View.GONE);

		}

		productImage.setOnClickListener(new NoOpClickListener(this));
		addImageButton.setOnClickListener(new ChooseImageClickListener(this));
		cancelImage.setOnClickListener(new RemoveImageClickListener(this));
		submitButton.setOnClickListener(new SubmitAddClickListener(this));
		updateButton.setOnClickListener(new SubmitEditClickListener(this));

		// These lists are created after bindViews has queued the category request. Volley delivers
		// the response on the main thread after onCreate returns, so the lists exist by the time
		// it arrives.
		categoryNames = new ArrayList<String>();
		categoryIds = new ArrayList<String>();

		categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(this));

	}

	/**
	 * Looks up the form views, hides the cancel icon until an image is picked, and keeps the
	 * spinner disabled until the category response enables it.
	 */
	private void bindViews() {

		mainLayout = (LinearLayout) findViewById(R.id.mainll);
		categorySpinner = (Spinner) findViewById(R.id.sp_category);
		productName = (EditText) findViewById(R.id.prd_name);
		contentField = (EditText) findViewById(R.id.et_content);
		productImage = (ImageView) findViewById(R.id.upload_img);
		addImageButton = (ImageView) findViewById(R.id.add_image);
		cancelImage = (ImageView) findViewById(R.id.cancle_image);

		cancelImage.setVisibility(View.GONE);

		submitButton = (Button) findViewById(R.id.btn_submit);
		updateButton = (Button) findViewById(R.id.btn_update);

		categorySpinner.setEnabled(false);
		loadCategories();

	}

	/**
	 * Edit mode returns to the product list and add mode returns to the dashboard. Both finish
	 * this screen so it does not stay on the stack.
	 */
	@Override
	public boolean onSupportNavigateUp() {

		if (!productId.isEmpty()) {
			Intent mainIntent = new Intent(this,
					ManageProductActivity.class);
			startActivity(mainIntent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		}

		else {
			Intent mainIntent = new Intent(this,WDashboard.class);
			startActivity(mainIntent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		}
		return super.onSupportNavigateUp();
	}

	@Override
	public void onBackPressed() {
		// Uses the same routing as the up button. Super is not called, so this replaces the
		// default back behaviour.
		if (!productId.isEmpty()) {
			Intent mainIntent = new Intent(this,
					ManageProductActivity.class);
			startActivity(mainIntent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		}

		else {
			Intent mainIntent = new Intent(this,WDashboard.class);
			startActivity(mainIntent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only successful results are handled. Code 44 is the one openGallery uses, and code 22 is
		// routed to saveCapturedPhoto.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 44) {
				loadGalleryImage(data);
			} else if (requestCode == 22) {
				saveCapturedPhoto(data);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 123 is the one checkStoragePermission requests with. The gallery opens only if the
		// first permission was granted and photoChoice holds the library option.
		if (requestCode == 123 && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED
				&& "Choose from Library".equals(photoChoice)) {
			openGallery();
		}
	}

	public static class StoragePermissionHelper {
		@TargetApi(16)
		public static boolean checkStoragePermission(final Context context) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

				int readPermission = ContextCompat.checkSelfPermission(context,
						Manifest.permission.READ_EXTERNAL_STORAGE);

				if (readPermission != PackageManager.PERMISSION_GRANTED) {
					if (ActivityCompat
							.shouldShowRequestPermissionRationale(((Activity) context),
									Manifest.permission.READ_EXTERNAL_STORAGE)) {

						showMessageOKCancel(context,
								new StoragePermissionListener(context));
					} else {
						ActivityCompat.requestPermissions(((Activity) context),
								new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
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

		/**
		 * Builds a cancelable dialog with only a positive button, and the given listener runs when
		 * that button is tapped.
		 */
		private static void showMessageOKCancel(Context context,
				DialogInterface.OnClickListener okListener) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setCancelable(true);
			builder.setTitle("Permission necessary");
			builder.setMessage("External storage permission is necessary");
			builder.setPositiveButton(android.R.string.yes, okListener);
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	/**
	 * Sends a GET for the category list. AddProductCategoryListener fills the parallel lists and
	 * enables the spinner, while the error listener only shows a toast, so the spinner stays
	 * disabled.
	 */
	final void loadCategories() {

		com.android.volley.toolbox.JsonArrayRequest arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
				webBaseUrl + "/api/manage_category.php",
				new AddProductCategoryListener(this),
				new AddProductCategoryErrorListener(this));

		getRequestQueue().add(arrayRequest);
	}

	/**
	 * The queue is created lazily from the application context, so every request from this screen
	 * shares one queue until onDestroy.
	 */
	private com.android.volley.RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
		}
		return requestQueue;
	}

	@Override
	protected void onDestroy() {
		// Stopping the queue halts its dispatchers, and clearing the field lets a later call build
		// a fresh queue.
		if (requestQueue != null) {
			requestQueue.stop();
			requestQueue = null;
		}
		super.onDestroy();
	}

	/**
	 * Takes the camera's data extra bitmap and stores it as a JPEG at quality 90 in the external
	 * storage root, named by the current milliseconds plus .jpg, then shows it. A write failure is
	 * only logged, and the preview still appears.
	 */
	private void saveCapturedPhoto(Intent data) {
		Bitmap bitmap = (Bitmap) data.getExtras().get("data");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
		File f = new File(Environment.getExternalStorageDirectory(),
				System.currentTimeMillis() + ".jpg");
		try {
			f.createNewFile();
			try (FileOutputStream fo = new FileOutputStream(f)) {
				fo.write(bytes.toByteArray());
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		productImage.setImageBitmap(bitmap);
	}

	/**
	 * Shows the cancel icon and decodes the picked content Uri. If data is null or decoding fails,
	 * selectedBitmap stays null and the preview is cleared.
	 */
	private void loadGalleryImage(Intent data) {
		cancelImage.setVisibility(View.VISIBLE);
		selectedBitmap = null;
		if (data != null) {
			try {
				selectedBitmap = MediaStore.Images.Media.getBitmap(
						getContentResolver(), data.getData());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		productImage.setImageBitmap(selectedBitmap);
	}

	/**
	 * A null bitmap gives the marker string empty, which is also stored in encodedImage. Otherwise
	 * the bitmap is compressed to PNG, where the quality value is ignored, and Base64 encoded with
	 * DEFAULT line breaks, leaving encodedImage unchanged.
	 */
	public String encodeBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			encodedImage = "empty";
			return encodedImage;
		}

		ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100,
				byteArrayBitmapStream);
		byte[] b = byteArrayBitmapStream.toByteArray();
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	final void showPhotoDialog() {
		// The listener receives the same options array that the dialog lists.
		final CharSequence[] options = { "Choose from Library", "Cancel" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");

		builder.setItems(options, new ImageSourceDialogListener(this, options));

		builder.show();
	}

	final void openGallery() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// Request code 44 routes the result to loadGalleryImage through onActivityResult.
		startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
	}

	final void addProduct() {

		// Each call creates a new dialog, which AddProductResponseListener or
		// AddProductErrorListener dismisses.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("please wait...");
		progressDialog.show();

		String url = webBaseUrl + "/api/add_product.php";

		AddProductRequest mRequest = new AddProductRequest(this, Request.Method.POST,
				url, new AddProductResponseListener(this),
				new AddProductErrorListener(this));

		// AddProductRetryPolicy replaces Volley's default timeout and retry behaviour for this
		// post.
		mRequest.setRetryPolicy(new AddProductRetryPolicy(this));
		getRequestQueue().add(mRequest);
	}

	final void updateProduct() {

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Updating...");
		progressDialog.show();

		String url = webBaseUrl + "/api/edit_product.php";

		UpdateProductRequest mRequest = new UpdateProductRequest(this, Request.Method.POST,
				url, new UpdateProductResponseListener(this),
				new UpdateProductErrorListener(this));

		// ProductRetryPolicy waits up to 500000 ms and rethrows on the first failure, so a
		// timed-out update is never resent.
		mRequest.setRetryPolicy(new ProductRetryPolicy(this));
		getRequestQueue().add(mRequest);
	}

}
