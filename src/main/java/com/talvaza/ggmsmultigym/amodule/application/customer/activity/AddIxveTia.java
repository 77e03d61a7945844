/*
 * Shows a one-field form that either creates a customer category or renames an existing one,
 * chosen in onCreate by whether the launching Intent carries a CustCategory under "custdata".
 * Session values from the "appSession" preferences build the request URL. AddIxveTiaClickListener
 * stores the trimmed text in categoryName and calls addCategory or updateCategory according to
 * mode. Each call puts a new ProgressDialog in the shared progressDialog field and queues a POST
 * whose listeners dismiss it and, on success, open ManageIxveTia.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.ixvetia.ui2.CustCategory;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddIxveTia extends androidx.appcompat.app.AppCompatActivity {
	
	LinearLayout mainLayout;
	EditText categoryField;
	Button submitButton;
	
	ProgressDialog progressDialog;
	
	/**
	 * The session values fall back to empty strings when a key is absent. categoryName is written
	 * by the click listener just before each request.
	 */
	String baseUrl, userPermission, gymId, userId, categoryName, mode, editId;
	
	CustCategory category;
	
	private RequestQueue requestQueue;
	
	/**
	 * Built on first use and reused, so add and update share one queue per screen until onDestroy
	 * stops it.
	 */
	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}
	
	public AddIxveTia() {
		// Both start as empty strings rather than null, so the equals checks never see null.
		// editId is sent only by updateCategory.
		mode = editId = "";
	}
	
	final void addCategory() {
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getString(StringIds.please_wait));
		progressDialog.show();
	
		String url = baseUrl + "/add_cust_cat.php";
		Uri.Builder builder = Uri.parse(url)
			.buildUpon();

		builder.appendQueryParameter("cust_cat",categoryName);
		builder.appendQueryParameter("gymid", gymId);
		builder.appendQueryParameter("log_by", userId);
		
		url = builder.build().toString();
        
        // appendQueryParameter already percent-encodes each value, so "Gold Plus" goes out as
        // cust_cat=Gold%20Plus; this replacement only changes spaces left in baseUrl itself.
        AddIxveTiaRequest stringRequest = new AddIxveTiaRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"),
			new AddIxveTiaResponseListener(this),
			new AddIxveTiaErrorListener(this));
		
		getRequestQueue()
			.add(stringRequest);
		
	}
	
	final void updateCategory() {
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getString(StringIds.please_wait));
		progressDialog.show();
		
		String url = baseUrl + "/update_cust_cat.php";
		Uri.Builder builder = Uri.parse(url)
			.buildUpon();

		// Same parameters as addCategory plus "edit", carrying the id that populateFields copied
		// from the passed category.
		builder.appendQueryParameter("edit", editId);
		builder.appendQueryParameter("cust_cat",categoryName);
		builder.appendQueryParameter("gymid", gymId);
		builder.appendQueryParameter("log_by", userId);
		
		url = builder.build().toString();
        
        UpdateIxveTiaRequest stringRequest = new UpdateIxveTiaRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"),
			new UpdateIxveTiaResponseListener(this),
			new UpdateIxveTiaErrorListener(this));
		
		getRequestQueue()
			.add(stringRequest);
		
	}
	
	private void populateFields() {
		
		editId = category.getId();
		String name = category.getName();
		
		categoryField.setText(name);
		
		// Puts the cursor after the last character, so typing appends; for example, the name
		// "Gold" leaves it at position 4.
		categoryField.setSelection(categoryField.getText().length());
	}
	
	@Override
	public void onBackPressed() {
		
		// Back always starts MainActivity and closes this form, instead of returning to the screen
		// below.
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ActivityUtils.applyTheme(this, "");
		
		setContentView(LayoutIds.a_add_ixvetia_m);
		
		SharedPreferences userPrefs = getSharedPreferences("appSession", MODE_PRIVATE);

        baseUrl = userPrefs.getString("userBaseUrl", "");
        userPermission = userPrefs.getString("userPermission", "");
        gymId = userPrefs.getString("gymSubsID", "");
		userId = userPrefs.getString("userId", "");
		
		categoryField = findViewById(ResourceIds.et_ixvetia);
		mainLayout = findViewById(ResourceIds.mainll);
		submitButton = findViewById(ResourceIds.btn_submit);
		
		Intent intent = getIntent();
		// Any CustCategory extra switches the form to update mode; without one, mode is "add".
		if(intent.getSerializableExtra("custdata") != null) {
			category = (CustCategory) intent.getSerializableExtra("custdata");
			this.getSupportActionBar().setTitle(StringIds.edit_customer_category);
			submitButton.setText("Update");
			mode = "update";
			if (category != null) {
				populateFields();
			}
		} else {
			this.getSupportActionBar().setTitle(StringIds.add_customer_category);
			submitButton.setText("Submit");
			mode = "add";
		}
		
		setOptionsMenuButtonClickListeners();
	}
	
	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}
	
	private void setOptionsMenuButtonClickListeners() {
		
		// Set clickListener
		submitButton.setOnClickListener(new AddIxveTiaClickListener(this));
	}
	
}
