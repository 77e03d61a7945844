/*
 * Lists sliders and carries out actions on a single slider. loadSliders fetches a JSON array from
 * manage_slider.php for SliderListResponseListener, which works with the sliders list and the
 * adapter. onAction, called through SliderAdapter.ActionListener, posts to the same endpoint with
 * query parameters. Each request replaces progressDialog, which its listeners dismiss.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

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
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.slider.manage3.Slider;
import app.slider.manage3.SliderAdapter;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageSliderActivity extends AppCompatActivity implements SliderAdapter.ActionListener {
    /**
     * sliders is created empty in onCreate just before the first loadSliders call.
     */
    List<Slider> sliders;
    RecyclerView sliderList;
    SliderAdapter sliderAdapter;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    String userBaseUrl;
    String webBaseUrl;
    /**
     * The queue is created lazily by getRequestQueue and set back to null in onDestroy.
     */
    RequestQueue requestQueue;

    final void loadSliders() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait...");
        this.progressDialog.show();

        // This JsonArrayRequest constructor sends a GET with no parameters. The reply must be a
        // JSON array, or the error listener runs.
        JsonArrayRequest request = new JsonArrayRequest(webBaseUrl + "/api/manage_slider.php", new SliderListResponseListener(this), new SliderListErrorListener(this));
        getRequestQueue().add(request);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping and clearing the queue means a later getRequestQueue call would build a new
            // one.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Back always goes to the dashboard and finishes this screen instead of popping the back
     * stack.
     */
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
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_slider_m);

        getSupportActionBar().setTitle("Manage Slider");

        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = preferences.getString("userBaseUrl", "");
        webBaseUrl = preferences.getString("webBaseUrl", "");

        mainLayout = findViewById(ResourceIds.mainll);
        sliderList = findViewById(ResourceIds.rv_manageslider);
        sliderList.setNestedScrollingEnabled(false);

        // The list is laid out as a single vertical column in normal order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        sliderList.setLayoutManager(layoutManager);
        sliders = new ArrayList<>();

        // Loading starts on creation, so each new instance of the screen fetches a fresh list.
        loadSliders();

    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * The action string picks the query parameters. For example, id "7" with "hide" gives
     * .../api/manage_slider.php?id=7&type=show&show=0, "show" sets show=1, and "delete" gives
     * type=trash&trash=1. Any other action sends only the id.
     */
    @Override
    public void onAction(String id, String action)

    {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("please wait...");
        this.progressDialog.show();

        // appendQueryParameter URL-encodes each value, so ids with special characters still form a
        // valid URL.
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_slider.php").buildUpon();
        builder.appendQueryParameter("id", id);

        if (action.equals("delete")) {
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }

        if (action.equals("hide"))
        {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }

        if (action.equals("show"))
        {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }

        String url = builder.build().toString();
        // The parameters are in the URL even though this is a POST. SliderActionResponseListener
        // gets the action so it can react to that action type.
        ManageSliderRequest request = new ManageSliderRequest(this, Request.Method.POST, url, new SliderActionResponseListener(this, action), new ManageSliderErrorListener(this));
        getRequestQueue().add(request);
    }

}
