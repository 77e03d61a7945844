package com.talvaza.ggms.umodule.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageAdapter;
import app.gallery.ImageItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * TRANSFORMATION IMAGE MANAGER.
 * 
 * 
 * Lets a member upload, view and delete transformation photos.
 * Images are displayed in a two-column grid.
 */
public class TransformAct extends AppCompatActivity implements
		ImageAdapter.DeleteListener {

	// Image list
	ImageAdapter transformAdapter;
	List<ImageItem> transformItems;
	RecyclerView transformList;

	// Session data
	String baseUrl;
	String userId;
	String gymId;

	// Dialogs
	ProgressDialog progressDialog;
	BottomSheetDialog bottomSheet;

	// Add-image bottom sheet widgets
	ImageView userImage, cancelImage;
	Bitmap selectedBitmap;
	String encodedImage = "";
	int imageState = 0;       // 0 = no image selected, 1 = image chosen
	ImagePicker imagePicker;

	// Shared request queue for this screen
	private RequestQueue requestQueue;

	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}

	/**
	 * Send a delete request for a single transformation image using its ID.
	 *
	 * @param imgid  server-side ID of the image to delete
	 */
	final void deleteTransform(String imgid) {

		// Each call replaces progressDialog; listeners that dismiss it act on the newest one only.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Deleting...");
		progressDialog.show();

		// Uri.Builder encodes the query values. The replaceAll then turns any literal space still
		// in the URL, such as one inside baseUrl, into %20.
		Uri.Builder builder = Uri.parse(baseUrl + "/transformation.php").buildUpon();
		builder.appendQueryParameter("type", "delete");
		builder.appendQueryParameter("id", imgid);
		builder.appendQueryParameter("gymid", gymId);
		String detailsUrl = builder.build().toString();
		detailsUrl = detailsUrl.replaceAll(" ", "%20");

		// Sent as POST although the parameters travel in the query string.
		dltRequest dltReq = new dltRequest(this,
				Request.Method.POST, detailsUrl,
				new dltResponse(this),
				new dltError(this));
		getRequestQueue().add(dltReq);
	}

	/**
	 * Upload the selected bitmap as a new transformation image to the server.
	 */
	final void uploadImage() {

		// The sheet closes before the request is sent; a failed upload does not reopen it.
		bottomSheet.dismiss();
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Adding image..");
		progressDialog.show();
		String requestURL = baseUrl + "/transformation.php";
		Request<String> upldReq = new AddImagesRequest(
				this, Request.Method.POST, requestURL,
				new SubmitResponseListener(this),
				new UploadErrorListener(this));
		// Replaces Volley's default retry policy for this request only.
		upldReq.setRetryPolicy(new UploadRetryPolicy(this));
		getRequestQueue().add(upldReq);
	}

	/**
	 * Fetch all transformation images for this member and populate the grid.
	 */
	final void loadTransforms() {

		// The list is reset before the request. SubmitResponseListener calls this after a
		// successful upload, so the grid is reloaded from the server.
		transformItems = new ArrayList<>();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading_please_wait));
		progressDialog.show();

		String requestURL = baseUrl + "/transformation.php" +
				"?id=" + userId + "&gymid=" + gymId +
				"&type=view";
		StringRequest imgReq = new StringRequest(
				requestURL,
				new LoadTransformsResponseListener(this),
				new LoadTransformsErrorListener(this));
		getRequestQueue().add(imgReq);
	}

	/**
	 * Inflate and display the "Add Transformation Image" bottom sheet.
	 */
	private void showAddSheet() {

		// inflate bottom sheet view
		View nview = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.bottomsheet_add_transform, null);

		userImage = nview.findViewById(R.id.user_img);
		cancelImage = nview.findViewById(R.id.cancle_image);
		ImageView addImage = nview.findViewById(R.id.add_image);
		cancelImage.setVisibility(View.GONE);

		cancelImage.setOnClickListener(new AddCancelClick(this));
		addImage.setOnClickListener(new addClick(this));

		nview.findViewById(R.id.button_cancel).setOnClickListener(new DismissSheetListener(this));
		nview.findViewById(R.id.button_submit).setOnClickListener(new com.talvaza.ggms.umodule.activity.SubmitClickListener(this));

		// Material bottom drawer
		bottomSheet = new BottomSheetDialog(this);
		bottomSheet.setContentView(nview);
		bottomSheet.show();
	}

	/**
	 * Forward activity results to the image picker.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass the result to the ImagePicker helper
		imagePicker.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Convert a datetime string ("yyyy-MM-dd HH:mm:ss") to "MMM dd, yyyy".
	 *
	 * @param utcTime  date/time string from the server
	 * @return         reformatted date string, or empty string on parse error
	 */
	public String formatDate(String utcTime) {
		SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat destinationFormat = new SimpleDateFormat("MMM dd, yyyy");
		// Unlike TrainerHome.formatTime, a failed parse gives an empty string, not null.
		String newFormat = "";
		try {
			Date dt = sourceFormat.parse(utcTime);
			newFormat = destinationFormat.format(dt);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return newFormat;
	}

	/**
	 * Close the activity when the hardware back button is pressed.
	 */
	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
			requestQueue = null;
		}
		super.onDestroy();
	}

	/**
	 * Set up the activity layout, toolbar, read session data,
	 * and load the transformation image grid.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_transformation);
		getSupportActionBar().setTitle("Transformation Tracker");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// ── Read session from BOTH SharedPreferences sessions ─────────
		imagePicker = new ImagePicker(this);
		// Gym settings come from "appSession", while the member id comes from "userappSession".
		SharedPreferences sharedPreferences1 = getSharedPreferences("appSession", Context.MODE_PRIVATE);
		baseUrl = sharedPreferences1.getString("userBaseUrl", "");
		gymId = sharedPreferences1.getString("gymSubsID", "");

		SharedPreferences sharedPreferences2 = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
		userId = sharedPreferences2.getString("userId", "");
		sharedPreferences2.getString("userName", "");

		// ── Set up RecyclerView with 2-column grid layout ─────────────
		transformList = findViewById(R.id.rv_trasform);
		GridLayoutManager glm = new GridLayoutManager(getApplicationContext(), 2);
		transformList.setLayoutManager(glm);

		loadTransforms();
	}

	// Three-dot menu: inflate and "Add item" button
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_add_item, menu);
		return true;
	}

	// Handle menu item clicks
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_addItem:
				// Open the "Add Transformation Image" bottom sheet
				showAddSheet();
				break;
			case android.R.id.home:
				// Navigate up when toolbar back arrow is tapped
				finish();
				break;
			default:
				break;
		}
		// Returns true for every id, so unhandled items are also reported as consumed.
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		// finish() runs before super, so the activity closes regardless of super's result.
		finish();
		return super.onSupportNavigateUp();
	}

	/**
	 * Convert a Bitmap to a Base-64 string for JSON transport.
	 *
	 * @param bitmapPicture  the bitmap to encode
	 * @return Base-64 encoded PNG string, or "empty" if null
	 */
	public String encodeBitmap(Bitmap bitmapPicture){
		// A null bitmap returns the marker "empty", which SubmitClickListener turns into "".
		if (bitmapPicture == null) {
			return "empty";
		} else {
			ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps the
			// output with line breaks every 76 characters.
			bitmapPicture.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
			byte[] b = byteArrayBitmapStream.toByteArray();
			return Base64.encodeToString(b, Base64.DEFAULT);
		}
	}

	/**
	 * Show a confirmation dialog before deleting a transformation image.
	 *
	 * @param item the image selected for deletion
	 */
	@Override
	public void onDelete(final ImageItem item){

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Confirm?");
		builder.setMessage("Do you want to Delete '" + item.getDate() + "' ?");
		builder.setPositiveButton("Yes", new DeleteConfirmClickListener(this, item));
		builder.setNegativeButton(android.R.string.no, new DeleteCancelClickListener(this));
		// Not cancelable, so the dialog closes only through Yes or No.
		builder.setCancelable(false);
		builder.show();
	}
}
