/*
 * Activity that lists a gym's taxes and drives deleting them and opening the add screen. onCreate
 * reads the base URL, gym id, user id and permission string from the "appSession" preferences,
 * sets up a vertical RecyclerView and calls loadTaxes, whose listeners fill taxes and attach the
 * adapter. Row actions from the adapter reach onTaxAction, which asks for confirmation; the
 * confirm listener calls deleteTax, and a successful delete calls loadTaxes again. All requests
 * share one lazily created Volley queue that is stopped in onDestroy, and each request replaces
 * progressDialog, so listeners dismiss the latest one.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TaxManagment extends androidx.appcompat.app.AppCompatActivity implements TaxAdapter.TaxActionListener {

    /*
    *
    * Declariation Section
    *
    * */

    ProgressDialog progressDialog;
    /**
     * Replaced by loadTaxes and filled by TaxListResponseListener; the adapter is built over this
     * same list.
     */
    List<PlanItem> taxes;
    RecyclerView taxRecyclerView;
    LinearLayout mainLayout;
    TaxAdapter taxAdapter;
    // Variabels
    String baseUrl, gymId, userId, permissions;
    /**
     * Created on first use by getRequestQueue and reset to null in onDestroy.
     */
    private RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Clearing the field lets getRequestQueue build a fresh queue if a request is made
            // later.
            requestQueue = null;
        }
        super.onDestroy();
    }

    /*
    * Custom Method
    *
    * */

    // Delete request to the API
    void deleteTax(String id) {
        // Show dialog while Request being processed
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // Construct Url to send Request
        String makeReqesutURL;
        // Deletion uses the same update endpoint as editing, sending a "delete" parameter instead
        // of "edit", "tax" and "percentage".
        Uri.Builder builtUpon = Uri.parse(baseUrl + "/update_tax.php").buildUpon();
        // Append ID to delete
        builtUpon.appendQueryParameter("delete", id);
        builtUpon.appendQueryParameter("gymid", gymId);
        builtUpon.appendQueryParameter("log_by", userId);
        // Uri.Builder percent-encodes the appended values, so the later space replacement only
        // affects spaces left in baseUrl itself.
        makeReqesutURL = builtUpon.build().toString();
        // Initialiaze request handler with URL & listener
        com.android.volley.toolbox.StringRequest request = new DeleteTaxRequest(this, Request.Method.POST, makeReqesutURL.replaceAll(" ", "%20"),
                new DeleteTaxResponseListener(this),
                new DeleteTaxErrorListener(this));
        //Add request to request q
        getRequestQueue().add(request);

    }

    // Fetch Tax List & assign to the list
    void loadTaxes() {
        // Make sure the list is shown
        taxRecyclerView.setVisibility(View.VISIBLE);
        // Clear list before returning values
        taxes = new ArrayList<>();
        // Show progress dialog while loading
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The gym id is concatenated into the query unencoded, unlike deleteTax; the response
        // listener appends rows to the list reset above.
        com.android.volley.toolbox.JsonArrayRequest preRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_tax.php?gymid=" + gymId,
                new TaxListResponseListener(this),
                new TaxListErrorListener(this));
        //Insert to Request Q
        getRequestQueue().add(preRequest);
    }

    @Override
    public void onBackPressed() {
        // Go to dashboard
        startActivity(new Intent(this, MainActivity.class));
        // finish drops this screen so that back from the dashboard does not return here.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_tax_managment_m);
        getSupportActionBar().setTitle(getString(StringIds.tax_management));
        // Fetch Locally stored data
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permissions = sharedPreferences.getString("userPermission", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        // Linking Views
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        taxRecyclerView = (RecyclerView) findViewById(ResourceIds.rv_manageTax);
        taxRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        taxRecyclerView.setLayoutManager(layoutManager);
        // Start Process of loading Tax
        loadTaxes();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater mi = getMenuInflater();

        // The check needs commas on both sides, so the stored string must wrap each name, e.g.
        // ",view_tax,add_tax," matches while "add_tax" alone does not.
        if (permissions.contains(",add_tax,")) {
            mi.inflate(MenuResources.menu_add_item, menu);
        }

        // Returning true shows the menu even when nothing was inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == ResourceIds.menu_addItem) {
            // Initiate Add task
            progressDialog=new ProgressDialog(this);
            progressDialog.setMessage(getString(StringIds.please_wait));
            progressDialog.show();
            // Launch after sometime
            Handler handler=new Handler();
            // AddTaxLauncher dismisses the dialog opened above when this delayed post runs; the
            // Handler posts to the UI thread it was created on.
            handler.postDelayed(new AddTaxLauncher(this) , 1000);
        }
        if (item.getItemId() == android.R.id.home) {
            // Up navigation goes to the declared parent activity, while back always starts
            // MainActivity.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }

        // Returning true marks every item as handled, including ones not matched above.
        return true;
    }




    /**
     * Only the name is shown in the message, and the id is captured by DeleteConfirmListener;
     * setCancelable(false) means the dialog closes only through Yes or No.
     */
    @Override
    public void onTaxAction(String id, String tax) {
        // Show delete confirmation dialog

        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.comfirm))
                .setMessage("Do you want to Delete '" + tax + "' ?")
                .setPositiveButton("Yes", new DeleteConfirmListener(this,id))
                .setNegativeButton(android.R.string.no, new DeleteCancelListener(this))
                .setCancelable(false)
                .show();


    }
}
