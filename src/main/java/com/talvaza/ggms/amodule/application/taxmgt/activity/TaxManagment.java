/*
 * Lists a gym's taxes and lets the user start adding one or delete one. onCreate reads session
 * values and calls loadTaxes, which resets taxes and fetches a JSON array; TaxListResponseListener
 * turns that array into TaxItem entries and a TaxAdapter. The activity acts as the adapter's
 * TaxChangeListener, so onDeleteTax asks for confirmation and DeleteConfirmListener then calls
 * deleteTax. A successful delete calls loadTaxes again, and all requests share one lazily created
 * queue and the progressDialog field.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TaxManagment extends AppCompatActivity implements TaxAdapter.TaxChangeListener {
	
	/**
	 * loadTaxes replaces this with a fresh list each time. TaxListResponseListener appends to it,
	 * so it must exist before that listener runs.
	 */
	List<TaxItem> taxes;
	TaxAdapter adapter;
	LinearLayout mainLayout;

	/**
	 * permission is searched for ",add_tax," in onCreateOptionsMenu; baseUrl, gymSubsId and userId
	 * build every request URL.
	 */
	String gymSubsId, userId, permission, baseUrl;

	/**
	 * Holds the latest dialog only. Each request or menu action overwrites it, and the matching
	 * listener or runnable dismisses whatever is stored when it runs.
	 */
	ProgressDialog progressDialog;
	
	RecyclerView taxList;

	private RequestQueue taxListQueue;
	
	/**
	 * Posts to "/update_tax.php" with s as the "delete" parameter, plus gymid and log_by.
	 * DeleteTaxResponseListener reloads the list on success.
	 */
	final void deleteTax(String s){
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Deleting...");
		progressDialog.show();
		Uri.Builder uribuilder = Uri.parse((new StringBuilder()).append(baseUrl).append("/update_tax.php").toString()).buildUpon();
		uribuilder.appendQueryParameter("delete", s);
		uribuilder.appendQueryParameter("gymid", gymSubsId);
		uribuilder.appendQueryParameter("log_by", userId);
		String s1 = uribuilder.build().toString();
		DeleteTaxRequest deletetaxrequest = new DeleteTaxRequest(this, Request.Method.POST, s1.replaceAll(" ", "%20"), new DeleteTaxResponseListener(this), new DeleteTaxErrorListener(this));
		getTaxListQueue().add(deletetaxrequest);
	}
	
	/**
	 * Makes the list visible again, since TaxListErrorListener hides it on failure. A new empty
	 * taxes list is created before the GET, so a reload after a delete does not append to the old
	 * entries. gymSubsId is concatenated into the query string without encoding.
	 */
	final void loadTaxes(){
		taxList.setVisibility(View.VISIBLE);
		taxes = new ArrayList<>();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		progressDialog.show();
		JsonArrayRequest jsonarrayrequest = new JsonArrayRequest((new StringBuilder()).append(baseUrl).append("/view_tax.php?gymid=").append(gymSubsId).toString(), new TaxListResponseListener(this), new TaxListErrorListener(this));
		getTaxListQueue().add(jsonarrayrequest);
	}

	/**
	 * Creates the shared queue on first use; the list, delete requests and their listeners all go
	 * through it.
	 */
	private RequestQueue getTaxListQueue() {
		if (taxListQueue == null)
			taxListQueue = Volley.newRequestQueue(this);
		return taxListQueue;
	}

	@Override
	protected void onDestroy() {
		// Stops the queue's dispatchers before the activity is torn down; the field keeps the
		// stopped queue.
		if (taxListQueue != null)
			taxListQueue.stop();
		super.onDestroy();
	}

	/**
	 * Back leaves for MainActivity as a new activity and finishes this screen.
	 */
	public void onBackPressed() {

		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();

	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ActivityHelper.applyTheme(this, "");
		setContentView(R.layout.a_tax_managment);
		getSupportActionBar().setTitle("Manage Tax");
		SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
		baseUrl = preferences.getString("userBaseUrl", "");
		permission = preferences.getString("userPermission", "");
		gymSubsId = preferences.getString("gymSubsID", "");
		userId = preferences.getString("userId", "");

		mainLayout = findViewById(R.id.mainll);

		taxList = findViewById(R.id.rv_manageTax);
		taxList.setNestedScrollingEnabled(false);
		RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
		// Vertical, non-reversed layout, so rows follow the order of the server's array.
		taxList.setLayoutManager(layoutmanager);

		// Runs after taxList is found and configured, because loadTaxes sets its visibility and
		// the response listener sets its adapter.
		loadTaxes();

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		
		MenuInflater menuinflater = getMenuInflater();
		
		// The match needs commas on both sides. For example, ",view,add_tax," shows the add item,
		// but "add_tax,view" does not, so an entry at either end matches only if the stored string
		// has a comma there too.
		if ((permission).contains(",add_tax,"))
			menuinflater.inflate(R.menu.menu_add_item, menu);

		return true;
	}

	public boolean onOptionsItemSelected(MenuItem menuitem) {
		// Unhandled item ids fall to default and still report the selection as consumed.
		switch (menuitem.getItemId()) {
		default:
			return true;

		case android.R.id.home:
			// navigate up to the parent activity
			androidx.core.app.NavUtils.navigateUpFromSameTask(this);
			return true;

		// Shows a dialog, then one second later OpenAddTaxRunnable dismisses it and starts AddTax.
		// The Handler binds to the main looper because this runs in a UI callback.
		case R.id.menu_addItem:
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Please wait...");
			progressDialog.show();
			(new Handler()).postDelayed(new OpenAddTaxRunnable(this), 1000L);
			return true;
		}
		
	}
	
	/**
	 * TaxChangeListener callback. s is forwarded to deleteTax, and s1 only appears in the prompt.
	 * The dialog is not cancelable, so only Yes or No closes it, and only Yes reaches deleteTax.
	 */
	public void onDeleteTax(String s, String s1) {
		androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
		dialogBuilder.setTitle("Confirm?");
		dialogBuilder.setMessage((new StringBuilder()).append("Do you want to Delete '").append(s1).append("' ?").toString());
		dialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this, s));
		dialogBuilder.setNegativeButton(android.R.string.no, new CancelClickListener(this));
		dialogBuilder.setCancelable(false);
		dialogBuilder.show();
	}

}
