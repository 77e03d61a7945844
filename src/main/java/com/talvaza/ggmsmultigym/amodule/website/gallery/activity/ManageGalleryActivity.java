/*
 * Lists the website gallery in a two-column grid and handles per-item actions. onCreate reads the
 * base URLs and calls loadGalleries, which shows a progress dialog and fetches a JSON array whose
 * response and error listeners take over. The adapter reports delete, hide or show through
 * onItemAction. That method posts a manage_gallery.php URL with query parameters and gives the
 * operation to the response listener. Requests share one lazily created Volley queue that is
 * stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.gallery.adapter.GalleryAdapter;
import app.ui.gallery.adapter.GalleryItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageGalleryActivity extends AppCompatActivity implements GalleryAdapter.GalleryActionListener {

    String userBaseUrl, webBaseUrl;
    RecyclerView galleryRecyclerView;
    GalleryAdapter galleryAdapter;
    List<GalleryItem> galleryItems;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    RequestQueue requestQueue;

    final void loadGalleries() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // The list is replaced with a new one before each load, so results from an earlier load
        // are not added to it.
        galleryItems = new ArrayList<>();

        String apiUrl = webBaseUrl + "/api/manage_gallery.php";


        // This JsonArrayRequest constructor takes only a URL and therefore sends a GET request.
        // The response listener receives the parsed array.
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(apiUrl, new GalleryListResponseListener(this), new GalleryListErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    private RequestQueue getRequestQueue() {
        // The queue is created on first use and reused until onDestroy stops it and sets it to
        // null.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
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
        // Back always goes to the dashboard with a slide-back animation and finishes this screen.
        startActivity(new Intent(this
                , WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(this, "");

        setContentView(LayoutIds.wa_manage_gallery_m);
        getSupportActionBar().setTitle("Manage Gallery");

        SharedPreferences gymSharePreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = gymSharePreferences.getString( "userBaseUrl", "");
        webBaseUrl = gymSharePreferences.getString( "webBaseUrl", "");

        mainLayout = findViewById(ResourceIds.mainll);
        galleryRecyclerView = findViewById(ResourceIds.rv_managegallery);
        // Nested scrolling is turned off so the grid scrolls smoothly inside its parent layout.
        galleryRecyclerView.setNestedScrollingEnabled(false);

        // A span count of 2 places the gallery items two per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        galleryRecyclerView.setLayoutManager(layoutManager);

        // The load starts at the end of onCreate, after webBaseUrl is read and the list view is
        // set up.
        loadGalleries();
    }

    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this
                , WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onItemAction(String id, final String operation) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // The action is sent as query parameters on the same endpoint that lists the gallery.
        Uri b = Uri.parse(webBaseUrl + "/api/manage_gallery.php");
        Uri.Builder builder = b.buildUpon();
        builder.appendQueryParameter("id", id);

        //delete
        if (operation.equals("delete")) {
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        // Hide
        if (operation.equals("hide")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }
        // Show
        if (operation.equals("show")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }


        String apiUrl = builder.build().toString();
        // The request is posted with all parameters in the URL. The operation goes to the response
        // listener so it can react to the action that was taken.
        ManageGalleryRequest jsonObj = new ManageGalleryRequest(this, Request.Method.POST, apiUrl, new GalleryDeleteResponseListener(this, operation)
                , new NoOpManageGalleryErrorListener(this));

        getRequestQueue().add(jsonObj);

    }
}
