/*
 * Shows the subcategories of one category in a two-column grid and handles the bottom navigation
 * bar. onCreate reads the server address parts and user id from preferences and works out which
 * category to show from the intent or from the last one stored. It then counts the stored cart and
 * fires two Volley requests, one for the wish-list count and one for the subcategory list. Both
 * requests share one lazily created queue that onDestroy stops. Their listener classes write back
 * into this activity's fields and into the static subCategoryItems list.
 */
package com.talvaza.commerce.product.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;
import app.category.ui.CategoryAdapter;
import com.talvaza.commerce.helper.CartManager;

import com.talvaza.commerce.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SubCategory extends AppCompatActivity {


    public static List<app.shop.category.catalog.model.Category> allProducts;
    List<app.shop.category.catalog.model.Category> productList;
    /**
     * Static so SubCategoryResponseListener can fill it; loadSubCategories replaces it with a
     * fresh list before each request, so entries from an earlier load are not kept.
     */
    public static List<Category> subCategoryItems = new ArrayList<>();
    public static List<CartItem> cartItems;
    String categoryTitle;
    String categoryId;
    RecyclerView recyclerView;
    RelativeLayout mainPageLayout;
    LinearLayout searchLayout, categoryLayout, homeLayout, cartLayout;
    TextView cartBadge;
    int cartCount = 0, wishListCount = 0;
    String userId;
    String baseUrl, gymSubsId, gymUrl;
    String orgId;
    ProgressDialog progressDialog;
    Category selectedCategory;
    CategoryAdapter subCategoryAdapter;
    RecyclerView.LayoutManager layoutManager;
    CartManager cartManager;

    private boolean init = true;
    private RequestQueue requestQueue;



    /**
     * Builds the view_category URL from baseUrl, gymSubsId and orgId plus the given id, shows the
     * progress dialog and queues the request; the response or error listener dismisses the dialog.
     */
    private void loadSubCategories(String categoryId) {
        subCategoryItems = new ArrayList<>();
        progressDialog.show();
        String serviceUrl = baseUrl +"/cart/view_category.php?category_id="+categoryId+"&gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("SubCate",serviceUrl);
        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(serviceUrl, new SubCategoryResponseListener(this,categoryId), new SubCategoryErrorListener(this));
        // The custom policy sends no retries, so a failure goes straight to
        // SubCategoryErrorListener.
        jsonArrayRequest.setRetryPolicy(new SubCategoryRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);


    }

    /**
     * Hides the badge when the cart is empty and otherwise shows the count capped at 99, so 150
     * items display as "99". Visibility is set only when it actually changes, and nothing happens
     * while cartBadge is null.
     */
    final void updateCartBadge() {
        if (cartBadge != null) {
            if (cartCount == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Back always starts MainActivity instead of calling super, so the back key does not finish
     * this activity.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(getBaseContext(), MainActivity.class);
        startActivity(home);
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_all_category_c);

        Toolbar toolbar =  findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Two separate preference files are read: "appSession" holds the server and organisation
        // values and "App_Session" holds the user id; the names differ only in case.
        SharedPreferences pref_app_session = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref_app_session.getString("userBaseUrl", "");
        gymSubsId = pref_app_session.getString("gymSubsID", "");
        gymUrl = pref_app_session.getString("userGymUrl", "");
        orgId = pref_app_session.getString("org_id", "");

        SharedPreferences pref = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = pref.getString("user_Id", "");

        progressDialog = new ProgressDialog(SubCategory.this);
        cartManager = new CartManager();

        mainPageLayout = findViewById(R.id.r_main_page);
        searchLayout = findViewById(R.id.lin_bttm_search);
        categoryLayout = findViewById(R.id.lin_bttm_category);
        homeLayout = findViewById(R.id.lin_bttm_home);
        cartLayout = findViewById(R.id.lin_bttm_cart);
        cartLayout.setOnClickListener(new SubCategoryCartListener(this));
        cartBadge = findViewById(R.id.tv_payment_badge);
        homeLayout.setOnClickListener(new SubCategoryHomeListener(this));
        categoryLayout.setOnClickListener(new SubCategoryCategoryListener(this));
        searchLayout.setOnClickListener(new SubCategorySearchListener(this));


        // The chosen category is saved to "PrefCategorydetails" and read back below, so when the
        // intent carries neither a Category nor extras, the last stored id and title are used.
        SharedPreferences subCategorypref = getSharedPreferences("PrefCategorydetails", Context.MODE_PRIVATE);
        selectedCategory = (Category) getIntent().getSerializableExtra("Categorydetails");

        if (selectedCategory != null) {
            SharedPreferences.Editor edtr = subCategorypref.edit();
            edtr.putString("categoryId", selectedCategory.getId());
            edtr.putString("categoryTitle", selectedCategory.getName());
            edtr.apply();
            getSupportActionBar().setTitle(subCategorypref.getString("categoryTitle", ""));

        } else {
            if (getIntent().getExtras() != null) {
                String cateId = getIntent().getStringExtra("categoryId");
                String cateTitle = getIntent().getStringExtra("categoryTitle");

                SharedPreferences.Editor edtr = subCategorypref.edit();
                edtr.putString("categoryId", cateId);
                edtr.putString("categoryTitle", cateTitle);
                edtr.apply();
                getSupportActionBar().setTitle(subCategorypref.getString("categoryTitle", ""));
            }
        }
        productList = new ArrayList<>();
        allProducts = new ArrayList<>();

        recyclerView = findViewById(R.id.category_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Must be set before loadSubCategories, since SubCategoryResponseListener uses
        // categoryTitle for the "View All" tile.
        categoryId = subCategorypref.getString("categoryId", "");
        categoryTitle = subCategorypref.getString("categoryTitle", "");
        Log.e("SubCategoryId", ":00:" + categoryId);

        // The cart is counted only when the ManageCart preference file already exists on disk and
        // its "Add_to_Cart" entry is non-empty; otherwise cartCount stays 0 and cartItems keeps
        // any earlier static value.
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (f.exists()) {
            SharedPreferences manageCart = getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
            if (!manageCart.getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList<>(cartManager.getCartItems(this));
                cartCount = cartItems.size();

            }

        }

        SharedPreferences wishPref = getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        if (!wishPref.getString("wishListCounct", "").isEmpty()) {
            // Integer.parseInt throws if the stored count is not a number;
            // WishListResponseListener writes it from an array length.
            wishListCount = Integer.parseInt(wishPref.getString("wishListCounct", ""));
        }
        loadWishList();

        updateCartBadge();
        loadSubCategories(categoryId);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like back, returning to MainActivity with the same
            // slide animation.
            Intent home = new Intent(getBaseContext(), MainActivity.class);
            startActivity(home);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks view_shortlist for the user's wish list; WishListResponseListener keeps only the number
     * of returned entries.
     */
    public void loadWishList() {
        String url = baseUrl +"/cart/view_shortlist.php?customer_id="+userId+"&gymid="+gymSubsId+"&org_id="+orgId;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new WishListResponseListener(this), new WishListErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Creates the queue on first use, so a request made after onDestroy gets a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SubCategory.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping and clearing the queue ends its dispatch threads when the screen closes.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
