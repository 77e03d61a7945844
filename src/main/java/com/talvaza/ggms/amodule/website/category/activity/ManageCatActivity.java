/*
 * Lists website categories in a vertical RecyclerView and runs per-item actions on them. onCreate
 * reads the base URLs from the appSession preferences and calls loadCategories, which fetches a
 * JSON array from manage_category.php and passes it to CategoryListResponseListener. The adapter
 * calls back onItemAction with an id and an action, and the same endpoint is then posted with that
 * id, plus trash parameters for a delete. Both requests share a lazily built RequestQueue that
 * onDestroy stops. Back and up always return to WDashboard.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.adapter.CategoryAdapter;
import app.category.adapter.CategoryItem;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageCatActivity extends AppCompatActivity implements CategoryAdapter.CategoryActionListener {

    ProgressDialog progressDialog;
    RecyclerView categoryList;
    CategoryAdapter categoryAdapter;
    List<CategoryItem> categories;
    String userBaseUrl, webBaseUrl;
    LinearLayout mainLayout;
    private RequestQueue requestQueue;

    /**
     * Built on the application context, so the queue keeps no reference to this activity;
     * onDestroy still stops it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    final void loadCategories() {

        // Each load creates a new dialog and starts from a new empty list rather than clearing the
        // old one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        categories = new ArrayList<>();

        // With no method argument, JsonArrayRequest sends a GET. The list listener receives the
        // parsed array, and the error listener receives any failure.
        JsonArrayRequest request = new JsonArrayRequest(webBaseUrl + "/api/manage_category.php", new CategoryListResponseListener(this), new CategoryListErrorListener(this));
        getRequestQueue().add(request);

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
    public void onBackPressed() {

        Intent intent = new Intent(this, WDashboard.class);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(ManageCatActivity.this, "");
        setContentView(R.layout.wa_manage_category);
        getSupportActionBar().setTitle("Manage Category");

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        webBaseUrl = sharedPreferences.getString("webBaseUrl", "");

        mainLayout = findViewById(R.id.mainll);

        categoryList = findViewById(R.id.rv_managecat);
        categoryList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);

        categoryList.setLayoutManager(linearLayoutManager);

        // The list is loaded only here, once per creation, after the RecyclerView has its layout
        // manager.
        loadCategories();

    }

    @Override
    public boolean onSupportNavigateUp() {

        // Up always leads to the dashboard and finishes this screen, whichever screen opened it.
        Intent intent = new Intent(this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Called by CategoryAdapter for a single item. Every action sends the id; only "delete" adds
     * type=trash and trash=1. For example, id 7 gives manage_category.php?id=7&type=trash&trash=1
     * under webBaseUrl.
     */
    @Override
    public void onItemAction(String catId, String action) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();


        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_category.php").buildUpon();
        builder.appendQueryParameter("id", catId);

        // Any other action string is posted with only the id. The action is also passed to
        // DeleteCategoryResponseListener along with the request.
        if (action.equals("delete")) {
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }

        String uri = builder.build().toString();
        ManageCatRequest catRequest = new ManageCatRequest(this, Request.Method.POST, uri, new DeleteCategoryResponseListener(this, action), new DeleteCategoryErrorListener(this));
        getRequestQueue().add(catRequest);

    }

}
