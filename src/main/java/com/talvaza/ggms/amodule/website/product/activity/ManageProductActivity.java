/*
 * Lists the website's products in a vertical RecyclerView and sends show, hide or delete actions
 * for a single product. onCreate reads the base URL from the appSession preferences, sets up the
 * list and calls loadProducts, which shows a progress dialog, starts an empty products list and
 * issues a GET handled by ProductListResponseListener. onAction, called through
 * ProductAdapter.ProductActionListener, posts to the same endpoint with query parameters. All
 * requests share one lazily created Volley queue that onDestroy stops.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.product.manage.ProductAdapter;
import app.product.manage.ProductItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageProductActivity extends AppCompatActivity implements
		ProductAdapter.ProductActionListener {

	String userBaseUrl, webBaseUrl;
	ProgressDialog progressDialog;
	LinearLayout mainLayout;
	List<ProductItem> products;
	RecyclerView productList;
	ProductAdapter productAdapter;
	private com.android.volley.RequestQueue requestQueue;

	/**
	 * Built on first use, so every request from this screen shares one queue.
	 */
	private com.android.volley.RequestQueue getRequestQueue() {
		if (requestQueue == null)
			requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
		return requestQueue;
	}

	@Override
	protected void onDestroy() {
		if (requestQueue != null)
			requestQueue.stop();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHelper.applyTheme(this, "");
		setContentView(R.layout.wa_manage_product);

		getSupportActionBar().setTitle("Manage Product");

		SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
		userBaseUrl = sp.getString("userBaseUrl", "");
		webBaseUrl = sp.getString("webBaseUrl", "");

		mainLayout = (LinearLayout) findViewById(R.id.mainll);
		productList = (RecyclerView) findViewById(R.id.rv_manageproduct);
		productList.setNestedScrollingEnabled(false);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(
				getBaseContext(), LinearLayoutManager.VERTICAL, false);
		productList.setLayoutManager(mLayoutManager);

		loadProducts();

	}

	@Override
	public boolean onSupportNavigateUp() {
		// Both up and back go to the dashboard and finish this screen.
		Intent mainIntent = new Intent(this,
				WDashboard.class);
		startActivity(mainIntent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();

		return super.onSupportNavigateUp();
	}

	@Override
	public void onBackPressed() {
		Intent mainIntent = new Intent(this,
				WDashboard.class);
		startActivity(mainIntent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}

	@Override
	public void onAction(String index, String action) {

		// For example, id 7 with action hide gives manage_product.php?id=7&type=show&show=0. A
		// delete gives type=trash&trash=1, a show gives type=show&show=1, and any other action
		// sends only the id.
		Uri myBaseUri = Uri.parse(webBaseUrl + "/api/manage_product.php");
		Uri.Builder myUrl = myBaseUri.buildUpon();

		myUrl.appendQueryParameter("id", index);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("please wait...");
		progressDialog.show();

		if (action.equals("delete"))
			myUrl.appendQueryParameter("type", "trash").appendQueryParameter(
					"trash", "1");

		if (action.equals("hide"))
			myUrl.appendQueryParameter("type", "show")
					.appendQueryParameter("show", "0");

		if (action.equals("show"))
			myUrl.appendQueryParameter("type", "show")
					.appendQueryParameter("show", "1");

		String url = myUrl.build().toString();

		// Method 1 is Volley's POST, and the action string is passed on to the response listener.
		ProductListRequest mRequest = new ProductListRequest(this,
				1, url, new DeleteProductResponseListener(this,
						action), new DeleteProductErrorListener(this));

		getRequestQueue().add(mRequest);

	}

	final void loadProducts() {

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		progressDialog.show();

		// Each load starts from a new, empty list.
		products = new ArrayList<ProductItem>();

		com.android.volley.toolbox.JsonArrayRequest arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
				webBaseUrl + "/api/manage_product.php",
				new ProductListResponseListener(this),
				new ProductListErrorListener(this));

		getRequestQueue().add(arrayRequest);
	}

}
