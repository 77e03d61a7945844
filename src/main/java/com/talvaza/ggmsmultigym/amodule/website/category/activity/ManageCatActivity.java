/*
 * Lists website categories and runs per-item actions on them. onCreate reads the base URLs, sets
 * up a vertical RecyclerView and calls loadCategories. loadCategories fetches a JSON array from
 * manage_category.php and hands it to CategoryListResponseListener or CategoryEmptyErrorListener.
 * The adapter reports taps through onItemAction, which posts back to the same endpoint with query
 * parameters and passes the action to CategoryDeleteResponseListener. Back and Up both go to
 * WDashboard.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.category.list2.CategoryAdapter;
import app.category.adapter.CategoryItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageCatActivity extends androidx.appcompat.app.AppCompatActivity
        implements CategoryAdapter.OnCategoryActionListener {
    RecyclerView categoryList;
    /**
     * Not assigned in this class; it is expected to be set by the list response handling.
     */
    CategoryAdapter categoryAdapter;
    ProgressDialog progressDialog;
    String webBaseUrl;
    String userBaseUrl;

    LinearLayout mainLayout;
    /**
     * Replaced with a new empty list on every load, so anything holding the old list keeps the old
     * one.
     */
    List<CategoryItem> categories;
    private RequestQueue requestQueue;

    /**
     * Built on the application context. onDestroy stops it and clears the field, so a later call
     * would create a new queue.
     */
    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    /**
     * Opens a new dialog on each load and relies on the list listeners to dismiss it.
     * JsonArrayRequest with only a URL and two listeners is sent as GET.
     */
    final void loadCategories() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait...");
        this.progressDialog.show();
        this.categories = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(this.webBaseUrl + "/api/manage_category.php", new CategoryListResponseListener(this), new CategoryEmptyErrorListener(this));
        getRequestQueue().add(request);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_category_m);
        getSupportActionBar().setTitle("Manage Category");
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        this.userBaseUrl = preferences.getString("userBaseUrl", "");
        this.webBaseUrl = preferences.getString("webBaseUrl", "");

        this.mainLayout = ((LinearLayout) findViewById(ResourceIds.mainll));
        this.categoryList = ((RecyclerView) findViewById(ResourceIds.rv_managecat));
        // Nested scrolling is turned off, which lets the list scroll smoothly inside a scrolling
        // parent layout.
        this.categoryList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        this.categoryList.setLayoutManager(layoutManager);
        loadCategories();
    }

    @Override
    protected void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Opens a dialog, then builds the URL from the item id. For id "7" and action "delete", the
     * URL becomes webBaseUrl + "/api/manage_category.php?id=7&type=trash&trash=1"; any other
     * action adds only the id.
     */
    @Override
    public void onItemAction(String itemId, String action) {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("please wait...");
        this.progressDialog.show();
        Uri.Builder builder = Uri.parse(this.webBaseUrl + "/api/manage_category.php").buildUpon();
        builder.appendQueryParameter("id", itemId);
        if (action.equals("delete")) {
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        // itemId is reused to hold the finished URL from here on.
        itemId = builder.build().toString();
        // The action string is passed along so the response listener can tell which operation
        // finished.
        CategoryListRequest request = new CategoryListRequest(this, Request.Method.POST, itemId, new CategoryDeleteResponseListener(this, action), new CategoryListErrorListener(this));
        getRequestQueue().add(request);
    }
}
