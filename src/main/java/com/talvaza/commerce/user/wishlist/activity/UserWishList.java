/*
 * Shows the user's wishlist fetched from the server and keeps a cart-count badge on the bottom
 * bar. onCreate reads the user id and the URL parts from two preference files, starts the first
 * fetch and counts the cart from the ManageCart preferences. fetchWishList sends a Volley request
 * whose listeners dismiss the progress dialog; on success, WishListResponseListener stores the
 * count and calls displayWishList, which rebuilds the adapter. onCartChanged and onWishlistChanged
 * re-fetch and recount. The bottom-bar listeners read userId and cartCount straight from this
 * activity.
 */
package com.talvaza.commerce.user.wishlist.activity;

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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;
import com.talvaza.commerce.helper.CartManager;
import app.wishlist.WishlistAdapter;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.commerce.other.CartChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserWishList extends AppCompatActivity implements CartChangeListener
{
    // The global variables
    String gymUrl, baseUrl, orgId, gymSubsId, userId;
    /**
     * Shown at the start of every fetch and dismissed by both the response listener and the error
     * listener.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced with a new list on every response, never appended to.
     */
    private List<Category> wishList;
    RecyclerView wishListView;
    RecyclerView.LayoutManager layoutManager;
    RelativeLayout mainPage;
    private WishlistAdapter adapter;
    /**
     * Static, so it is shared by every instance of this activity; each recount replaces it with a
     * new copy of the cart items.
     */
    public static List<CartItem> cartItems;
    CartManager cartManager;
    LinearLayout homeLayout, categoryLayout, searchLayout, cartLayout;
    TextView paymentBadge;
    /**
     * cartCount drives both the badge and the empty-cart check in CartClickListener. It is set
     * when the cart store is found non-empty, and onCartChanged resets it when the store is empty.
     */
    int cartCount = 0,wishListCount=0;
    /**
     * Created lazily by fetchWishList and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    // Shows the cart count on the badge, capped at 99, and hides it when the cart is empty
    private void updateBadge() {
        if (paymentBadge != null) {
            if (cartCount == 0) {
                if (paymentBadge.getVisibility() != View.GONE) {
                    paymentBadge.setVisibility(View.GONE);
                }
            } else {
                paymentBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (paymentBadge.getVisibility() != View.VISIBLE) {
                    paymentBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // The method definition to display the wishlist
    public void displayWishList(JSONArray jsonArray){
        // Each JSON object is copied into a Category through the key-to-setter pairs below, and
        // the adapter is then rebuilt from the whole list.
        wishList = new ArrayList<>();
        for(int i = 0;i<jsonArray.length();i++){
            Category category = new Category();
            JSONObject object;
            // If a key is missing, getString throws and the remaining fields of that item stay
            // unset. The partly filled Category is still added, because the add sits outside the
            // try.
            try {
                object = jsonArray.getJSONObject(i);
                category.setCategoryId(object.getString("id"));
                category.setBrand(object.getString("skuid"));
                category.setName(object.getString("category"));
                category.setDiscount(object.getString("subcategory"));
                category.setPosition(object.getString("childcategory"));
                category.setId(object.getString("brand_id"));
                category.setDescription(object.getString("title"));
                category.setParentId(object.getString("product_type"));
                category.setType(object.getString("category_name"));
                category.setMrp(object.getString("subcategory_name"));
                category.setStatus(object.getString("childcategory_name"));
                category.setImage(object.getString("brand_name"));
                category.setModifiedAt(object.getString("product_image"));
                category.setSku(object.getString("product_image2"));
                category.setOwner(object.getString("product_image3"));
                category.setPrice(object.getString("product_image4"));
                category.setQuantity(object.getString("product_image5"));
                category.setRating(object.getString("stock"));
                category.setStock(object.getString("weight"));
                category.setTag(object.getString("description"));
                category.setUrl(object.getString("healthbenefits"));
                category.setVersion(object.getString("howtouse"));
                category.setWeight(object.getString("specification"));
                // A price that is empty or the text null becomes 0. For example, price 120 is kept
                // as 120, while null gives 0.
                if (object.getString("price") != null && (!object.getString("price").isEmpty()) && (!object.getString("price").equalsIgnoreCase("null"))) {
                    category.setThumbnailUrl(object.getString("price"));
                } else {
                    category.setThumbnailUrl("0");
                }

                // The wholesaler price falls back to the raw price, not to the 0 default. So price
                // 120 with an empty wholesaler price gives 120, and price null with no wholesaler
                // price gives null.
                if (object.getString("wholesaler_price") != null && (!object.getString("wholesaler_price").isEmpty()) && (!object.getString("wholesaler_price").equalsIgnoreCase("null"))) {
                    category.setExtraInfo(object.getString("wholesaler_price"));
                } else {
                    category.setExtraInfo(object.getString("price"));
                }
                category.setZone(object.getString("tax"));
                category.setBannerUrl(object.getString("special"));
                category.setIconUrl(object.getString("featured"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            wishList.add(category);
        }
        // The activity is passed twice, as the context and as the third argument. It implements
        // CartChangeListener, whose callbacks below re-fetch this list.
        adapter = new WishlistAdapter(UserWishList.this, wishList,this);
        wishListView.setAdapter(adapter);
        updateBadge();
    }

    @Override
    public void onCartChanged() {
        // The re-fetch is asynchronous, so the recount below finishes before the new list arrives.
        fetchWishList();
        // The cart is recounted only when the ManageCart preferences file exists and Add_to_Cart
        // is non-empty. Otherwise cartCount is zero.
        cartCount = 0;
        if (new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml").exists()) {
            if(!getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "" ).isEmpty()){
                cartItems = new ArrayList<>(cartManager.getCartItems(UserWishList.this));
                cartCount = cartItems.size();
            }

        }
        updateBadge();
    }

    @Override
    public void onWishlistChanged() {
        // Unlike onCartChanged, cartCount is not reset here, so when the cart store is missing or
        // empty the previous count stays on the badge.
        fetchWishList();
        if (new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml").exists()) {
            if(!getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "" ).isEmpty()){
                cartItems = new ArrayList<>(cartManager.getCartItems(UserWishList.this));
                cartCount = cartItems.size();
                }
        }
        updateBadge();}

    @Override
    public void onBackPressed(){
        startActivity(new Intent(getBaseContext(), MainActivity.class));
    overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_user_wish_list_c);
        Toolbar toolbar = findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.w_product));
        // The progress dialog and the URL parts must be set before fetchWishList below, which
        // shows the dialog and builds the request URL from them.
        progressDialog = new ProgressDialog(this);
        cartManager = new CartManager();
        SharedPreferences sharedPreferences = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = sharedPreferences.getString("user_Id", "");
        // The URL parts come from appSession, a different preferences file from the App_Session
        // file that holds the user id.
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl","");
        gymSubsId = preferences.getString("gymSubsID","");
        gymUrl = preferences.getString("userGymUrl","");
        orgId = preferences.getString("org_id","");
        mainPage = findViewById(R.id.r_main_page);
        wishListView = findViewById(R.id.wishlist_r_view);
        layoutManager = new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL,false);
        wishListView.setLayoutManager(layoutManager);
        // The response is delivered on the main thread after onCreate returns, so paymentBadge has
        // been found by the time displayWishList updates it.
        fetchWishList();
        searchLayout =findViewById(R.id.lin_bttm_search);
        categoryLayout= findViewById(R.id.lin_bttm_category);
        homeLayout =findViewById(R.id.lin_bttm_home);
        cartLayout=findViewById(R.id.lin_bttm_cart);
        paymentBadge=findViewById(R.id.tv_payment_badge);
        homeLayout.setOnClickListener(new HomeClickListener(this));
        categoryLayout.setOnClickListener(new CategoryClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));
        // Counts the cart only when ManageCart.xml exists on disk and Add_to_Cart is non-empty.
        // For example, 3 stored items show 3 on the badge, and 120 show 99.
        if (new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml").exists()) {
            if(!getSharedPreferences("ManageCart", MODE_PRIVATE).getString("Add_to_Cart", "" ).isEmpty()){
                cartItems = new ArrayList<>(cartManager.getCartItems(UserWishList.this));
                cartCount = cartItems.size();

            }
        }
        SharedPreferences wishlistPref = getSharedPreferences("WishListPreference", MODE_PRIVATE);
        // The count is stored by WishListResponseListener as a response length. After a failed
        // fetch, the error listener clears the file and wishListCount stays 0.
        if (!wishlistPref.getString("wishListCounct", "").isEmpty()) {
            wishListCount = Integer.parseInt(wishlistPref.getString("wishListCounct", ""));
        }
        updateBadge();
        // The cart listener is attached last, after cartCount has been set.
        cartLayout.setOnClickListener(new CartClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the toolbar up arrow is handled here; every item, including it, still goes on to
        // the superclass result.
        switch (item.getItemId())
        {
            case android.R.id.home:
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
                break; } return super.onOptionsItemSelected(item);
    }

    public void fetchWishList(){
        progressDialog.show();
        SharedPreferences sharedPreferences = getSharedPreferences("App_Session", MODE_PRIVATE);
        // userId is read again on each fetch, so a user id saved after onCreate is used by later
        // fetches.
        userId = sharedPreferences.getString("user_Id", "");
        // For example, user id 7, gym id 3 and org id 1 give baseUrl followed by
        // /cart/view_shortlist.php?customer_id=7&gymid=3&org_id=1.
        String wishListUrl = baseUrl + "/cart/view_shortlist.php?customer_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("ViewWishlistProd",wishListUrl);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(wishListUrl,new WishListResponseListener(this),new WishListErrorListener(this));
        // Each attempt waits up to 500000 ms before timing out, with Volley's default retry count
        // and backoff multiplier.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue is created on the first fetch and reused by later fetches.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(UserWishList.this);
        }
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not processed after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
