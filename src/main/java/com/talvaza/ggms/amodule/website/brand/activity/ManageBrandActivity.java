/*
 * Lists brands and handles item actions from BrandAdapter. onCreate reads the web base URL from
 * the "appSession" preferences, sets up a vertical RecyclerView and calls loadBrands, whose JSON
 * array reply goes to BrandListResponseListener. The adapter calls onItemAction, which posts the
 * brand id, plus the trash flags for deletes, to the same endpoint. One lazily built Volley queue
 * serves both requests and is stopped in onDestroy. Back and up both return to the dashboard.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.brand.adapter.BrandAdapter;
import app.brand.adapter.BrandItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageBrandActivity extends AppCompatActivity implements BrandAdapter.BrandActionListener {

    LinearLayout mainLayout;
    RecyclerView brandList;
    ProgressDialog progressDialog;
    String webBaseUrl;
    String userBaseUrl;
    /**
     * Each loadBrands call replaces this with a new empty list.
     */
    List<BrandItem> brands;
    BrandAdapter brandAdapter;
    private RequestQueue requestQueue;

    /**
     * Loads brands from API and binds them to the RecyclerView.
     */
    final void loadBrands() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // The dialog is kept in a field so the listeners, which are given this activity, can reach
        // it.
        progressDialog.show();

        String url = webBaseUrl + "/api/manage_brand.php";
        brands = new ArrayList<>();
        // This url-only constructor issues a GET.
        com.android.volley.toolbox.JsonArrayRequest manageBrandRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new BrandListResponseListener(this), new BrandListErrorListener(this));
        getRequestQueue().add(manageBrandRequest);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers, and clearing the field lets getRequestQueue
        // build a new one if it is called later.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back starts the dashboard and finishes this screen rather than popping the back stack.
        Intent intent = new Intent(ManageBrandActivity.this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(ManageBrandActivity.this, "");
        setContentView(R.layout.wa_manage_brand);
        getSupportActionBar().setTitle("Manage Brand");
        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = pref.getString("userBaseUrl", "");
        webBaseUrl = pref.getString("webBaseUrl", "");
        mainLayout = (LinearLayout) findViewById(R.id.mainll);

        brandList = (RecyclerView) findViewById(R.id.rv_managebrand);
        // Nested scrolling is turned off so the list does not run its own nested scroll inside an
        // enclosing scroll container.
        brandList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        brandList.setLayoutManager(layoutManager);
        loadBrands();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(ManageBrandActivity.this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onItemAction(String id, String state) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        //creating builder
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_brand.php").buildUpon();

        // Append parameters
        builder.appendQueryParameter("id", id);
        //append state
        if (state.equals("delete")) {
            // Only "delete" adds the trash parameters. For id "7" the URL becomes
            // webBaseUrl/api/manage_brand.php?id=7&type=trash&trash=1; any other state sends just
            // ?id=7.
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }

        // Constructing the complete URL
        String completeUrl = builder.build().toString();

        // The parameters travel in the URL query even though the method is POST. The state is
        // handed to the response listener along with the activity.
        BrandDeleteRequest deleteBrandRequest = new BrandDeleteRequest(this, Request.Method.POST, completeUrl, new BrandDeleteResponseListener(this, state), new BrandDeleteErrorListener(this));
        getRequestQueue().add(deleteBrandRequest);
    }
}
