/*
 * Lists website products and applies per-item actions. onCreate reads the base URLs, sets up a
 * vertical RecyclerView and calls loadProducts, which fetches the product array for
 * ProductListResponseListener and ProductListErrorListener. As the ProductAdapter.ActionListener,
 * onAction turns an item's action into query parameters on the same manage_product endpoint and
 * posts them, telling ProductActionResponseListener which action was sent. One lazily created
 * request queue serves every call and is stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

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

import com.talvaza.ggms.R;
import app.product.manage2.Product;
import app.product.manage2.ProductAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageProductActivity extends AppCompatActivity implements ProductAdapter.ActionListener {
    RecyclerView productList;
    LinearLayout mainLayout;
    ProductAdapter productAdapter;
    /**
     * Replaced with a new empty list on each loadProducts call, before the request goes out.
     */
    List<Product> products;
    /**
     * Each of loadProducts and onAction creates a fresh dialog and stores it here, where the
     * listeners can reach it.
     */
    ProgressDialog progressDialog;
    String webBaseUrl;
    String userBaseUrl;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(ManageProductActivity.this,"");
        setContentView(R.layout.wa_manage_product_m);
        getSupportActionBar().setTitle("Manage Product");

        // Missing preference keys give empty strings, so the request URLs would then hold only
        // their path.
        SharedPreferences sp = ManageProductActivity.this.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sp.getString("userBaseUrl","");
        webBaseUrl = sp.getString("webBaseUrl","");

        mainLayout = ManageProductActivity.this.findViewById(R.id.mainll);
        productList = ManageProductActivity.this.findViewById(R.id.rv_manageproduct);
        productList.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ManageProductActivity.this.getBaseContext(),RecyclerView.VERTICAL, false);
        productList.setLayoutManager(layoutManager);

        loadProducts();
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ManageProductActivity.this);
        }
        return requestQueue;
    }

    /**
     * The dialog is shown before the request is queued, so it is up for the whole request.
     */
    final void loadProducts() {
        progressDialog = new ProgressDialog(ManageProductActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        products = new ArrayList<>();
        String URL = webBaseUrl+"/api/manage_product.php";
        JsonArrayRequest stringRequest = new JsonArrayRequest(URL, new ProductListResponseListener(ManageProductActivity.this), new ProductListErrorListener(ManageProductActivity.this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Always goes to the dashboard and finishes this screen, unlike AddProductActivity, which
     * picks its target by mode.
     */
    @Override
    public boolean onSupportNavigateUp() {
        ManageProductActivity.this.startActivity(new Intent(ManageProductActivity.this, WDashboard.class));
        ManageProductActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        ManageProductActivity.this.finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Same routing as onSupportNavigateUp.
     */
    @Override
    public void onBackPressed() {
        ManageProductActivity.this.startActivity(new Intent(ManageProductActivity.this, WDashboard.class));
        ManageProductActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        ManageProductActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers and drops the queue so it is not kept past this screen.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAction(String id, String action) {
        progressDialog = new ProgressDialog(ManageProductActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // The id is always the first query parameter, and the action's parameters are appended
        // after it.
        Uri uri = Uri.parse(webBaseUrl+"/api/manage_product.php").buildUpon()
                .appendQueryParameter("id", id)
                .build();

        Uri.Builder builder = uri.buildUpon();

        // The checks are independent and match exact lowercase strings. For id 7 and "hide" the
        // query becomes id=7&type=show&show=0; "delete" adds type=trash&trash=1, and "show" adds
        // type=show&show=1. Any other action sends only the id.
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

        Uri finalUri = builder.build();
        String URL = finalUri.toString();

        // The parameters travel in the query string even though the method is POST. No retry
        // policy is set here, so Volley's default applies.
        ManageProductRequest stringRequest = new ManageProductRequest(ManageProductActivity.this, Request.Method.POST, URL, new ProductActionResponseListener(ManageProductActivity.this, action), new ProductActionErrorListener(ManageProductActivity.this));
        getRequestQueue().add(stringRequest);
    }
}
