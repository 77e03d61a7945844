/*
 * Lists brands from the website API and runs the per-item actions chosen in the list. onCreate
 * reads the base URLs from "appSession", sets up a vertical RecyclerView and calls loadBrands,
 * whose JSON array reply goes to BrandListResponseListener. Item actions arrive through
 * BrandAdapter.OnItemActionListener and are posted to the same manage_brand.php endpoint. Both
 * kinds of request share one lazily created Volley queue, and back or Up always leads to the
 * dashboard.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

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

import app.brand.list.BrandAdapter;
import app.brand.adapter.BrandItem;
import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageBrandActivity extends AppCompatActivity  implements BrandAdapter.OnItemActionListener {
    RecyclerView recyclerView;
    LinearLayout mainLayout;
    ProgressDialog progressDialog;
    String userBaseUrl,webBaseUrl;
    BrandAdapter adapter;
    /**
     * Replaced with a new empty list on every loadBrands call, before the reply arrives.
     */
    List<BrandItem> brands;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.wa_manage_brand_m);
        getSupportActionBar().setTitle("Manage Brand");

        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl=prefs.getString("userBaseUrl","");
        webBaseUrl=prefs.getString("webBaseUrl","");

        mainLayout=findViewById(ResourceIds.mainll);
        recyclerView=findViewById(ResourceIds.rv_managebrand);

        // Nested scrolling is turned off, so the list does not take part in a parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mLayoutManager);

        loadBrands();
    }
    @Override
    public void onBackPressed() {

        // Back always returns to the dashboard and finishes this screen, no matter how it was
        // opened.
        Intent intent = new Intent(ManageBrandActivity.this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(ManageBrandActivity.this,  WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    final void loadBrands() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        brands = new ArrayList<>();

        String url= webBaseUrl+"/api/manage_brand.php";
        // The JsonArrayRequest constructor that takes only a URL sends a GET with no body.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(
                url,
                new BrandListResponseListener(this),
                new BrandListErrorListener(this)
        );
        queue().add(request);
    }

    @Override
    public void onItemAction(String id, String type) {
        String url;
        // Each action opens a new progress dialog in the shared field, replacing the reference to
        // any earlier one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        url =webBaseUrl+"/api/manage_brand.php";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("id", id);
        // Only "delete" adds the trash parameters, and other types send just the id. For example,
        // id 7 with type delete gives webBaseUrl + /api/manage_brand.php?id=7&type=trash&trash=1,
        // sent as a POST.
        if(type.equals("delete")){
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        url = builder.build().toString();

        BrandDeleteRequest request = new BrandDeleteRequest(this ,
                Request.Method.POST,
                url,
                new BrandDeleteResponseListener(this,type),
                new BrandDeleteErrorListener(this)
        );
        queue().add(request);

    }

    /**
     * Created on first use; onDestroy resets it to null, so a later call would build a new queue.
     */
    private RequestQueue queue() {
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
}
