/*
 * Shows every brand for the current gym and organisation in a two-column grid. onCreate reads the
 * session preferences, shows a progress dialog, sets up the recycler and calls loadBrands; the
 * listeners then dismiss the dialog and, on success, fill brands and install the adapter. The
 * request queue belongs to this activity and is stopped in onDestroy.
 */
package com.talvaza.commerce.brand.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.list.Brand;
import app.category.list.CategoryAdapter;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AllBrands extends AppCompatActivity {
    String gymSubsId;
    String orgId;
    public List<Brand> brands;
    CategoryAdapter brandAdapter;
    RecyclerView brandsRecycler;
    ProgressDialog progressDialog;
    String userBaseUrl;
    String gymUrl;
    private RequestQueue requestQueue;


    private void loadBrands() {
        // The list is reset before each request so the response listener appends into an empty
        // list; with base "B", gym id "7" and org id "3" the URL is
        // B/cart/view_brand.php?gymid=7&org_id=3, and missing preferences become empty strings in
        // it.
        this.brands = new ArrayList();
        Request<JSONArray> jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(this.userBaseUrl + "/cart/view_brand.php?" + "gymid=" + this.gymSubsId + "&org_id=" + this.orgId,
                new AllBrandsResponseListener(this), new AllBrandsErrorListener(this));
        Log.e("AllBrands", this.userBaseUrl + "/cart/view_brand.php?" + "gymid=" + this.gymSubsId + "&org_id=" + this.orgId);
        jsonArrayRequest.setRetryPolicy(new AllBrandsRetryPolicy(this));
        // The queue is created once per activity instance and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_all_brands_c);
        getSupportActionBar().setTitle(getResources().getString(R.string.all_brands));
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = preferences.getString("userBaseUrl", "");
        gymSubsId = preferences.getString("gymSubsID", "");
        gymUrl = preferences.getString("userGymUrl", "");
        orgId = preferences.getString("org_id", "");
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.pls_wait));
        progressDialog.show();
        brandsRecycler = findViewById(R.id.category_recycler_view);
        brandsRecycler.setNestedScrollingEnabled(false);
        brandsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The recycler and the dialog must exist before this call, because both listeners use them
        // when the response arrives.
        loadBrands();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
