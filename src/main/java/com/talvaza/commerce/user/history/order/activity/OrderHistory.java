/*
 * Shows the user's order history. onCreate reads session values from shared preferences, and
 * fetchOrders then sends one Volley request. Its response listener calls parseOrders, which turns
 * each JSON object into an OrderItem with a five-step status timeline and binds the list to a
 * RecyclerView. Home, category, search and cart taps go to small listener classes that read
 * package-private fields here, such as userId, cartCount and progressDialog. The cart size comes
 * from saved preferences and drives a badge capped at 99. The back key and the toolbar up button
 * both start a target activity chosen from the ActivityName extra.
 */
package com.talvaza.commerce.user.history.order.activity;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import com.talvaza.commerce.helper.CartManager;
import app.order.history.OrderItem;
import app.order.history.OrderHistoryAdapter;
import app.timeline.TimelineItem;
import app.timeline.TimelineStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistory extends AppCompatActivity {
    /**
     * Only parseOrders adds to this list, and it appends rather than clearing it.
     */
    private List<OrderItem> orders;
    /**
     * Filled in onCreate from preferences. baseUrl, userId, gymSubsId and orgId build the
     * fetchOrders URL, and CartClickListener also checks userId.
     */
    String orgId, baseUrl, gymUrl,gymSubsId,userId;
    /**
     * Shared with the response and error listeners, and each of them dismisses it.
     */
    ProgressDialog progressDialog;
    LinearLayout searchLayout, cartLayout, categoryLayout, homeLayout;
    private OrderHistoryAdapter orderAdapter;
    private RecyclerView orderRecyclerView;
    /**
     * Replaced with a fresh list for each parsed order and given to that order, so no two
     * OrderItems share a timeline list.
     */
    List<TimelineItem> statusSteps;
    /**
     * activityName holds the ActivityName extra. targetActivityName is the fully qualified class
     * started on back or up.
     */
    String activityName, targetActivityName;
    RecyclerView.LayoutManager layoutManager;
    RelativeLayout mainPage;
    CartManager cartManager;
    /**
     * Static, so every instance shares it. onCreate replaces it only when it finds a non-empty
     * saved cart; otherwise it keeps any earlier value.
     */
    public static List<CartItem> cartList;
    TextView cartBadge;
    /**
     * CartClickListener reads this to choose the empty-cart toast. It stays 0 unless a saved cart
     * is loaded.
     */
    int cartCount = 0;
    int wishListCount = 0;
    /**
     * fetchOrders creates this queue lazily and reuses it, and onDestroy stops it.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Hides the badge when the count is zero. Otherwise it shows the count capped at 99, e.g. 150
     * items shows "99" and 3 shows "3". It returns early if the badge view was not found, and it
     * changes visibility only when that differs.
     */
    private void updateCartBadge() {
        if (cartBadge == null) {
            return;
        }

        if (cartCount == 0) {
            if (cartBadge.getVisibility() != View.GONE) {
                cartBadge.setVisibility(View.GONE);
            }
        } else {
            cartBadge.setText(
                    String.valueOf(Math.min(cartCount, 99))
            );

            if (cartBadge.getVisibility() != View.VISIBLE) {
                cartBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends one OrderItem per JSON object, then sets a new adapter over the whole orders list.
     * An empty array still sets an adapter over whatever orders already holds.
     */
    public void parseOrders(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            OrderItem order = new OrderItem();
            // A JSONException skips this order, so it is not added to the list below.
            try {
                JSONObject obj = data.getJSONObject(i);
                // getString throws JSONException for an absent key. So id, shipping_id, total,
                // total_tax, shipping, cbwallet_loss, order_date, status and the four coupon keys
                // must all be present for the order to be kept.
                order.setOrderId(obj.getString("id"));
                order.setCustomerName(obj.getString("shipping_id"));
                // total, total_tax, shipping and cbwallet_loss fall back to "0" when their value
                // is the text "null" or empty, e.g. a total of "null" stores "0".
                if (obj.getString("total") != null && !obj.getString("total").equals("null") && !obj.getString("total").equals("")) {
                    order.setTotalAmount(obj.getString("total"));
                } else {
                    order.setTotalAmount("0");
                }
                if (obj.getString("total_tax") != null && !obj.getString("total_tax").equals("null") && !obj.getString("total_tax").equals("")) {
                    order.setPaymentMode(obj.getString("total_tax"));
                } else {
                    order.setPaymentMode("0");
                }
                if (obj.getString("shipping") != null && !obj.getString("shipping").equals("null") && !obj.getString("shipping").equals("")) {
                    order.setDeliveryAddress(obj.getString("shipping"));
                } else {
                    order.setDeliveryAddress("0");
                }
                if (obj.getString("cbwallet_loss") != null && !obj.getString("cbwallet_loss").equals("null") && !obj.getString("cbwallet_loss").equals("")) {
                    order.setPaymentId(obj.getString("cbwallet_loss"));
                } else {
                    order.setPaymentId("0");
                }
                // get_upto is the only key tested with has, so leaving it out gives "" instead of
                // dropping the order.
                boolean has = obj.has("get_upto");
                if (has) {
                    if (obj.getString("get_upto") != null && !obj.getString("get_upto").equals("null") && !obj.getString("get_upto").equals("")) {
                        order.setTrackingId(obj.getString("get_upto"));
                    } else {
                        order.setTrackingId("");
                    }
                } else {
                    order.setTrackingId("");
                }
                order.setOrderDate(obj.getString("order_date"));
                order.setStatus(obj.getString("status"));
                // The coupon values fall back to "" only for the text "null". An empty string is
                // stored as it is.
                if (obj.getString("coupon_code")!=null && !obj.getString("coupon_code").equals("null")){
                    order.setTaxAmount(obj.getString("coupon_code"));
                }else{
                    order.setTaxAmount("");
                }
                if (obj.getString("coupon_value")!=null && !obj.getString("coupon_value").equals("null")){
                    order.setRemarks(obj.getString("coupon_value"));
                }else{
                    order.setRemarks("");
                }
                if (obj.getString("coupon_discount_amt")!=null && !obj.getString("coupon_discount_amt").equals("null")){
                    order.setCouponCode(obj.getString("coupon_discount_amt"));
                }else{
                    order.setCouponCode("");
                }
                if (obj.getString("coupon_plan")!=null && !obj.getString("coupon_plan").equals("null")){
                    order.setShippingFee(obj.getString("coupon_plan"));
                }else {
                    order.setShippingFee("");
                }
                // The status is compared case-insensitively with five exact words. For example,
                // "Packing" marks Placed and Verification COMPLETED, Packing ACTIVE, and the last
                // two steps INACTIVE. Any other status, such as "shipped", leaves the timeline
                // empty.
                statusSteps = new ArrayList<>();
                if (order.getStatus().equalsIgnoreCase("placed")) {
                    statusSteps.add(new TimelineItem("1","Placed", "", TimelineStatus.ACTIVE));
                    statusSteps.add(new TimelineItem("2","Verification","",TimelineStatus.INACTIVE));
                    statusSteps.add(new TimelineItem("3","Packing","",TimelineStatus.INACTIVE));
                    statusSteps.add(new TimelineItem("4","Out For Delivery","",TimelineStatus.INACTIVE));
                    statusSteps.add(new TimelineItem("5","Delivered","",TimelineStatus.INACTIVE));

                }
                if (order.getStatus().equalsIgnoreCase("verification")) {
                    statusSteps.add(new TimelineItem("1","Placed", "", TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("2","Verification","",TimelineStatus.ACTIVE));
                    statusSteps.add(new TimelineItem("3","Packing","",TimelineStatus.INACTIVE));
                    statusSteps.add(new TimelineItem("4","Out For Delivery","",TimelineStatus.INACTIVE));
                    statusSteps.add(new TimelineItem("5","Delivered","",TimelineStatus.INACTIVE));

                }
                if (order.getStatus().equalsIgnoreCase("packing")) {
                    statusSteps.add(new TimelineItem("1","Placed", "", TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("2","Verification","",TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("3","Packing","",TimelineStatus.ACTIVE));
                    statusSteps.add(new TimelineItem("4","Out For Delivery","",TimelineStatus.INACTIVE));
                    statusSteps.add(new TimelineItem("5","Delivered","",TimelineStatus.INACTIVE));
                }
                if (order.getStatus().equalsIgnoreCase("out-of-delivery")) {
                    statusSteps.add(new TimelineItem("1","Placed", "", TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("2","Verification","",TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("3","Packing","",TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("4","Out For Delivery","",TimelineStatus.ACTIVE));
                    statusSteps.add(new TimelineItem("5","Delivered","",TimelineStatus.INACTIVE));
                }
                // For delivered, all five steps are COMPLETED and none is ACTIVE.
                if (order.getStatus().equalsIgnoreCase("delivered")) {
                    statusSteps.add(new TimelineItem("1","Placed", "", TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("2","Verification","",TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("3","Packing","",TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("4","Out For Delivery","",TimelineStatus.COMPLETED));
                    statusSteps.add(new TimelineItem("5","Delivered","",TimelineStatus.COMPLETED));
                }
                order.setProducts(statusSteps);

            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // Only orders that parsed fully are added.
            orders.add(order);
        }
        //Creating recyclerview adapter
        orderAdapter = new OrderHistoryAdapter(OrderHistory.this, orders);

        // A new adapter is built on every call, so the view always shows the whole accumulated
        // list.
        orderRecyclerView.setAdapter(orderAdapter);
    }

    /**
     * Starts the activity named by targetActivityName with a slide animation in place of the
     * default back handling. This screen is not finished here.
     */
    @Override
    public void onBackPressed() {
        //Go to particular activity when user press the back button
        Class aClass = null;
        try {
            // onCreate sets targetActivityName to one of two fully qualified class names.
            aClass = Class.forName(targetActivityName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getBaseContext(), aClass);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_order_history_c);
        Toolbar toolbar = findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Order History");
        // Server and organisation values come from the "appSession" file, while userId comes from
        // a different file, "App_Session". Any missing key gives an empty string.
        SharedPreferences sessionPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sessionPreferences.getString("userBaseUrl", "");
        gymSubsId = sessionPreferences.getString("gymSubsID", "");
        gymUrl = sessionPreferences.getString("userGymUrl", "");
        orgId = sessionPreferences.getString("org_id", "");
        userId = getSharedPreferences("App_Session", MODE_PRIVATE).getString("user_Id", "");
        // Must exist before fetchOrders, which shows it at once.
        progressDialog = new ProgressDialog(this);
        cartManager = new CartManager();
        mainPage = findViewById(R.id.r_main_page);
        orderRecyclerView = findViewById(R.id.ord_hist_r_view);
        // Created before fetchOrders, so parseOrders has a list to append to.
        orders = new ArrayList<>();
        //Creating a layout Manager
        layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        // Setting Layout Manager
        orderRecyclerView.setLayoutManager(layoutManager);
        // Volley delivers the response on the main thread, and that delivery cannot run until
        // onCreate returns. So parseOrders always runs after the rest of this setup, the listeners
        // included.
        fetchOrders();
        searchLayout = findViewById(R.id.lin_bttm_search);
        categoryLayout = findViewById(R.id.lin_bttm_category);
        homeLayout = findViewById(R.id.lin_bttm_home);
        cartLayout = findViewById(R.id.lin_bttm_cart);
        cartBadge = findViewById(R.id.tv_payment_badge);
        homeLayout.setOnClickListener(new HomeClickListener(this));
        categoryLayout.setOnClickListener(new CategoryClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));
        // The cart is read only if the ManageCart preferences file exists on disk and holds a
        // non-empty Add_to_Cart value. Otherwise cartCount stays 0 and the badge stays hidden.
        File checkFile = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (checkFile.exists()) {
            SharedPreferences cartPreference = getSharedPreferences("ManageCart", android.content.Context.MODE_PRIVATE);
            String listCart = cartPreference.getString("Add_to_Cart", "");
            if (!listCart.isEmpty()) {
                cartList = new ArrayList<>(cartManager.getCartItems(this));
                // The count is the number of entries CartManager returns.
                cartCount = cartList.size();
            }
        }
        SharedPreferences wishListCountPreference = getSharedPreferences
                ("WishListPreference", android.content.Context.MODE_PRIVATE);
        // The count is stored as text under the key "wishListCounct", and an empty value leaves
        // wishListCount at 0.
        String intWish = wishListCountPreference.getString("wishListCounct", "");
        if (!intWish.isEmpty()) {
            wishListCount = Integer.parseInt(wishListCountPreference.getString("wishListCounct", ""));
        }

        // Runs after cartCount is loaded, so the badge reflects the saved cart.
        updateCartBadge();
        cartLayout.setOnClickListener(new CartClickListener(this));
        // The back target is UserProfile only for ActivityName "UserProfile". Otherwise the
        // target is MainActivity.
        if (getIntent().getExtras() != null) {
            activityName = getIntent().getStringExtra("ActivityName");
        }
        // A missing extra leaves activityName null. Calling equals on the literal handles that
        // case and picks MainActivity.
        if ("UserProfile".equals(activityName)) {
            targetActivityName = "com.talvaza.commerce.user.profile.UserProfile";
        } else {
            targetActivityName = "com.talvaza.commerce.activity.MainActivity";
        }
    }

    //Toolbar back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button starts the same target as onBackPressed. The method still falls through to
        // super, and any other item goes straight to super.
        if (item.getItemId() == android.R.id.home) {
            //Go to the particular activity after press the back button
            Class aClass = null;
            try {
                aClass = Class.forName(targetActivityName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getBaseContext(), aClass);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the progress dialog, then queues one JsonArrayRequest, which is a GET. The response
     * and error listeners each dismiss the dialog.
     */
    public void fetchOrders() {
        progressDialog.show();
        // Values are appended as they are, e.g. userId 7, gymSubsId 3 and orgId 2 give
        // ".../cart/view_c_all_order.php?customer_id=7&gymid=3&org_id=2".
        String url = baseUrl + "/cart/view_c_all_order.php?customer_id=" + userId
                + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("OrderHistory", url);
        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new OrderHistoryResponseListener(this),
                new OrderHistoryErrorListener(this));
        // Volley's DefaultRetryPolicy with a 500000 ms first timeout, one retry and a backoff
        // multiplier of 1.0. The single retry therefore gets 500000 + 500000 × 1.0 = 1000000 ms.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy
                (500000, 1, 1.0f));
        // The queue is built once per activity and reused by any later call.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads, so it processes no more requests once the activity
        // is being destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
