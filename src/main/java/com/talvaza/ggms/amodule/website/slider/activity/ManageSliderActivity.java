/*
 * Lists sliders from the server and sends hide, show and delete actions for them. onCreate reads
 * webBaseUrl from the appSession preferences, sets up a vertical RecyclerView and calls getData,
 * whose JSON array reply is handled by SliderLoadListener and SliderErrorListener. The adapter
 * calls onAction with a slider id and an action word, and onAction turns them into a POST to the
 * same endpoint with query parameters. Back and up both return to WDashboard.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.slider.manage2.SliderAdapter;
import app.slider.manage2.SliderData;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageSliderActivity extends AppCompatActivity implements SliderAdapter.OnSliderActionListener {

    /**
     * userBaseUrl is read in onCreate, but only webBaseUrl builds request URLs here.
     */
    String webBaseUrl, userBaseUrl;
    /**
     * getData and onAction each replace this reference with a new dialog.
     */
    ProgressDialog pd;
    RecyclerView recyclerView;
    SliderAdapter adapter;
    LinearLayout mainll;
    /**
     * Set to a new empty list in onCreate before getData runs.
     */
    List<SliderData> sliderList = null;
    private RequestQueue requestQueue;

    /**
     * Created on the first request and reused until onDestroy stops it and clears the field.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Stops the queue's dispatcher threads when the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Always returns to WDashboard and finishes this screen; onBackPressed does the same without
     * calling super.
     */
    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(ManageSliderActivity.this,WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ManageSliderActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.wa_manage_slider);
        getSupportActionBar().setTitle("Manage Slider");

        SharedPreferences prefs = getSharedPreferences(
                "appSession", Context.MODE_PRIVATE);
        userBaseUrl = prefs.getString("userBaseUrl", "");
        webBaseUrl = prefs.getString("webBaseUrl", "");

        mainll = findViewById(R.id.mainll);
        recyclerView = findViewById(R.id.rv_manageslider);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager1);
        sliderList = new ArrayList<>();
        getData();
    }

    /*
     *
     * Loads the slider list from the server
     *
     * */

    final void getData() {
        pd = new ProgressDialog(ManageSliderActivity.this);
        pd.setMessage("Please wait...");
        pd.show();
        // A JsonArrayRequest built from only a URL sends a GET and expects the reply body to be a
        // JSON array.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(webBaseUrl + "/api/manage_slider.php",
                new SliderLoadListener(this),
                new SliderErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Maps the action to query parameters on manage_slider.php. For id 7, "delete" gives
     * ?id=7&type=trash&trash=1, "hide" gives ?id=7&type=show&show=0, and "show" gives
     * ?id=7&type=show&show=1. Any other action sends only the id.
     */
    @Override
    public void onAction(String id, String action) {
        pd = new ProgressDialog(ManageSliderActivity.this);
        pd.setMessage("please wait...");
        pd.show();
        // Uri.Builder percent-encodes the parameter values, so characters in id cannot break the
        // query.
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_slider.php").buildUpon();
        builder.appendQueryParameter("id", id);
        if (action.equals("delete")) {
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        if (action.equals("hide")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }
        if (action.equals("show")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }
        String url_get_courses = builder.build().toString();
        // Sent as POST with the parameters in the URL. SliderActionListener receives the action
        // word, and errors go to SliderIgnoreErrorListener.
        SliderRequest request = new SliderRequest(this, Request.Method.POST, url_get_courses,
                new SliderActionListener(this, action),
                new SliderIgnoreErrorListener(this));
        getRequestQueue().add(request);

    }

}
