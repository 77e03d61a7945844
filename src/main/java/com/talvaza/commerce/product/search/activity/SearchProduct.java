/*
 * Product search screen. A search toolbar holds a SearchView whose text changes go through
 * QueryTextListener and DelayedSearchTask to searchProducts, which sends a Volley request. Its
 * listeners then hide the progress layout and call showProducts to fill the RecyclerView. Session
 * values come from SharedPreferences in onCreate, and the small listener classes in this package
 * share the activity's package-private fields. Circular reveal and hide of the search toolbar go
 * through animateToolbarReveal, and RevealHideListener finishes a hide. The bottom bar links to
 * home, the categories, this screen again and the cart.
 */
package com.talvaza.commerce.product.search.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.DrawableIds;
import app.cart.list.CartItem;
import com.talvaza.commerce.helper.CartManager;
import app.shop.category.catalog.model.Category;
import app.product.search.ProductSearchAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.commerce.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProduct extends AppCompatActivity {

    /**
     * Read once in onCreate, from "App_Session" (userId) and "appSession" (the rest); an unset key
     * leaves an empty string.
     */
    String orgId, userId, baseUrl, gymUrl, gymSubsId;
    RelativeLayout mainPage, topLayout, progressLayout;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    TextView descriptionText;
    List<Category> products;
    JsonArrayRequest request;
    /**
     * Created on the first search, then stopped and set to null in onDestroy; QueryTextListener
     * checks it for null before cancelling.
     */
    RequestQueue requestQueue;
    RecyclerView.LayoutManager layoutManager;

    Toolbar toolbar;
    Toolbar searchToolbar;
    MenuItem searchMenuItem;
    Menu menu;
    private boolean firstLoad = true;
    LinearLayout bottomCategory, bottomSearch, bottomHome, bottomCart;
    TextView cartBadge;
    /**
     * Counts read in onCreate only; CartClickListener and updateCartBadge use cartCount.
     */
    int cartCount = 0, wishListCount = 0;
    /**
     * Static, so it is shared by every instance and keeps its last value when onCreate finds no
     * saved cart.
     */
    public static List<CartItem> cartItems;
    CartManager cartManager;

    private ProductSearchAdapter adapter;


    public void searchProducts(String keyword) {
        progressLayout.setVisibility(View.VISIBLE);
        // Only the keyword is URL-encoded; the other values are added as stored. For example,
        // "green tea" becomes "green%20tea".
        String url = baseUrl + "/cart/prod_search.php?keyword=" + Uri.encode(keyword) + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("SearchProd", "" + url);
        // Each call replaces the request field; an earlier request still in the queue is not
        // cancelled here.
        request = new JsonArrayRequest(url, new ProductsResponseListener(this), new ProductsErrorListener(this));
        request.setRetryPolicy(new ProductsRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue and setting it to null lets a later searchProducts call build a
            // fresh queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity instead of popping this activity, and super is not
        // called.
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_search_product_c);
        toolbar = (Toolbar) findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.search_product));

        // Must run after setContentView, because it looks up the search toolbar. The query
        // listeners it registers touch views assigned further down, but they only fire after user
        // input.
        setupSearchToolbar();
        SharedPreferences prefs = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = prefs.getString("user_Id", "");
        SharedPreferences prefs1 = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs1.getString("userBaseUrl", "");
        gymSubsId = prefs1.getString("gymSubsID", "");
        gymUrl = prefs1.getString("userGymUrl", "");
        orgId = prefs1.getString("org_id", "");
        cartManager = new CartManager();
        mainPage = (RelativeLayout) findViewById(R.id.r_main_page);
        progressLayout = (RelativeLayout) findViewById(R.id.rel_progress);
        progressBar = (ProgressBar) findViewById(R.id.pbar);
        recyclerView = (RecyclerView) findViewById(R.id.recy_all_product_after_search);
        recyclerView.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        products = new ArrayList<Category>();
        descriptionText = (TextView) findViewById(R.id.dec_text_view);
        topLayout = (RelativeLayout) findViewById(R.id.r_layout_1);
        bottomSearch = (LinearLayout) findViewById(R.id.lin_bttm_search);
        bottomCategory = (LinearLayout) findViewById(R.id.lin_bttm_category);
        bottomHome = (LinearLayout) findViewById(R.id.lin_bttm_home);
        bottomCart = (LinearLayout) findViewById(R.id.lin_bttm_cart);
        cartBadge = (TextView) findViewById(R.id.tv_payment_badge);
        bottomHome.setOnClickListener(new HomeClickListener(this));
        bottomCategory.setOnClickListener(new CategoryClickListener(this));
        bottomSearch.setOnClickListener(new SearchClickListener(this));
        //cart
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (f.exists()) {
            SharedPreferences prefs4 = getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
            String itemsss = prefs4.getString("Add_to_Cart", "");
            if (!itemsss.isEmpty()) {
                cartItems = new ArrayList<>(cartManager.getCartItems(this));
                cartCount = cartItems.size();
            }
        }
        SharedPreferences prefs2 = getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        // An empty or missing value leaves wishListCount at 0.
        if (!prefs2.getString("wishListCounct", "").isEmpty()) {
            wishListCount = Integer.parseInt(prefs2.getString("wishListCounct", ""));
        }
        // Runs after cartCount is known, so the badge matches the loaded cart.
        updateCartBadge();
        bottomCart.setOnClickListener(new CartClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The parameter hides the field of the same name; the field holds the search toolbar's
        // menu, not this one.
        getMenuInflater().inflate(R.menu.menu_product, menu);
        searchToolbar.setVisibility(View.VISIBLE);
        // Expanding here makes the screen open with the search field ready.
        searchMenuItem.expandActionView();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back: it starts MainActivity with the same slide animations.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);

        }
        if (item.getItemId() == R.id.search) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The animation runs only on API 21 and later, because
                // ViewAnimationUtils.createCircularReveal needs it.
                animateToolbarReveal(R.id.searchtoolbar, 1, true, true);
            } else {
                searchToolbar.setVisibility(View.VISIBLE);
            }
            searchMenuItem.expandActionView();
        }
        // Both branches fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item);
    }

    private void updateCartBadge() {
        if (cartBadge != null) {
            if (cartCount == 0) {
                // The visibility checks skip setVisibility calls when the state would not change.
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                // The count is capped for display; for example, 120 items show "99".
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setupSearchView() {
        // Needs the menu field, which setupSearchToolbar sets just before calling this.
        MenuItem searchItem = menu.findItem(R.id.action_filter_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setSubmitButtonEnabled(false);
        ImageView searchCloseButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchCloseButton.setImageResource(DrawableIds.ic_close);
        EditText txtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));
        txtSearch.setHint(getResources().getString(R.string.search_here));
        txtSearch.setHintTextColor(Color.WHITE);
        txtSearch.setTextColor(Color.WHITE);
        setQueryListener(searchView);
        // Replaces the close button's default handling with ClearQueryListener.
        searchCloseButton.setOnClickListener(new ClearQueryListener(this, searchView));
    }

    private void setQueryListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new QueryTextListener(this));

    }

    /**
     * Initializes search toolbar
     */
    public void setupSearchToolbar() {
        searchToolbar = (Toolbar) findViewById(R.id.searchtoolbar);
        // Without the toolbar, no menu, search item or query listener is set up, and later uses of
        // searchMenuItem would hit a null reference.
        if (searchToolbar != null) {
            searchToolbar.inflateMenu(R.menu.menu_search_c);
            menu = searchToolbar.getMenu();
            searchToolbar.setNavigationOnClickListener(new CloseToolbarClickListener(this));
            searchMenuItem = menu.findItem(R.id.action_filter_search);
            MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                    new SearchMenuItemListener(this)
            );
            setupSearchView();
        } else {
            Log.d("toolbar", "setSearchtollbar: NULL");
        }
    }

    /**
     * Rebuilds products from the response in order. It clears first, so an empty array gives an
     * empty list.
     */
    public void showProducts(JSONArray response) {
        products.clear();
        for (int i = 0; i < response.length(); i++) {
            Category product = new Category();
            // Each key is copied into the Category setter shown; getString throws if a key is
            // missing.
            try {
                JSONObject jsonObject = response.getJSONObject(i);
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
                // An empty price or the text "null" is stored as "0". For example,
                // {"price":"null"} gives "0".
                if (jsonObject.getString("price") != null && !jsonObject.getString("price").isEmpty() && !jsonObject.getString("price").equalsIgnoreCase("null")) {
                    product.setThumbnailUrl(jsonObject.getString("price"));
                } else {
                    product.setThumbnailUrl("0");
                }
                // Without a usable wholesaler price, the raw price string is used as it is, not
                // the "0" fallback above.
                if (jsonObject.getString("wholesaler_price") != null && !jsonObject.getString("wholesaler_price").isEmpty() && !jsonObject.getString("wholesaler_price").equalsIgnoreCase("null")) {
                    product.setExtraInfo(jsonObject.getString("wholesaler_price"));
                } else {
                    product.setExtraInfo(jsonObject.getString("price"));
                }
                product.setZone(jsonObject.getString("tax"));
                product.setBannerUrl(jsonObject.getString("special"));
                product.setIconUrl(jsonObject.getString("featured"));
                products.add(product);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new adapter is built for every response, and the same list is passed in both list
        // positions.
        adapter = new ProductSearchAdapter(this, products, products, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the ToolBar
     *
     * @param toolbarId    which toolbar you want to show/hide
     * @param itemCount    for how many items
     * @param showOverflow should show overflow in this toolbar
     * @param reveal       whether to show or hide toolbar
     */
    public void animateToolbarReveal(int toolbarId, int itemCount, boolean showOverflow, boolean reveal) {
        // Only the visible width is used, so the toolbar must already be laid out; before layout
        // the width is 0.
        final View toolbar = findViewById(toolbarId);
        int width = toolbar.getWidth();
        if (itemCount > 0) {
            // By precedence, itemCount × minWidth − minWidth/2 is subtracted. For example, with
            // width 1080, one item, a minimum width of 144 and an overflow of 108: 1080 − (144 −
            // 72) = 1008, then 1008 − 108 = 900.
            width -= itemCount * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        }
        if (showOverflow) {
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        // The centre is at x = width and the radius is also width, so the circle reaches exactly
        // to the left edge.
        int x = width;
        int y = toolbar.getHeight() / 2;

        Animator anim;
        if (reveal) {
            anim = ViewAnimationUtils.createCircularReveal(toolbar, x, y, 0, width);
        } else {
            anim = ViewAnimationUtils.createCircularReveal(toolbar, x, y, width, 0);
        }
        // 220 ms for both reveal and hide.
        anim.setDuration(220);
        anim.addListener(new RevealHideListener(this, reveal, toolbar));
        if (reveal) {
            // Set visible before starting so that the reveal can be seen; a hide is finished by
            // RevealHideListener.
            toolbar.setVisibility(View.VISIBLE);
        }
        anim.start();
    }

}
