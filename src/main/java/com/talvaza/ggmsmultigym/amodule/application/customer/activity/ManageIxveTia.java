/*
 * Lists customer categories and lets the user filter, add and delete them. onCreate reads session
 * values from "appSession", sets up the RecyclerView and radio group, and calls loadCategories,
 * whose JSON array IxveTiaListResponseListener turns into the shared categories list and adapter.
 * Radio changes, onAction with empty arguments, and a successful delete all reload through
 * loadCategories using the stored filter. Each request puts a new dialog in the shared
 * progressDialog field for its listener to dismiss, and the add menu item opens AddIxveTia after a
 * one-second delay.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.app.AlertDialog;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.ixvetia.ui2.IxveTiaAdapter;
import app.ixvetia.ui2.CustCategory;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageIxveTia extends androidx.appcompat.app.AppCompatActivity implements IxveTiaAdapter.IxveTiaAdapterListener {
        
    LinearLayout mainLayout;
	RadioGroup typeGroup;
	RadioButton assignedButton, unassignedButton;
    RecyclerView categoryList;
    ProgressDialog progressDialog;
    
    IxveTiaAdapter adapter;
    /**
     * Replaced by a new empty list at the start of each loadCategories, then filled by
     * IxveTiaListResponseListener.
     */
    List<CustCategory> categories;
    
    /**
     * Starts as "ass", the assigned view; IxveTiaCheckedChangeListener changes it, and every
     * reload passes it back in.
     */
    String filter = "ass";
    
    String baseUrl, userPermission, gymId, userId, selectedOrgId;
    
    private RequestQueue requestQueue;
    
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built lazily with the application context. onDestroy sets it back to null, so a
            // later call builds a fresh queue.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
    
    final void loadCategories(String filter) {
		
		// Shown again here because IxveTiaListErrorListener hides the list after a failure.
		categoryList.setVisibility(View.VISIBLE);
        categories = new ArrayList<>();
        
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getString(StringIds.please_wait));
        progressDialog.show();
        
        String url;
		// "ass" in any letter case selects the assigned query with org_id. Any other value, such
		// as "unass", sends recent_added as a parameter with no value.
		if(filter.equalsIgnoreCase("ass")) {
			url = baseUrl + "/view_custype.php" +
            "?gymid=" + gymId + "&org_id=" + selectedOrgId;
		} else {
			url = baseUrl + "/view_custype.php" +
            "?gymid=" + gymId + "&recent_added";
		}
        

        // Request a JSON response from the provided URL.
        
        
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
        		url,
        		new IxveTiaListResponseListener(this),
        		new IxveTiaListErrorListener(this));
        
        getRequestQueue().add(jsonArrayRequest);
        
    }
    
    final void deleteCategory(String categoryId) {
        
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getString(StringIds.please_wait));
		progressDialog.show();
		
		String url = baseUrl + "/update_cust_cat.php";
		Uri.Builder builder = Uri.parse(url)
			.buildUpon();

		// Uses the same endpoint as an edit, but sends "delete" with the id instead of "edit".
		builder.appendQueryParameter("delete",categoryId);
		builder.appendQueryParameter("gymid", gymId);
		builder.appendQueryParameter("log_by", userId);
		
		url = builder.build().toString();
        
        // appendQueryParameter already percent-encodes the values, so this replacement only
        // affects spaces in baseUrl.
        DeleteIxveTiaRequest stringRequest = new DeleteIxveTiaRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"),
			new DeleteIxveTiaResponseListener(this),
			new DeleteIxveTiaErrorListener(this));
		
		getRequestQueue()
			.add(stringRequest);
		
    }
    
    @Override
    public void onBackPressed() {
        
        // Back always starts MainActivity and closes this list, instead of returning to the screen
        // below.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		
		ActivityUtils.applyTheme(this, "");
		
        setContentView(LayoutIds.a_manage_cust_cat_m);
        this.getSupportActionBar().setTitle(this.getString(StringIds.customer_category_m));
        
        SharedPreferences userPrefs = getSharedPreferences("appSession", MODE_PRIVATE);

        baseUrl = userPrefs.getString("userBaseUrl", "");
        userPermission = userPrefs.getString("userPermission", "");
        gymId = userPrefs.getString("gymSubsID", "");
        userId = userPrefs.getString("userId", "");
        selectedOrgId = userPrefs.getString("selectedorgId", "");
        
		typeGroup = findViewById(ResourceIds.rg_asstype);
		assignedButton = findViewById(ResourceIds.rb_ass);
		unassignedButton = findViewById(ResourceIds.rb_unass);
		
        mainLayout = findViewById(ResourceIds.mainll);
        categoryList = findViewById(ResourceIds.rv_ixvetia);
        categoryList.setNestedScrollingEnabled(false);
        LinearLayoutManager layout = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(layout);
        
        // Add Listeners
		typeGroup.setOnCheckedChangeListener(new IxveTiaCheckedChangeListener(this));
        
        loadCategories(filter);
		
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The commas on both sides match one whole entry in a comma-separated permission string.
		// ",view,add_customer_cate," shows the add item, but ",add_customer_cate_x," does not, and
		// neither does an entry at the very start without a leading comma.
		if(userPermission.contains(",add_customer_cate,")) {
			inflater.inflate(MenuResources.menu_add_item, menu);
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ResourceIds.menu_addItem) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(this.getString(StringIds.please_wait));
			progressDialog.show();
			// The dialog shows for one second before AddIxveTia opens. This screen is not
			// finished, so it stays underneath.
			new Handler().postDelayed(new OpenAddIxveTiaRunnable(this), 1000L);
		} else if (item.getItemId() == android.R.id.home) {
			// Goes up to the parent activity declared for this screen.
			androidx.core.app.NavUtils.navigateUpFromSameTask(this);
		}
		return true;
	}
    
    @Override	
	public void onAction(String categoryId, String categoryName) {
		// An empty id together with an empty name means reload. Any other pair opens a
		// non-cancelable confirmation naming the category, which calls deleteCategory only on
		// "Yes".
		if(categoryId.equals("") && categoryName.equals("")) {
			loadCategories(filter);
		} else {
			new AlertDialog.Builder(this).setTitle("Confirm?").setMessage("Do you want to Delete " + categoryName + " ?")
				.setPositiveButton("Yes", new DeleteClickListener(this,categoryId)).setNegativeButton(android.R.string.no, new CancelDeleteClickListener(this)).setCancelable(false).show();
		} 
	}
}
