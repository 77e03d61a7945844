/*
 * Lists gallery items in a two-column grid and applies delete, hide or show actions to them.
 * onCreate reads webBaseUrl from the "appSession" preferences, sets up the RecyclerView and calls
 * fetchGalleries, which starts a fresh galleries list and queues a JsonArrayRequest. onAction, the
 * GalleryAdapter callback, sends the chosen change as query parameters on a POST to the same
 * endpoint. Both paths store a new progressDialog in a field and give their listeners this
 * activity; the request queue belongs to this instance and is stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.gallery.manage.GalleryAdapter;
import app.gallery.manage.GalleryItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageGalleryActivity extends AppCompatActivity implements GalleryAdapter.GalleryActionListener{



    LinearLayout mainLayout;
    /**
     * Replaced with an empty list at the start of every fetch.
     */
    List<GalleryItem> galleries;
    RecyclerView galleryRecycler;
   GalleryAdapter galleryAdapter;
    String userBaseUrl;
    String webBaseUrl;
    ProgressDialog progressDialog;
    /**
     * Belongs to this instance, unlike the static queue in AddGalleryActivity, and is stopped when
     * the activity is destroyed.
     */
    RequestQueue requestQueue;


    /**
     * ..................................  FETCHING GALLERIES FROM SERVER   ..................................*
     */
    final void fetchGalleries(){
        progressDialog = new ProgressDialog(ManageGalleryActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // A new list is made before each request, so entries from an earlier fetch are dropped.
        galleries = new ArrayList<>();

        // Given only a URL, JsonArrayRequest sends a GET and expects a JSON array body.
        com.android.volley.toolbox.JsonArrayRequest manageGalleryRequest = new com.android.volley.toolbox.JsonArrayRequest(webBaseUrl + "/api/manage_gallery.php",
                new GalleryListResponseListener(this),
                new ManageGalleryNoDataErrorListener(this));

        getRequestQueue().add(manageGalleryRequest);


    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created on first use; onDestroy stops it only if it was created.
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers, so no request keeps running for a destroyed
        // screen.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back always returns to the dashboard and finishes this screen.
        Intent i = new Intent(this, WDashboard.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_manage_gallery);

        getSupportActionBar().setTitle("Manage Gallery");


        // API URLS //
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = prefs.getString("userBaseUrl", "");
        webBaseUrl = prefs.getString("webBaseUrl", "");


        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        galleryRecycler = (RecyclerView) findViewById(R.id.rv_managegallery);
        galleryRecycler.setNestedScrollingEnabled(false);
        // Two columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);


        galleryRecycler.setLayoutManager(mLayoutManager);
        fetchGalleries();


    }
    @Override
    public boolean onSupportNavigateUp() {
        Intent i = new Intent(this, WDashboard.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }


    @Override
    public void onAction(String galleryId, String action) {


        progressDialog = new ProgressDialog(ManageGalleryActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // For example, "hide" on id "7" builds webBaseUrl +
        // "/api/manage_gallery.php?id=7&type=show&show=0"; "delete" adds type=trash&trash=1
        // instead, and "show" adds type=show&show=1.
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_gallery.php").buildUpon();
        builder.appendQueryParameter("id", galleryId);

        // The checks are separate ifs; an action that matches none still sends a request carrying
        // only the id.
        if(action.equals("delete")){
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        if(action.equals("hide")){
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }

        if(action.equals("show")){
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }

        String url = builder.build().toString();
        // Sent as POST, but every value travels in the URL query; DeleteGalleryResponseListener
        // gets the action for all three kinds.
        ManageGalleryRequest deleteGalleryRequest = new ManageGalleryRequest(this, Request.Method.POST, url, new DeleteGalleryResponseListener(this,action), new ManageGalleryIgnoreErrorListener(this));
        getRequestQueue().add(deleteGalleryRequest);
    }
}
