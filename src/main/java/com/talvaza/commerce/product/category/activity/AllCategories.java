/*
 * Loads the category list for the current session from the server and shows it as a vertical list.
 * onCreate reads the base URL and ids from the "appSession" preferences, sets up the recycler and
 * calls loadCategories, which queues one Volley request. CategoriesResponseListener then fills the
 * shared categories field, builds the adapter and hides the progress bar, while
 * CategoriesErrorListener only hides the bar. The queue is created lazily and stopped in
 * onDestroy.
 */
package com.talvaza.commerce.product.category.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;
import app.category.ui.CategoryAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class AllCategories extends AppCompatActivity {

    ProgressBar progressBar;
    RecyclerView categoryRecycler;
    /**
     * Public, and reset in loadCategories, because the response listener appends parsed entries
     * straight to this list.
     */
    public List<Category> categories;

    CategoryAdapter categoryAdapter;

    String baseUrl , gymUrl ,orgId ,gymSubsId;

    private RequestQueue requestQueue;

    private void loadCategories() {
        categories = new ArrayList<>();

        // Missing preferences default to empty strings, so with nothing stored the URL is just
        // "/cart/view_category.php?gymid=&org_id=".
        String url = baseUrl + "/cart/view_category.php?gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("AllCate",url);
        JsonArrayRequest listRequest = new JsonArrayRequest(url,
                new CategoriesResponseListener(this),

                new CategoriesErrorListener (this));

        listRequest.setRetryPolicy(new CategoriesRetryPolicy(this));

        // Created on first use only; onDestroy clears the field, so a later load would build a
        // fresh queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(listRequest);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_all_categories_c);

        getSupportActionBar().setTitle(getResources().getString(R.string.all_cat));

        SharedPreferences appprefs  = this.getSharedPreferences("appSession",MODE_PRIVATE);

        baseUrl = appprefs.getString("userBaseUrl", "");
        gymSubsId  =appprefs.getString("gymSubsID","");
        gymUrl = appprefs.getString("userGymUrl", "");
        orgId  = appprefs.getString("org_id","");

        progressBar = findViewById(R.id.p_bar);


        categoryRecycler = findViewById(R.id.category_recycler_view);
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this , RecyclerView.VERTICAL,false));




        // Runs after the recycler and the preference fields are set, since the URL and both
        // listeners read them.
        loadCategories();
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
