/*
 * Shows the products of one category or subcategory in a two-column grid, with bottom buttons for
 * cart, home, categories and search. onCreate reads session values, saves the incoming category in
 * the "PrefCategorydetails" preferences, counts cart items, then queues the wish-list and product
 * requests on one lazily created Volley queue. ProductsResponseListener hands the JSON to
 * displayProducts, which maps each entry onto a Category and binds a ProductListAdapter that is
 * given this activity. Through CartChangeListener the activity refreshes the badge or the list.
 * Back navigation returns to the main screen or the subcategory screen, carrying the last category
 * id and title.
 */
package com.talvaza.commerce.product.category.product.activity;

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

import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;
import app.product.adapter.ProductListAdapter;
import app.shop.category.catalog.model.Category;
import com.talvaza.commerce.helper.CartManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.commerce.other.CartChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatProduct extends AppCompatActivity implements CartChangeListener {

    RelativeLayout mainLayout;

    private RecyclerView recyclerView;
    private ProductListAdapter productAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * categoryId and categoryTitle start empty and are overwritten only in displayProducts, so
     * goBack passes empty values if no product was parsed.
     */
    String categoryId = "", categoryTitle = "", baseUrl, gymUrl, userId, orgId, gymSubsId;
    Category category;
    /**
     * Static, so the list outlives this activity instance; loadProducts replaces it on each call.
     */
    public static List<Category> products;
    public static List<CartItem> cartItems;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    CartManager cartManager;
    TextView payment_badge;

    LinearLayout searchCategory, category_ctg, home_ctg, payment_ctg;


    /**
     * Called from ProductsResponseListener after the dialog is dismissed. Each array entry becomes
     * one Category even when a key is missing, since getString throws JSONException and the partly
     * filled object is still added.
     */
    void displayProducts(JSONArray jSONArray) {
        for (int i = 0; i < jSONArray.length(); i++) {
            Category product = new Category();
            try {
                JSONObject jsonObject = jSONArray.getJSONObject(i);
                product.setCategoryId(jsonObject.getString("id"));
                product.setBrand(jsonObject.getString("skuid"));
                product.setName(jsonObject.getString("category"));

                product.setDiscount(jsonObject.getString("subcategory"));
                product.setPosition(jsonObject.getString("childcategory"));
                product.setId(jsonObject.getString("brand_id"));
                product.setDescription(jsonObject.getString("title"));
                product.setParentId(jsonObject.getString("product_type"));

                product.setType(jsonObject.getString("category_name"));
                product.setMrp(jsonObject.getString("subcategory_name"));
                product.setStatus(jsonObject.getString("childcategory_name"));
                product.setImage(jsonObject.getString("brand_name"));

                product.setModifiedAt(jsonObject.getString("product_image"));
                product.setSku(jsonObject.getString("product_image2"));
                product.setOwner(jsonObject.getString("product_image3"));
                product.setPrice(jsonObject.getString("product_image4"));
                product.setQuantity(jsonObject.getString("product_image5"));
                product.setRating(jsonObject.getString("stock"));
                product.setStock(jsonObject.getString("weight"));
                product.setTag(jsonObject.getString("description"));
                product.setUrl(jsonObject.getString("healthbenefits"));
                product.setVersion(jsonObject.getString("howtouse"));
                product.setWeight(jsonObject.getString("specification"));

                // Android's getString turns a JSON null into the text "null", so the empty and
                // "null" checks catch both; e.g. a null price gives a thumbnail URL of "0".
                if (jsonObject.getString("price") != null && !jsonObject.getString("price").isEmpty() && !jsonObject.getString("price").equalsIgnoreCase("null")) {
                    product.setThumbnailUrl(jsonObject.getString("price"));
                } else {
                    product.setThumbnailUrl("0");
                }

                if (jsonObject.getString("wholesaler_price") != null && !jsonObject.getString("wholesaler_price").isEmpty() && !jsonObject.getString("wholesaler_price").equalsIgnoreCase("null")) {
                    product.setExtraInfo(jsonObject.getString("wholesaler_price"));
                } else {
                    // The fallback uses the raw price, not the "0" above: with price "" and
                    // wholesaler_price "null", the extra info is "" while the thumbnail URL is
                    // "0".
                    product.setExtraInfo(jsonObject.getString("price"));
                }
                product.setZone(jsonObject.getString("tax"));
                product.setBannerUrl(jsonObject.getString("special"));
                product.setIconUrl(jsonObject.getString("featured"));
                // Without a logged-in user the value is forced to "0" instead of the server's
                // "shorlist" field.
                if (userId.isEmpty()) {
                    product.setDisplayName("0");
                } else {
                    product.setDisplayName(jsonObject.getString("shorlist"));

                }
                SharedPreferences sharePrefs = getSharedPreferences("PrefCategorydetails", MODE_PRIVATE);
                // The title comes from the data only when no title was stored, as in the onCreate
                // path where only a category id arrived.
                if (sharePrefs.getString("categoryTitle", "").isEmpty()) {
                    getSupportActionBar().setTitle(jsonObject.getString("category_name"));
                }
                // Overwritten on every entry, so after the loop these hold the last entry's
                // values, which goBack forwards.
                categoryId = jsonObject.getString("category");
                categoryTitle = jsonObject.getString("category_name");
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            products.add(product);
        }
        // A stored category type of "sub" selects the adapter's "SubCatPrd" mode; any other type
        // uses an empty mode string.
        if (getSharedPreferences("PrefCategorydetails", MODE_PRIVATE).getString("categoryType", "").equalsIgnoreCase("sub")) {
            productAdapter = new ProductListAdapter(CatProduct.this, products, products, "", this, "SubCatPrd");
        } else {
            productAdapter = new ProductListAdapter(CatProduct.this, products, products, "", this, "");
        }
        recyclerView.setAdapter(productAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }


    /**
     * The type decides the query key: "sub" sends subcategory_id and anything else sends
     * category_id, e.g. id 12 with type "" gives
     * "/cart/all_product.php?category_id=12&user_id=...".
     */
    private void loadProducts(String cat_id, String stype) {
        // Either listener dismisses the dialog, so it stays up until the request succeeds or
        // fails.
        progressDialog.show();
        String url = "";
        if (stype.equalsIgnoreCase("sub")) {
            url = baseUrl + "/cart/all_product.php?subcategory_id=" + cat_id + "&user_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        } else {
            url = baseUrl + "/cart/all_product.php?category_id=" + cat_id + "&user_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        }
        Log.e("CategoryUrl", url);
        // Replaced before the request, so the response fills an empty list instead of adding to
        // the previous load.
        products = new ArrayList<>();
        JsonArrayRequest listRequest = new JsonArrayRequest(url,
                new ProductsResponseListener(this),
                new ProductsErrorListener(this));
        // Timeout of 500000 ms with Volley's default retry count and backoff multiplier.
        listRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(listRequest);

    }

    /**
     * Picks the target by class name: an "ActivityName" extra equal to "SubCat" in any case
     * selects the subcategory screen, otherwise the main screen. If the class cannot be loaded,
     * the activity only finishes.
     */
    private void goBack() {
        String which_activity = "";
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ActivityName")) {
            which_activity = getIntent().getStringExtra("ActivityName");
        }
        String moveTo = "com.talvaza.commerce.activity.MainActivity";
        String goTo = "com.talvaza.commerce.product.activity.SubCategory";
        if (which_activity.equalsIgnoreCase("SubCat")) {
            moveTo = goTo;
        }
        try {
            Class<?> clazz = null;
            clazz = Class.forName(moveTo);
            final Intent intent = new Intent(CatProduct.this, clazz);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("categoryTitle", categoryTitle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
            // Finishing after starting the target removes this screen from the back stack.
            finish();
        } catch (final ClassNotFoundException e) {
            finish();
        }
    }

    /**
     * cartCount drives the badge and is also read by CartButtonClickListener; wishListCount is
     * taken from the wish-list preferences in onCreate.
     */
    int cartCount = 0, wishListCount = 0;

    final void updateCartBadge() {
        if (payment_badge != null) {
            if (cartCount == 0) {
                // Visibility changes only when it differs, so repeated calls with the same count
                // leave the view alone.
                if (payment_badge.getVisibility() != View.GONE) {
                    payment_badge.setVisibility(View.GONE);
                }
            } else {
                // Capped for display, e.g. 150 items show as "99".
                payment_badge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (payment_badge.getVisibility() != View.VISIBLE) {
                    payment_badge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCartChanged() {
        // Recounts only when the cart preferences file exists and holds a non-empty "Add_to_Cart"
        // value; otherwise cartCount keeps its previous value before the badge is redrawn.
        if (new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml").exists()) {
            if (!getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList<>(cartManager.getCartItems(this));
                cartCount = cartItems.size();
            }
        }
        updateCartBadge();
    }

    @Override
    public void onWishlistChanged() {
        // Asks the adapter to rebind every row after a wish-list change.
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_cat_product_c);

        Toolbar toolbar = findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        SharedPreferences appprefs = this.getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appprefs.getString("userBaseUrl", "");
        gymSubsId = appprefs.getString("gymSubsID", "");
        gymUrl = appprefs.getString("userGymUrl", "");
        orgId = appprefs.getString("org_id", "");
        // The user id comes from a different preferences file, "App_Session", than the URL and ids
        // above.
        userId = getSharedPreferences("App_Session", MODE_PRIVATE).getString("user_Id", "");
        progressDialog = new ProgressDialog(this);
        cartManager = new CartManager();
        mainLayout = findViewById(R.id.r_main_page);
        searchCategory = findViewById(R.id.lin_bttm_search);
        category_ctg = findViewById(R.id.lin_bttm_category);
        home_ctg = findViewById(R.id.lin_bttm_home);
        payment_ctg = findViewById(R.id.lin_bttm_cart);
        payment_ctg.setOnClickListener(new CartButtonClickListener(this));
        payment_badge = (TextView) findViewById(R.id.tv_payment_badge);
        home_ctg.setOnClickListener(new HomeButtonClickListener(this));
        category_ctg.setOnClickListener(new CategoryButtonClickListener(this));
        searchCategory.setOnClickListener(new SearchButtonClickListener(this));
        SharedPreferences sharePrefs = getSharedPreferences("PrefCategorydetails", MODE_PRIVATE);

        // A Category passed in the intent takes precedence; its id, name and type are saved so
        // that loadProducts below reads them back from preferences.
        category = (Category) getIntent().getSerializableExtra("Categorydetails");
        if (category != null) {
            SharedPreferences.Editor editor = sharePrefs.edit();
            editor.putString("categoryId", category.getId());
            editor.putString("categoryTitle", category.getName());
            editor.putString("categoryType", category.getType());
            editor.apply();
            getSupportActionBar().setTitle(sharePrefs.getString("categoryTitle", ""));
        } else {
            // With only a bare "category" extra, title and type are cleared, so the title is later
            // filled from the data and the request uses category_id. With no extras at all, values
            // stored on an earlier visit are reused unchanged.
            if (getIntent().getExtras() != null) {
                String cat_id = getIntent().getStringExtra("category");
                SharedPreferences.Editor editor = sharePrefs.edit();
                editor.putString("categoryId", cat_id);
                editor.putString("categoryTitle", "");
                editor.putString("categoryType", "");
                editor.apply();
            }
        }
        recyclerView = (RecyclerView) findViewById(R.id.category_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Same counting rule as onCartChanged, done here before the first badge update.
        if (new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml").exists()) {
            if (!getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList<>(cartManager.getCartItems(this));
                cartCount = cartItems.size();
            }
        }
        SharedPreferences wishPref = getSharedPreferences("WishListPreference", MODE_PRIVATE);
        if (!wishPref.getString("wishListCounct", "").isEmpty()) {
            // The stored count must be a whole number, since parseInt throws on any other text.
            wishListCount = Integer.parseInt(wishPref.getString("wishListCounct", ""));
        }

        // Both requests share one queue; the wish-list request is queued first.
        loadWishList();
        updateCartBadge();

        // Read back from preferences rather than from the intent, which is why the category data
        // is written to preferences first.
        String cat_id = sharePrefs.getString("categoryId", "");
        String stype = sharePrefs.getString("categoryType", "");
        loadProducts(cat_id, stype);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow takes the same path as the back button.
            case android.R.id.home:
                goBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sent whether or not a user is logged in, so with no user the customer_id parameter is empty.
     */
    public void loadWishList() {
        JsonArrayRequest listRequest = new JsonArrayRequest(baseUrl + "/cart/view_shortlist.php?customer_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId,
                new WishCountListener(this),
                new WishListErrorListener(this)
        );
        getRequestQueue().add(listRequest);
    }

    /**
     * Lazily creates the queue that loadWishList and loadProducts share; onDestroy stops it and
     * clears the field.
     */
    private RequestQueue getRequestQueue() {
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
