/*
 * Lists the products of one brand in a two-column grid, with a bottom bar of home, category,
 * search and cart buttons and a cart badge. onCreate resolves the brand id from the intent or,
 * failing that, from the last one saved in preferences, starts the product request, counts the
 * cart and wish list, then starts the shortlist request. The product response reaches
 * populateProducts through access$800, and cart changes come back through onCartChanged. products,
 * cartItems and the request queue are static, so every instance of this screen shares them.
 */
package com.talvaza.commerce.brand.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.list.Brand;
import app.shop.category.catalog.model.Category;
import app.cart.list.CartItem;
import app.product.adapter.ProductListAdapter;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.commerce.helper.CartManager;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.commerce.other.CartChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandProduct extends AppCompatActivity implements CartChangeListener {
    /**
     * Shared by all instances; loadProducts replaces it before each request and populateProducts
     * appends to it.
     */
    public static List<Category> products;
    /**
     * Filled from CartManager when the saved cart is non-empty; its size becomes cartCount.
     */
    public static List<CartItem> cartItems;
    private RecyclerView recyclerView;
    private ProductListAdapter productAdapter;
    RecyclerView.LayoutManager layoutManager;
    LinearLayout searchButton;
    LinearLayout homeButton;
    LinearLayout categoryButton;
    LinearLayout cartButton;
    RelativeLayout mainPage;
    TextView cartBadge;
    /**
     * Count shown on the badge; the cart button also reads it to decide whether the cart is empty.
     */
    int cartCount = 0;
    int wishListCount = 0;
    ProgressDialog progressDialog;
    String baseUrl;
    String gymUrl;
    String userId;
    String gymSubsId;
    String orgId;
    CartManager cartStore;
    Brand category;
    String categoryId;
    /**
     * Created on first use and shared by all instances; loadShortlist relies on loadProducts
     * having created it.
     */
    private static RequestQueue productRequestQueue;

    // Lets the response listener reach the private parser.
    static void access$800(BrandProduct product, JSONArray array) {
        product.populateProducts(array);
    }

    private void loadProducts(String brand_id) {
        // With base "B", brand "5", user "9", gym "7" and org "3" this gives
        // B/cart/all_product.php?brand_id=5&user_id=9&gymid=7&org_id=3; the request below builds
        // the same string again.
        String url = this.baseUrl + "/cart/all_product.php?brand_id=" + brand_id + "&user_id=" + this.userId + "&gymid=" + this.gymSubsId + "&org_id=" + this.orgId;
        Log.e("BrandsProducts",url);
        // Shown here and closed by whichever product listener runs.
        this.progressDialog.show();
        this.products = new ArrayList();
        Request<JSONArray> jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/cart/all_product.php?brand_id=" + brand_id + "&user_id=" + this.userId + "&gymid=" + this.gymSubsId + "&org_id="+this.orgId,
                new BrandProductsResponseListener(this), new BrandProductsErrorListener(this));
        // Timeout of 500000 ms with one retry and a backoff multiplier of 1.0, so the retry waits
        // the same 500 seconds.
        jsonArrayRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1, 1.0f));
        if (productRequestQueue == null) {
            productRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        productRequestQueue.add(jsonArrayRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_brand_peoduct_c);
        Toolbar toolbar = findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Two preference files are read: appSession holds the base URL and the gym and org ids,
        // App_Session holds the user id; an empty user id means no one is logged in.
        SharedPreferences appSession1 = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession1.getString("userBaseUrl", "");
        gymSubsId = appSession1.getString("gymSubsID", "");
        gymUrl = appSession1.getString("userGymUrl", "");
        orgId = appSession1.getString("org_id", "");
        SharedPreferences appSession = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = appSession.getString("user_Id", "");
        progressDialog = new ProgressDialog(this);
        cartStore = new CartManager();
        mainPage = findViewById(R.id.r_main_page);
        searchButton = findViewById(R.id.lin_bttm_search);
        categoryButton = findViewById(R.id.lin_bttm_category);
        homeButton = findViewById(R.id.lin_bttm_home);
        cartButton = findViewById(R.id.lin_bttm_cart);
        cartButton.setOnClickListener(new CartButtonClickListener(this));
        cartBadge = findViewById(R.id.tv_payment_badge);
        homeButton.setOnClickListener(new HomeButtonClickListener(this));
        categoryButton.setOnClickListener(new CategoryButtonClickListener(this));
        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        SharedPreferences preferences = getSharedPreferences("PrefCategorydetails", MODE_PRIVATE);
        // A brand passed in the intent is saved as the current one; without it the id and title
        // saved by an earlier visit are used, and both are empty on a first visit with no extra.
        category = (Brand) getIntent().getSerializableExtra("Categorydetails");
        if (category != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("categoryId", category.getId());
            editor.putString("categoryTitle", category.getName());
            editor.apply();
        }
        getSupportActionBar().setTitle(preferences.getString("categoryTitle", ""));
        products = new ArrayList();
        recyclerView = findViewById(R.id.category_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        categoryId = preferences.getString("categoryId", "");
        // Must run before loadShortlist, which adds to the queue this call creates.
        loadProducts(preferences.getString("categoryId", ""));
        // The cart is read only if the ManageCart preferences file exists and its Add_to_Cart
        // entry is non-empty; otherwise cartCount keeps its default 0.
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/" + "ManageCart" + ".xml");
        if (f.exists() && !getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "").isEmpty()) {
            cartItems = new ArrayList<>(cartStore.getCartItems(this));
            cartCount = cartItems.size();

        }
        SharedPreferences wishListPreferences = getSharedPreferences("WishListPreference", MODE_PRIVATE);
        if (!wishListPreferences.getString("wishListCounct", "").isEmpty()) {
            // The stored count must be an integer string; any other non-empty text makes parseInt
            // throw.
            wishListCount = Integer.parseInt(wishListPreferences.getString("wishListCounct", ""));

        }
        loadShortlist();
        // Draws the badge from the cartCount just computed.
        updateCartBadge();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up opens MainActivity with a slide animation; this activity is not finished, and the
        // item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadShortlist() {
        // Requests the customer's shortlist; WishListCountListener and WishListErrorListener
        // handle the result, and with no retry policy set Volley's default applies.
        com.android.volley.toolbox.JsonArrayRequest request_json = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/cart/view_shortlist.php?customer_id=" + this.userId + "&gymid=" + this.gymSubsId + "&org_id="+this.orgId,
                new WishListCountListener(this), new WishListErrorListener(this));
        // Uses the static queue, which stays null until loadProducts has run.
        productRequestQueue.add(request_json);
    }

    /**
     * Shows the cart count on the badge capped at 99, e.g. a count of 150 shows "99"; a count of 0
     * hides the badge, and a missing badge view makes this do nothing.
     */
    final void updateCartBadge() {
        if (this.cartBadge != null) {
            if (this.cartCount == 0) {
                // The badge is hidden only when it is not already hidden.
                if (this.cartBadge.getVisibility() != View.GONE) {
                    this.cartBadge.setVisibility(View.GONE);
                }
            } else {
                this.cartBadge.setText(String.valueOf(Math.min(this.cartCount, 99)));
                if (this.cartBadge.getVisibility() != View.VISIBLE) {
                    this.cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onWishlistChanged() {
        // productAdapter is set only in populateProducts, so this call expects the products to
        // have loaded.
        this.productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCartChanged() {
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/" + "ManageCart" + ".xml");
        // Same check as in onCreate; if it fails, the cart is treated as empty.
        if (f.exists() && !getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "").isEmpty()) {
            // The count is rebuilt from CartManager on every change rather than adjusted from the
            // old value.
            this.cartItems = new ArrayList<>(this.cartStore.getCartItems(this));
            this.cartCount = this.cartItems.size();

        } else {
            this.cartItems = new ArrayList<>();
            this.cartCount = 0;
        }
        updateCartBadge();
    }

    private void populateProducts(JSONArray res) {
        // Appends one Category per array entry to the static list, then builds a fresh
        // ProductListAdapter over it and shows the recycler. A missing key throws JSONException
        // inside the try, so that product is still added with only the fields set before the
        // failing key.
        for (int i = 0; i < res.length(); i++) {
            Category product = new Category();
            try {
                JSONObject detail = res.getJSONObject(i);
                // Each JSON key goes into the setter on its line even where the names differ, e.g.
                // "skuid" into setBrand and "title" into setDescription; keep this pairing as is
                // when fields change.
                product.setCategoryId(detail.getString("id"));
                product.setBrand(detail.getString("skuid"));
                product.setName(detail.getString("category"));
                product.setDiscount(detail.getString("subcategory"));
                product.setPosition(detail.getString("childcategory"));
                product.setId(detail.getString("brand_id"));
                product.setDescription(detail.getString("title"));
                product.setParentId(detail.getString("product_type"));
                product.setType(detail.getString("category_name"));
                product.setMrp(detail.getString("subcategory_name"));
                product.setStatus(detail.getString("childcategory_name"));
                product.setImage(detail.getString("brand_name"));
                product.setModifiedAt(detail.getString("product_image"));
                product.setSku(detail.getString("product_image2"));
                product.setOwner(detail.getString("product_image3"));
                product.setPrice(detail.getString("product_image4"));
                product.setQuantity(detail.getString("product_image5"));
                product.setRating(detail.getString("stock"));
                product.setStock(detail.getString("weight"));
                product.setTag(detail.getString("description"));
                product.setUrl(detail.getString("healthbenefits"));
                product.setVersion(detail.getString("howtouse"));
                product.setWeight(detail.getString("specification"));
                // A price that is empty or the text "null", which getString returns for a JSON
                // null, is stored as "0"; e.g. price "null" gives "0", price "250" gives "250".
                if (detail.getString("price") != null && !detail.getString("price").isEmpty() && !detail.getString("price").equalsIgnoreCase("null")) {
                    product.setThumbnailUrl(detail.getString("price"));
                } else {
                    product.setThumbnailUrl("0");
                }
                // Without a usable wholesaler price the raw price is stored unchecked, so this
                // field can hold "null" even when the thumbnail got "0".
                if (detail.getString("wholesaler_price") != null && !detail.getString("wholesaler_price").isEmpty() && !detail.getString("wholesaler_price").equalsIgnoreCase("null")) {
                    product.setExtraInfo(detail.getString("wholesaler_price"));
                } else {
                    product.setExtraInfo(detail.getString("price"));
                }
                product.setZone(detail.getString("tax"));
                product.setBannerUrl(detail.getString("special"));
                product.setIconUrl(detail.getString("featured"));
                // With no logged-in user the shortlist flag is forced to "0" and the "shorlist"
                // key is not read.
                if (this.userId.isEmpty()) {
                    product.setDisplayName("0");
                } else {
                    product.setDisplayName(detail.getString("shorlist"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.products.add(product);
        }
        // products is passed for both list arguments, with "BrandsPed" as the source tag and this
        // activity as the change listener.
        this.productAdapter = new ProductListAdapter(this, this.products, this.products, "", this, "BrandsPed");
        this.recyclerView.setAdapter(this.productAdapter);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass, so this activity is not finished; MainActivity is
        // started on top of it with a slide animation.
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }
}
