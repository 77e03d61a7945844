/*
 * Shows products the customer has not yet shortlisted as a swipeable card stack: swiping right or
 * tapping add posts the top product to the shortlist, and swiping left skips it. onCreate reads
 * session values from two preference files and starts the product fetch. It also wires the swipe
 * and footer listeners and counts stored cart items for the footer badge. The helper classes in
 * this package hold the activity and read or write its package-private fields directly, such as
 * products, currentIndex, progressDialog and cartCount. A successful shortlist post triggers
 * refreshShortlist, which stores the shortlist size in preferences.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;
import app.shortlist.ShortlistAdapter;
import com.talvaza.commerce.helper.CartManager;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.commerce.window.appLogin;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import link.fls.swipestack.SwipeStack;

import org.json.JSONArray;

public class ShortlistedProduct extends androidx.appcompat.app.AppCompatActivity {
    SwipeStack swipeStack;
    /**
     * Card data in stack order; loadProducts creates it empty, ProductListResponseListener fills
     * it, and SwipeStackListener reads it at currentIndex.
     */
    List<Category> products;

    ShortlistAdapter adapter;
    /**
     * Index into products of the card now on top; SwipeStackListener advances it after each swipe
     * and resets it to 0 when the stack empties.
     */
    int currentIndex;
    private ImageView swipeLeftButton;
    private ImageView swipeRightButton;
    private FloatingActionButton addButton;

    /**
     * Static, so it is shared across instances; it is assigned only when the stored cart text is
     * non-empty, otherwise it keeps any earlier value.
     */
    public static List<CartItem> cartProducts;
    /**
     * Number of stored cart items, counted once in onCreate; it is 0 both for an empty cart and
     * when no cart file exists.
     */
    int cartCount = 0;
    int wishlistCount = 0;

    CartManager cartStorage;
    RelativeLayout mainLayout;

    /**
     * Session values read in onCreate; each defaults to the empty string when absent, and an empty
     * customerId stands for a guest.
     */
    String customerId, baseUrl, orgId, gymId, gymUrl;
    ProgressDialog progressDialog;
    /**
     * Created on first use by addToShortlist or refreshShortlist and stopped in onDestroy; the
     * product fetch uses its own separate queue.
     */
    private com.android.volley.RequestQueue shortlistQueue;

    TextView cartBadge;

    LinearLayout homeLayout,searchLayout,categoryLayout,cartLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_shortlisted_product_c);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.shortlist_prd));
        mainLayout = (RelativeLayout) findViewById(R.id.r_main_page);
        cartStorage = new CartManager();

        // The customer id comes from App_Session, while the URL and ids come from appSession;
        // these are two separate preference files.
        SharedPreferences customerInfo = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        customerId = (customerInfo.getString("user_Id", ""));
        SharedPreferences prefs = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        gymUrl = prefs.getString("userGymUrl", "");
        orgId = prefs.getString("org_id", "");
        // Must exist before loadProducts, which shows it immediately.
        progressDialog = new ProgressDialog(this);


        swipeStack = (SwipeStack) findViewById(R.id.all_product);
        swipeLeftButton = (ImageView) findViewById(R.id.buttonSwipeLeft);
        addButton = (FloatingActionButton) findViewById(R.id.buttonAdd);
        // Keeps the add button drawn above the cards in its parent so it stays visible and
        // tappable.
        addButton.bringToFront();
        swipeRightButton = (ImageView) findViewById(R.id.buttonSwipeRight);

        // Needs baseUrl, the ids and progressDialog, all set above.
        loadProducts();

        // Setting this after loadProducts is fine because Volley delivers the response on the main
        // thread after onCreate returns.
        currentIndex = 0;

        swipeStack.setListener(new SwipeStackListener(this));


        swipeRightButton.setOnClickListener(new SwipeRightClickListener(this));

        swipeLeftButton.setOnClickListener(new SwipeLeftClickListener(this));

        addButton.setOnClickListener(new AddButtonClickListener(this));
        //*******************Footer**********************

        // bottom navigation bar
        searchLayout = (LinearLayout) findViewById(R.id.lin_bttm_search);
        categoryLayout = (LinearLayout) findViewById(R.id.lin_bttm_category);
        homeLayout = (LinearLayout) findViewById(R.id.lin_bttm_home);
        cartLayout = (LinearLayout) findViewById(R.id.lin_bttm_cart);
        cartBadge = (TextView) findViewById(R.id.tv_payment_badge);

        homeLayout.setOnClickListener(new HomeClickListener(this));
        categoryLayout.setOnClickListener(new CategoryClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));

        // cart item count
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        // The cart count is taken only when the ManageCart preference file exists and its
        // Add_to_Cart entry is non-empty; otherwise cartCount stays 0.
        if (f.exists()) {
            SharedPreferences check = getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
            String itemList = check.getString("Add_to_Cart", "");
            if (!itemList.isEmpty()) {
                cartProducts = new ArrayList<>(cartStorage.getCartItems(this));
                cartCount = cartProducts.size();
            }
        }

        //wishlist count
        SharedPreferences wishlistcount = getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        if (!wishlistcount.getString("wishListCounct", "").isEmpty()) {
            // Integer.parseInt throws NumberFormatException if the stored text is not a number;
            // WishlistCountResponseListener writes it as a decimal count.
            wishlistCount = Integer.parseInt(wishlistcount.getString("wishListCounct", ""));
        }

        // Runs after both counts are known; the badge itself reflects only cartCount.
        updateCartBadge();

        cartLayout.setOnClickListener(new CartClickListener(this));


    }

    /**
     * Starts the asynchronous fetch of all products for this customer, gym and org. The reply goes
     * to ProductListResponseListener and a failure to ShortlistedErrorListener; each of them
     * closes the progress dialog shown here.
     */
    private void loadProducts() {
        // A fresh list on each call, so the response listener appends to an empty list.
        products = new ArrayList<>();
        // Values are inserted as they stand; for a guest customerId is empty, giving a query that
        // starts user_id=&gymid=.
        String url = baseUrl + "/cart/all_product_new.php?user_id=" + customerId + "&gymid=" + gymId + "&org_id=" + orgId;

        Log.e("ProdWishlist", url);

        // making fresh request and getting json
        progressDialog.show();

        com.android.volley.Request<JSONArray> req = new com.android.volley.toolbox.JsonArrayRequest(url,
                new ProductListResponseListener(this), new
                ShortlistedErrorListener(this));
        // DefaultRetryPolicy takes a timeout in milliseconds, a maximum retry count and a backoff
        // multiplier: here 500000 ms, one retry, and a multiplier of 1, so the retry keeps the
        // same timeout.
        req.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1, 1f));
        // A new request queue is created here rather than reusing shortlistQueue.
        Volley.newRequestQueue(this).add(req);

    }


    /**
     * Posts one product id to the shortlist for a logged-in customer, showing the progress dialog
     * until AddShortlistResponseListener or AddShortlistErrorListener dismisses it. A guest is
     * sent to login instead, with an ActivityName extra of ShortlistedProduct.
     */
    final void addToShortlist(String productId) {


        if (!customerId.isEmpty()) {

            progressDialog.show();
            AddShortlistRequest jsonObjReq = new AddShortlistRequest(ShortlistedProduct.this, Request.Method.POST,
                    baseUrl + "/cart/add_shortlist.php", new AddShortlistResponseListener(this),
                    new AddShortlistErrorListener(this),productId);
            // Created on first use and then reused; refreshShortlist shares the same queue.
            if (shortlistQueue == null) {
                shortlistQueue = Volley.newRequestQueue(this);
            }
            shortlistQueue.add(jsonObjReq);
        } else {
            Intent goTo = new Intent(getBaseContext(), appLogin.class);
            goTo.putExtra("ActivityName", "ShortlistedProduct");
            startActivity(goTo);
            overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }


    }

    /**
     * Hides the badge for an empty cart and otherwise shows the count capped at 99; for example,
     * cartCount 150 shows 99 and 7 shows 7. Visibility is changed only when it differs, and a null
     * badge makes this a no-op.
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

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so pending replies are not delivered to a
        // destroyed activity; nulling it lets a later call create a new one.
        if (shortlistQueue != null) {
            shortlistQueue.stop();
            shortlistQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar up arrow, enabled in onCreate, takes the same route as back; super is still
        // called and its result returned.
        if (id == android.R.id.home) {

            startActivity(new Intent(getBaseContext(), MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the customer's current shortlist: WishlistCountResponseListener stores its size, and
     * WishlistClearErrorListener clears the stored count on failure. AddShortlistResponseListener
     * calls this after each successful add.
     */
    public void refreshShortlist() {
        com.android.volley.toolbox.JsonArrayRequest jsonObjReq = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/cart/view_shortlist.php?" +
                "customer_id=" + customerId + "&gymid=" + gymId + "&org_id=" + orgId,
                new WishlistCountResponseListener(this), new WishlistClearErrorListener(this));
        if (shortlistQueue == null) {
            shortlistQueue = Volley.newRequestQueue(this);
        }
        shortlistQueue.add(jsonObjReq);

    }

}
