/*
 * Runs the store's home screen. onCreate reads the server base URL, subscription id, organisation
 * id and the signed-in user from shared preferences. It then sets up the drawer, the toolbar and
 * the horizontal and grid lists, and sends Volley requests whose query strings always carry gymid
 * and org_id. Product responses are parsed into Product lists in a fixed chain: parsing the
 * featured items starts the recommended request, and parsing those starts the category request.
 * Cart and wishlist counts drive the toolbar badges and the bottom cart badge, and the cart-change
 * callbacks re-read the stored cart and refresh the product adapters. Every request goes through
 * one lazily built queue, which onDestroy stops.
 */
package com.talvaza.commerce.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.other.CartChangeListener;
import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.ggms.helper.TextSliderView;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.product.category.product.activity.CatProduct;
import com.talvaza.commerce.user.profile.UserProfile;
import com.talvaza.commerce.user.wishlist.activity.UserWishList;
import com.talvaza.commerce.wallet.activity.MWallet;
import com.talvaza.commerce.window.appLogin;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;

import com.talvaza.ggms.R;
import app.category.list.Brand;
import app.cart.list.CartItem;
import app.category.net.SubCategoryRequest;
import app.product.cart.ProductAdapter;
import app.shop.category.catalog.model.Category;
import app.category.ui.CategoryAdapter;
import app.product.model.Product;
import app.slider.SliderItem;
import com.talvaza.commerce.helper.CartManager;
import com.talvaza.commerce.toast.AppToast;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the banner click listener for every slide built in parseSliders. It is also passed as
 * the third argument of each ProductAdapter it creates, and the cart-change callbacks at the end
 * of the class refresh those adapters.
 */
public class MainActivity
        extends AppCompatActivity
        implements BaseSliderView.OnSliderClickListener,
                   CartChangeListener {

    private Toolbar toolbar;
    LinearLayout beforeLoginLayout, afterLoginLayout, headerLayout;
    TextView userNameText, userEmailText;
    CardView headerCard1, headerCard2;
    LinearLayout headerLayout1, headerLayout2;
    TextView cartBadge, wishlistBadge;
    /**
     * Values shown on the badges. A count of 0 hides its badge, and in onOptionsItemSelected it
     * blocks opening the cart or wishlist, showing a snackbar instead. cartCount is taken from the
     * size of the stored cart list in onCreate and onCartChanged.
     */
    int cartCount = 0, wishlistCount = 0;
    /**
     * Created in onCreate before the stored cart is first read, so it must exist before
     * onCartChanged can run.
     */
    CartManager cartStore;
    RelativeLayout mainRelativeLayout;

    private SliderLayout bannerSlider;
    String userId, userName, userEmail, userMobile;
    LinearLayout bottomSearchLayout, bottomCategoryLayout, bottomCartLayout;
    TextView bottomCartBadge;

    // All sections containing views
    RelativeLayout categoryHeader;
    LinearLayout featuredHeader, recommendedHeader;
    RelativeLayout brandHeader, footerHeader;
    RecyclerView categoryRecycler, brandRecycler;
    private RecyclerView featuredRecycler;
    RecyclerView recommendedRecycler;
    private ProductAdapter featuredAdapter, recommendedAdapter;

    /**
     * These lists are static, so one copy is shared by every instance of the activity. Each load
     * method assigns a fresh list, so any holder of an earlier reference keeps the old contents.
     */
    public static List<Brand> brands;
    public static List<Category> featuredProducts, recommendedProducts;
    public static List<Category> categories;
    public static List<CartItem> cartItems;
    /**
     * Filled from the "appSession" preferences in onCreate. Missing keys become empty strings, so
     * a missing base URL leaves request URLs starting directly with "/cart/".
     */
    String baseUrl, orgId, gymSubsId, gymUrl;

    app.category.list.CategoryAdapter brandAdapter;
    CategoryAdapter categoryAdapter;
    TextView seeAllCategoryText, seeAllBrandText;

    // refresh
    SwipeRefreshLayout refreshLayout;
    TextView noInternetText;

    // Loading progress
    ProgressBar loadingBar;
    NavigationView navigationView;
    DrawerLayout drawerLayout;

    /**
     * Working values overwritten for every row in parseSliders. Only sliderItems keeps all rows,
     * as id, image URL and link triples that findSliderUrl searches when a slide is clicked.
     */
    String sliderId, sliderImageUrl, sliderUrl;
    List<SliderItem> sliderItems = new ArrayList<>();
    HashMap<String, String> sliderImages;
    /**
     * Device details filled by initDeviceInfo. They stay empty strings until it runs, and it
     * resets them to empty first.
     */
    String versionName = "", versionCode = "", deviceName = "", macAddress = "", appId = "";
    /**
     * Created on the first call to getRequestQueue and stopped and cleared in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Builds the queue on the application context rather than the activity, once only. Every
     * request method in the class adds its request through here.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts dispatch of requests still waiting. Setting the field to null
        // means a later getRequestQueue call builds a new queue instead of reusing the stopped
        // one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true when storage write permission is already granted. Otherwise it asks for it with
     * request code 1 and returns false. The user's answer arrives later in
     * onRequestPermissionsResult under case 1.
     */
    boolean requestStoragePermission() {
        int storagePermissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissions = new ArrayList<>();

        if (storagePermissionGranted != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
            return false;
        }

        return true;
    }

    /**
     * Reveals the category, brand and footer sections unconditionally. The featured and
     * recommended sections appear only when their list holds at least one product. It then hides
     * the progress bar and stops the swipe spinner. Both static product lists must already be
     * assigned, because size() is called on them.
     */
    void showContent() {
        Log.e("bpibpfiebvpiefbvpiur", "i m in last fnctn");
        categoryRecycler.setVisibility(View.VISIBLE);
        brandRecycler.setVisibility(View.VISIBLE);
        categoryHeader.setVisibility(View.VISIBLE);
        brandHeader.setVisibility(View.VISIBLE);
        if (featuredProducts.size() > 0) {
            featuredRecycler.setVisibility(View.VISIBLE);
            featuredHeader.setVisibility(View.VISIBLE);
        }
        if (recommendedProducts.size() > 0) {
            recommendedHeader.setVisibility(View.VISIBLE);
            recommendedRecycler.setVisibility(View.VISIBLE);
        }
        footerHeader.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Asks the server for the organisation record with a GET request, passing the activity to both
     * the response and the error listener.
     */
    void loadOrganisation() {
        String getOrgDetails = baseUrl + "/cart/organisation.php?gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("OrgDetails", getOrgDetails);
        com.android.volley.Request<String> organisationRequest = new com.android.volley.toolbox.StringRequest(
                Request.Method.GET,
                getOrgDetails,
                new OrgDetailsResponseListener(this),
                new MainActivityErrorListener(this)
        );

        // With an initial timeout of 500000 ms, one retry and a backoff multiplier of 1.0, the
        // first attempt may wait 500000 ms. The retry's timeout then grows by 500000 × 1.0, to
        // 1000000 ms.
        int socketTimeout = 500000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        organisationRequest.setRetryPolicy(policy);
        getRequestQueue().add(organisationRequest);
    }

    /**
     * For a guest (empty userId), hides sign-out, wallet, share, shortlist, cashback and referral.
     * For a signed-in user only referral is set visible; the other items keep whatever visibility
     * the menu resource gives them. It must run after userId has been read.
     */
    private void updateNavigationMenu() {
        Menu navMenu = navigationView.getMenu();
        if (userId.isEmpty()) {
            navMenu.findItem(R.id.nav_signout).setVisible(false);
            navMenu.findItem(R.id.nav_wallet).setVisible(false);
            navMenu.findItem(R.id.nav_share).setVisible(false);
            navMenu.findItem(R.id.nav_shorlisted).setVisible(false);
            navMenu.findItem(R.id.nav_cashback).setVisible(false);
            navMenu.findItem(R.id.nav_referral).setVisible(false); // hide referral when not logged in
        } else {
            navMenu.findItem(R.id.nav_referral).setVisible(true);
        }
    }


    /**
     * Replaces the static brand list with an empty one and attaches a new adapter over it before
     * sending the request. The brand row is therefore emptied as soon as a reload starts.
     */
    void loadBrands() {
        String getbrand_url = baseUrl + "/cart/view_brand.php?gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("bradsurl", getbrand_url);
        brands = new ArrayList<>();
        brandAdapter = new app.category.list.CategoryAdapter(this, brands, "");
        brandRecycler.setAdapter(brandAdapter);
        com.android.volley.Request<JSONArray> brandRequest = new com.android.volley.toolbox.JsonArrayRequest(
                getbrand_url,
                new BrandsLoadListener(this),
                new MainRefreshErrorListener(this)
        );

        brandRequest.setRetryPolicy(new LongRetryPolicy(this));
        getRequestQueue().add(brandRequest);
    }

    /**
     * Assigns a new empty featured list before sending the request. The query sends featured=1
     * together with userId; when userId is empty, the parser sets every product's shortlist flag
     * to "0".
     */
    void loadFeaturedProducts() {
        featuredProducts = new ArrayList<>();
        String getProductData = baseUrl + "/cart/product_type.php?featured=1&user_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("deal4u", getProductData);
        com.android.volley.Request<JSONArray> featuredDataRequest = new com.android.volley.toolbox.JsonArrayRequest(
                getProductData,
                new ProductsResponseListener(this),
                new ErrorHandlerListener(this)
        );

        int socketTimeout = 500000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        featuredDataRequest.setRetryPolicy(policy);
        getRequestQueue().add(featuredDataRequest);
    }

    /**
     * Same request shape as the featured load but with special=1. parseRecommendedProducts appends
     * to the list created here and does not create its own, so this method must run before that
     * parser.
     */
    void loadRecommendedProducts() {
        recommendedProducts = new ArrayList<>();
        String getRecommended = baseUrl + "/cart/product_type.php?special=1&user_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("recomede", getRecommended);
        com.android.volley.Request<JSONArray> recommendedItemsRequest = new com.android.volley.toolbox.JsonArrayRequest(
                getRecommended,
                new ShortlistResponseListener(this),
                new ErrorRetryListener(this)
        );

        int socketTimeout = 500000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        recommendedItemsRequest.setRetryPolicy(policy);
        getRequestQueue().add(recommendedItemsRequest);
    }

    /**
     * Last link of the product chain: parseRecommendedProducts calls it after attaching the
     * recommended adapter. The category list and its "main" adapter are replaced before the
     * request is sent.
     */
    void loadCategories() {
        categories = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(this, categories, "main");
        categoryRecycler.setAdapter(categoryAdapter);
        String getCategoryData = baseUrl + "/cart/view_category.php?gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("productCat", getCategoryData);
        com.android.volley.Request<JSONArray> categoriesRequest = new com.android.volley.toolbox.JsonArrayRequest(
                getCategoryData,
                new CategoryListResponse(this),
                new MainActivityRefreshErrorListener(this)
        );

        categoriesRequest.setRetryPolicy(new MainActivityRetryPolicy(this));
        getRequestQueue().add(categoriesRequest);
    }

    /**
     * Must run after the toolbar is set as the support action bar and the drawer layout is found,
     * because the toggle is built from both. syncState puts the toggle icon in step with the
     * drawer's current open or closed state.
     */
    private void setupNavigationDrawer() {
        navigationView.setNavigationItemSelectedListener(new MainNavigationItemListener(this));
        ActionBarDrawerToggle toggle = new MainDrawerToggle(
                this,
                this,
                drawerLayout,
                toolbar,
                R.string.openDrawer,
                R.string.closeDrawer
        );
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Both badge views exist only after onCreateOptionsMenu, so a call made earlier does nothing.
     * Counts above 99 are shown as 99; for example, a cartCount of 150 displays "99" on both cart
     * badges.
     */
    void updateBadges() {
        if (cartBadge != null) {
            if (cartCount == 0) {
                // The bottom badge's visibility is changed only inside this check on the toolbar
                // badge, so it changes only when the toolbar badge's visibility changes.
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                    bottomCartBadge.setVisibility(View.GONE);
                }
            } else {
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                bottomCartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                    bottomCartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
        if (wishlistBadge != null) {
            if (wishlistCount == 0) {
                if (wishlistBadge.getVisibility() != View.GONE) {
                    wishlistBadge.setVisibility(View.GONE);
                }
            } else {
                wishlistBadge.setText(String.valueOf(Math.min(wishlistCount, 99)));
                if (wishlistBadge.getVisibility() != View.VISIBLE) {
                    wishlistBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Resets the device fields, then reads the app's version name and code from the package
     * manager; a versionCode of 12, for example, becomes the string "12". It then fills deviceName
     * and macAddress from the helpers below, requests the Firebase instance id with TokenListener
     * as the completion callback, and posts DeviceDetailsUpdater to run 500 ms later.
     */
    void initDeviceInfo() {
        versionName = "";
        deviceName = "";
        macAddress = "";
        appId = "";
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packageInfo.versionName;
        if (version != null) {
            versionName = version;
        }
        versionCode = "" + packageInfo.versionCode;
        if (getDeviceName() != null) {
            deviceName = getDeviceName();
        }
        if (getMacAddress() != null) {
            macAddress = getMacAddress();
        }
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TokenListener(this));
        // A Handler made with no arguments uses the calling thread's looper, so the updater runs
        // on that thread after the delay.
        new Handler().postDelayed(new DeviceDetailsUpdater(this), 500L);
    }

    /**
     * Looks for an interface named wlan0, ignoring case. It returns "" if that interface reports
     * no hardware address. If no such interface exists or any exception is thrown, it returns the
     * fixed string at the end.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder macText = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is printed as two uppercase hex digits followed by a colon. A
                    // byte's negative value is printed unsigned, so bytes 0x0A and 0xF4 give
                    // "0A:F4:".
                    macText.append(String.format("%02X:", b));
                }

                if (macText.length() > 0) {
                    // Removes the trailing colon, turning "0A:F4:" into "0A:F4".
                    macText.deleteCharAt(macText.length() - 1);
                }
                return macText.toString();
            }
        } catch (Exception ex) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Requests the banner rows, using the same 500000 ms timeout and single retry as the product
     * requests.
     */
    public void loadSliders() {
        String getBannerData = baseUrl + "/cart/view_slider.php?gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("slider_url", getBannerData);
        com.android.volley.Request<JSONArray> bannersRequest = new com.android.volley.toolbox.JsonArrayRequest(
                getBannerData,
                new BrandsResponseListener(this),
                new IgnoreErrorListener(this)
        );

        int socketTimeout = 500000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        bannersRequest.setRetryPolicy(policy);
        getRequestQueue().add(bannersRequest);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so a back press never asks about exiting while the
        // drawer shows.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            AlertDialog.Builder confirmExitBuilder = new AlertDialog.Builder(this);
            // The dialog cannot be dismissed by tapping outside it, so it closes only through Yes
            // or No.
            confirmExitBuilder.setCancelable(false);
            confirmExitBuilder.setMessage(getString(R.string.d_ym_exit));
            confirmExitBuilder.setPositiveButton(getString(R.string.yes), new ExitConfirmListener(this));
            confirmExitBuilder.setNegativeButton(getString(R.string.no), new DialogCancelListener(this));
            confirmExitBuilder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main_c);

        loadingBar = (ProgressBar) findViewById(R.id.pbar_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mainRelativeLayout = (RelativeLayout) findViewById(R.id.main_relative);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Runtime permission requests exist only from API 23 (M), so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission();
        }
        setupNavigationDrawer();

        // "appSession" holds the store's server settings, and "App_Session" holds the user's
        // details. The two names differ only in case and are separate preference files.
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");
        gymUrl = appSession.getString("userGymUrl", "");
        orgId = appSession.getString("org_id", "");

        // initialise user individual details
        SharedPreferences userSession = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = userSession.getString("user_Id", "");
        userName = userSession.getString("user_Name", "");
        userMobile = userSession.getString("user_Mobile", "");
        userEmail = userSession.getString("user_Email", "");

        // clear user otp
        String session = userSession.getString("user_Otp", "");
        // A stored OTP causes the whole App_Session file to be cleared, not just the OTP. The user
        // fields above were already copied into memory, so this launch still uses them.
        if (!session.isEmpty()) {
            SharedPreferences clearSession = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            SharedPreferences.Editor clearOtp = clearSession.edit();
            clearOtp.clear();
            clearOtp.apply();
        }

        // Coupon discount data is wiped on every create, so no discount carries over into a new
        // session of this screen.
        SharedPreferences removeCouponDetails = getSharedPreferences("CouponDiscount", MODE_PRIVATE);
        SharedPreferences.Editor editor = removeCouponDetails.edit();
        editor.clear();
        editor.apply();

        // The header views and their click handlers come from the drawer's first header view.
        View view = navigationView.getHeaderView(0);
        LinearLayout loginWithOtp = (LinearLayout) view.findViewById(R.id.lin_login_request);
        loginWithOtp.setOnClickListener(new MainActivityFilterClickListener(this));
        beforeLoginLayout = (LinearLayout) view.findViewById(R.id.lin_before_login);
        afterLoginLayout = (LinearLayout) view.findViewById(R.id.lin_after_login);
        headerLayout = (LinearLayout) view.findViewById(R.id.header_linear);
        userNameText = (TextView) view.findViewById(R.id.user_name);
        userEmailText = (TextView) view.findViewById(R.id.user_emailId);
        headerCard1 = (CardView) view.findViewById(R.id.header_card_1);
        headerCard2 = (CardView) view.findViewById(R.id.header_card_2);
        headerLayout1 = (LinearLayout) view.findViewById(R.id.header_lin_1);
        headerLayout2 = (LinearLayout) view.findViewById(R.id.header_lin_2);

        // The same padding is applied in both branches; the values are in pixels. Only a signed-in
        // user gets the after-login block with name and email.
        if (!userId.isEmpty()) {
            headerLayout.setPadding(16, 16, 16, 16);
            beforeLoginLayout.setVisibility(View.GONE);
            afterLoginLayout.setVisibility(View.VISIBLE);
            userNameText.setText(userName);
            userEmailText.setText(userEmail);
        } else {
            headerLayout.setPadding(16, 16, 16, 16);
        }

        // The request is sent before the lists below are set up. Volley delivers responses on the
        // main thread, so its listener cannot run until onCreate has returned.
        loadOrganisation();

        headerCard1.setOnClickListener(new ProfileClickListener(this));
        headerLayout1.setOnClickListener(new AccountClickListener(this));

        headerCard2.setOnClickListener(new OrderHistoryClickListener(this));
        headerLayout2.setOnClickListener(new OrderHistoryButtonListener(this));

        bannerSlider = (SliderLayout) findViewById(R.id.main_slider);
        categories = new ArrayList<>();
        brands = new ArrayList<>();

        categoryRecycler = (RecyclerView) findViewById(R.id.category_recycler_view);
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // screen's scrolling content.
        categoryRecycler.setNestedScrollingEnabled(false);
        // Categories are laid out three to a row; the other three lists scroll horizontally.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        categoryRecycler.setLayoutManager(layoutManager);

        brandRecycler = (RecyclerView) findViewById(R.id.brand_recycler_view);
        brandRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        brandRecycler.setLayoutManager(brandLayoutManager);

        recommendedRecycler = (RecyclerView) findViewById(R.id.recomemded_recycler_view);
        recommendedRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager recommendedLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recommendedRecycler.setLayoutManager(recommendedLayoutManager);

        featuredRecycler = (RecyclerView) findViewById(R.id.popular_product_recycler);
        featuredRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager featuredLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        featuredRecycler.setLayoutManager(featuredLayoutManager);

        // Runs after userId is loaded, because it decides visibility from whether userId is empty.
        updateNavigationMenu();
        cartStore = new CartManager();
        // The cart is read only when the file exists in the app's data folder and its Add_to_Cart entry is
        // non-empty. Otherwise cartCount stays 0 and cartItems is not assigned here.
        File filepath = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (filepath.exists()) {
            SharedPreferences cartPreferences = getSharedPreferences("ManageCart", MODE_PRIVATE);
            if (!cartPreferences.getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList(cartStore.getCartItems(this));
                Log.e("hfdvaisdhgv", "i m here");
                cartCount = cartItems.size();
            } else {
                Log.e("hfdvaisdhgv", "i m here in else");
            }
        }

        // set all layout containing views
        categoryHeader = (RelativeLayout) findViewById(R.id.r_layout1);
        featuredHeader = (LinearLayout) findViewById(R.id.ll_head_two);
        brandHeader = (RelativeLayout) findViewById(R.id.ll_head_one);
        recommendedHeader = (LinearLayout) findViewById(R.id.ll_head_three);
        footerHeader = (RelativeLayout) findViewById(R.id.ll_head_four);

        seeAllCategoryText = (TextView) findViewById(R.id.tv_see_all_category);
        seeAllBrandText = (TextView) findViewById(R.id.tv_see_all_brand);

        seeAllCategoryText.setOnClickListener(new MenuClickListener(this));
        seeAllBrandText.setOnClickListener(new MainActivityPickSecondClickListener(this));

        // Every section starts hidden; showContent makes them visible once data has loaded.
        categoryHeader.setVisibility(View.GONE);
        brandHeader.setVisibility(View.GONE);
        featuredHeader.setVisibility(View.GONE);
        recommendedHeader.setVisibility(View.GONE);
        footerHeader.setVisibility(View.GONE);

        bottomSearchLayout = (LinearLayout) findViewById(R.id.lin_bttm_search);
        bottomCategoryLayout = (LinearLayout) findViewById(R.id.lin_bttm_category);
        bottomCartLayout = (LinearLayout) findViewById(R.id.lin_bttm_cart);
        bottomCartBadge = (TextView) findViewById(R.id.tv_payment_badge);
        bottomCartLayout.setOnClickListener(new MainActivityCartClickListener(this));
        bottomCategoryLayout.setOnClickListener(new MainActivityCategoriesClickListener(this));
        bottomSearchLayout.setOnClickListener(new MainActivityPickClickListener(this));

        if (navigationView != null) {
            // The first child of the NavigationView is taken as its menu list, and its vertical
            // scroll bar is hidden.
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }

        // Turns off the over-scroll effect on each direct child of the navigation view.
        for (int navViews = 0; navViews < navigationView.getChildCount(); navViews++) {
            View navigationChildsView = navigationView.getChildAt(navViews);
            navigationChildsView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        noInternetText = (TextView) findViewById(R.id.internet_not);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sl_data);
        refreshLayout.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.CYAN
        );
        refreshLayout.setOnRefreshListener(new MainActivityRefreshListener(this));
        // When offline, only the no-internet message is shown and nothing loads. A swipe triggers
        // the refresh listener. When online, the reload runnable is posted to the refresh layout,
        // so it runs after the current layout pass.
        if (!ConnectivityChecker.isConnected(getBaseContext())) {
            noInternetText.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        } else {
            noInternetText.setVisibility(View.GONE);
            refreshLayout.post(new MainActivityReloadRunnable(this));
        }
    }

    /**
     * The badge views live inside the action views, so updateBadges is called here to show counts
     * gathered earlier in onCreate. A custom action view takes its own clicks, so each one gets a
     * listener that holds its MenuItem.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem walletItem = menu.findItem(R.id.menu_wallet);
        MenuItem cartItem = menu.findItem(R.id.cart);
        MenuItem wishlistItem = menu.findItem(R.id.wishlist);

        View wallet = androidx.core.view.MenuItemCompat.getActionView(walletItem);
        View cart = androidx.core.view.MenuItemCompat.getActionView(cartItem);
        View wishList = androidx.core.view.MenuItemCompat.getActionView(wishlistItem);

        cartBadge = (TextView) cart.findViewById(R.id.cart_badge);
        wishlistBadge = (TextView) wishList.findViewById(R.id.wishlist_badge);
        updateBadges();
        wallet.setOnClickListener(new MainMenuItemClickListener(this, walletItem));
        cart.setOnClickListener(new MainMenuItemSecondClickListener(this, cartItem));
        wishList.setOnClickListener(new MainMenuItemThirdClickListener(this, wishlistItem));
        return true;
    }

    /**
     * A guest is sent to the login screen for every item handled here. Each handled item returns
     * true, even when only a snackbar is shown; other ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.my_profile) {
            Intent intent;
            if (!userId.isEmpty()) {
                intent = new Intent(getBaseContext(), UserProfile.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                intent = new Intent(getBaseContext(), appLogin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
            return true;
        } else if (id == R.id.menu_wallet) {
            Intent intent;
            if (!userId.isEmpty()) {
                intent = new Intent(getBaseContext(), MWallet.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                intent = new Intent(getBaseContext(), appLogin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
            return true;
        } else if (id == R.id.wishlist) {
            Intent intent;
            if (!userId.isEmpty()) {
                if (wishlistCount == 0) {
                    Snackbar.make(mainRelativeLayout, getResources().getString(R.string.empty_wishlist), Snackbar.LENGTH_SHORT).show();
                } else {
                    intent = new Intent(getBaseContext(), UserWishList.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                }
            } else {
                intent = new Intent(getBaseContext(), appLogin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
            return true;
        } else if (id == R.id.cart) {
            Intent intent;
            if (!userId.isEmpty()) {
                SharedPreferences preferences = getSharedPreferences("App_Session", MODE_PRIVATE);
                String pincode = preferences.getString("user_Pincode", "");
                // Checks run in this order: an empty cart shows a snackbar; a pincode that is
                // empty or "null" in any letter case, such as "NULL", opens the Pincode screen;
                // only then does CartDetails open.
                if (cartCount == 0) {
                    Snackbar.make(mainRelativeLayout, getResources().getString(R.string.empty_cart), Snackbar.LENGTH_SHORT).show();
                } else if (pincode.equalsIgnoreCase("null") || pincode.equals("null") || pincode.equals("")) {
                    intent = new Intent(getBaseContext(), Pincode.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                } else {
                    intent = new Intent(getBaseContext(), CartDetails.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                }
            } else {
                intent = new Intent(getBaseContext(), appLogin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the answer to request code 1 from requestStoragePermission. An empty result array,
     * as when the request is interrupted, leaves everything as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                Map<String, Integer> perms = new HashMap<>();
                // The map is seeded with a grant, so if the storage permission is missing from the
                // returned arrays it counts as granted and nothing happens.
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // When a rationale may still be shown, a dialog offers to retry. Otherwise
                        // the user has turned off further prompts, so a toast explains and the
                        // app's system settings page opens with request code 1.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessageDialog(getResources().getString(R.string.permission_required), new StoragePermissionRetryListener(this));
                        } else {
                            AppToast.makeText(this, getString(R.string.e_perm), AppToast.LENGTH_LONG, 2).show();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1);
                        }

                    }
                }
        }
    }

    /**
     * Fetches the shortlist for userId as customer_id. No retry policy is set, so Volley's default
     * timeout and retry count apply.
     */
    public void loadWishlist() {
        String wishlistData = baseUrl + "/cart/view_shortlist.php?customer_id="
                + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("wishlist", wishlistData);
        com.android.volley.toolbox.JsonArrayRequest wishListRequest = new com.android.volley.toolbox.JsonArrayRequest(
                wishlistData,
                new WishListResponseListener(this),
                new WishListClearListener(this)
        );
        getRequestQueue().add(wishListRequest);
    }

    /**
     * When the model already starts with the manufacturer, ignoring case, only the model is
     * returned with its first letter raised. For example, manufacturer "maker" and model "maker
     * M1" give "Maker M1". Otherwise manufacturer, model and release are joined, so "maker", "Z5"
     * and "10" give "Maker Z5 10".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalizeFirst(model);
        } else {
            return capitalizeFirst(manufacturer) + " " + model + " " + version;
        }
    }

    /**
     * Turns each row into a Product and appends it to the list made by loadRecommendedProducts. A
     * key missing from a row throws at that getString and leaves the later fields unset, yet the
     * partly filled Product is still added. Once the loop ends, a new adapter is attached and the
     * category request is sent.
     */
    void parseRecommendedProducts(JSONArray recommendedArray) {
        int i = 0;
        while (i < recommendedArray.length()) {
            Product recommendedProduct = new Product();
            try {
                JSONObject row = recommendedArray.getJSONObject(i);
                recommendedProduct.setId(row.getString("id"));
                recommendedProduct.setSkuId(row.getString("skuid"));
                recommendedProduct.setCategory(row.getString("category"));
                recommendedProduct.setSubcategory(row.getString("subcategory"));
                recommendedProduct.setChildCategory(row.getString("childcategory"));
                recommendedProduct.setBrandId(row.getString("brand_id"));
                recommendedProduct.setTitle(row.getString("title"));
                recommendedProduct.setProductType(row.getString("product_type"));
                recommendedProduct.setCategoryName(row.getString("category_name"));
                recommendedProduct.setSubcategoryName(row.getString("subcategory_name"));
                recommendedProduct.setChildCategoryName(row.getString("childcategory_name"));
                recommendedProduct.setProductName(row.getString("title"));
                recommendedProduct.setImage(row.getString("product_image"));
                recommendedProduct.setImage2(row.getString("product_image2"));
                recommendedProduct.setImage3(row.getString("product_image3"));
                recommendedProduct.setImage4(row.getString("product_image4"));
                recommendedProduct.setImage5(row.getString("product_image5"));
                recommendedProduct.setStock(row.getString("stock"));
                recommendedProduct.setWeight(row.getString("weight"));
                recommendedProduct.setDescription(row.getString("description"));
                recommendedProduct.setHealthBenefits(row.getString("healthbenefits"));
                recommendedProduct.setHowToUse(row.getString("howtouse"));
                recommendedProduct.setSpecification(row.getString("specification"));
                // A price that is empty or the text "null" becomes "0".
                if (row.getString("price") == null || row.getString("price").isEmpty() || row.getString("price").equalsIgnoreCase("null")) {
                    recommendedProduct.setPrice("0");
                } else {
                    recommendedProduct.setPrice(row.getString("price"));
                }
                // A missing wholesaler price falls back to the raw price string, not the
                // normalised one. So price "null" with an empty wholesaler price gives price "0"
                // and wholesaler price "null".
                if (row.getString("wholesaler_price") == null
                        || row.getString("wholesaler_price").isEmpty()
                        || row.getString("wholesaler_price").equalsIgnoreCase("null")) {
                    recommendedProduct.setWholesalerPrice(row.getString("price"));
                } else {
                    recommendedProduct.setWholesalerPrice(row.getString("wholesaler_price"));
                }
                recommendedProduct.setTax(row.getString("tax"));
                recommendedProduct.setSpecial(row.getString("special"));
                recommendedProduct.setFeatured(row.getString("featured"));
                // Guests always get "0"; a signed-in user gets the row's "shorlist" value.
                if (userId.isEmpty())
                    recommendedProduct.setShortlist("0");
                else
                    recommendedProduct.setShortlist(row.getString("shorlist"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            recommendedProducts.add(recommendedProduct);
            i++;
        }
        recommendedAdapter = new ProductAdapter(this, recommendedProducts, this);
        recommendedRecycler.setAdapter(recommendedAdapter);
        loadCategories();
    }

    /**
     * Scans every slider item and compares image URLs ignoring case. If several match, the last
     * one's link wins; if none match, it returns "".
     */
    private String findSliderUrl(String image) {
        String sliderUrl = "";
        for (int i = 0; i < sliderItems.size(); i++) {
            SliderItem item = sliderItems.get(i);
            if (image.equalsIgnoreCase(item.getImageUrl())) {
                sliderUrl = item.getUrl();
            }
        }
        return sliderUrl;
    }

    /**
     * Sends a POST to the profile endpoint with the mobile number in the query string.
     * SessionResetListener receives the response, and NoopErrorListener receives errors.
     */
    public void fetchUserForLogout(final String mobile) {
        String logoutCheck = baseUrl + "/cart/view_profile.php?mobile=" + mobile +
                "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("userDetailtoLogout", logoutCheck);
        com.android.volley.Request<String> logoutRequest = new MainActivityRequest(
                this,
                Request.Method.POST,
                logoutCheck,
                new SessionResetListener(this),
                new NoopErrorListener(this)
        );
        logoutRequest.setRetryPolicy(new ShortRetryPolicy(this));
        getRequestQueue().add(logoutRequest);
    }

    /**
     * Loads the profile for the given mobile number. Both listeners are given the mobile number
     * along with the activity.
     */
    public void fetchUserProfile(final String mobile) {
        String getProfileData = baseUrl + "/cart/view_profile.php?mobile=" + mobile +
                "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("userDetead", getProfileData);
        com.android.volley.Request<JSONArray> profileRequest = new SubCategoryRequest(
                getProfileData,
                new PincodeResponseListener(this, mobile),
                new PincodeErrorListener(this, mobile)
        );
        profileRequest.setRetryPolicy(new ExtendedLongRetryPolicy(this));
        getRequestQueue().add(profileRequest);
    }

    /**
     * The cart is re-read only when the preference file exists and its Add_to_Cart entry is
     * non-empty. Otherwise cartItems and cartCount keep their previous values, and the badges are
     * redrawn with them.
     */
    @Override
    public void onCartChanged() {
        File filepath = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (filepath.exists()) {
            SharedPreferences cartPreferences = getSharedPreferences("ManageCart", MODE_PRIVATE);
            if (!cartPreferences.getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList(cartStore.getCartItems(this));
                Log.e("hfdvaisdhgv", "i m here");
                cartCount = cartItems.size();
            }
        }
        updateBadges();
        // Only lists that already hold products are redrawn, so they can show the new cart state.
        if (featuredAdapter != null && featuredAdapter.getItemCount() > 0) {
            featuredAdapter.notifyDataSetChanged();
        }
        if (recommendedAdapter != null && recommendedAdapter.getItemCount() > 0) {
            recommendedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the loaded product lists, then fetches the wishlist from the server again.
     */
    @Override
    public void onWishlistChanged() {
        if (featuredAdapter != null && featuredAdapter.getItemCount() > 0) {
            featuredAdapter.notifyDataSetChanged();
        }
        if (recommendedAdapter != null && recommendedAdapter.getItemCount() > 0) {
            recommendedAdapter.notifyDataSetChanged();
        }
        loadWishlist();
    }

    /**
     * Replaces the featured list and attaches an adapter over it before parsing, then builds and
     * attaches a second adapter over the filled list. It applies the same field rules as
     * parseRecommendedProducts, then sends the recommended request, continuing the chain.
     */
    void parseFeaturedProducts(JSONArray featuredArray) {
        featuredProducts = new ArrayList<>();
        featuredAdapter = new ProductAdapter(this, featuredProducts, this);
        featuredRecycler.setAdapter(featuredAdapter);
        Product featuredProduct;
        JSONObject row;
        for (int i = 0; i < featuredArray.length(); i++) {
            featuredProduct = new Product();
            try {
                row = featuredArray.getJSONObject(i);
                featuredProduct.setId(row.getString("id"));
                featuredProduct.setSkuId(row.getString("skuid"));
                featuredProduct.setCategory(row.getString("category"));
                featuredProduct.setSubcategory(row.getString("subcategory"));
                featuredProduct.setChildCategory(row.getString("childcategory"));
                featuredProduct.setBrandId(row.getString("brand_id"));
                featuredProduct.setTitle(row.getString("title"));
                featuredProduct.setProductType(row.getString("product_type"));
                featuredProduct.setCategoryName(row.getString("category_name"));
                featuredProduct.setSubcategoryName(row.getString("subcategory_name"));
                featuredProduct.setChildCategoryName(row.getString("childcategory_name"));
                featuredProduct.setProductName(row.getString("title"));
                featuredProduct.setImage(row.getString("product_image"));
                featuredProduct.setImage2(row.getString("product_image2"));
                featuredProduct.setImage3(row.getString("product_image3"));
                featuredProduct.setImage4(row.getString("product_image4"));
                featuredProduct.setImage5(row.getString("product_image5"));
                featuredProduct.setStock(row.getString("stock"));
                featuredProduct.setWeight(row.getString("weight"));
                featuredProduct.setDescription(row.getString("description"));
                featuredProduct.setHealthBenefits(row.getString("healthbenefits"));
                featuredProduct.setHowToUse(row.getString("howtouse"));
                featuredProduct.setSpecification(row.getString("specification"));
                if (row.getString("price") == null || row.getString("price").isEmpty() || row.getString("price").equalsIgnoreCase("null")) {
                    featuredProduct.setPrice("0");
                } else {
                    featuredProduct.setPrice(row.getString("price"));
                }
                if (row.getString("wholesaler_price") == null
                        || row.getString("wholesaler_price").isEmpty()
                        || row.getString("wholesaler_price").equalsIgnoreCase("null")) {
                    featuredProduct.setWholesalerPrice(row.getString("price"));
                } else {
                    featuredProduct.setWholesalerPrice(row.getString("wholesaler_price"));
                }
                featuredProduct.setTax(row.getString("tax"));
                featuredProduct.setSpecial(row.getString("special"));
                featuredProduct.setFeatured(row.getString("featured"));
                if (userId.isEmpty())
                    featuredProduct.setShortlist("0");
                else
                    featuredProduct.setShortlist(row.getString("shorlist"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A Product is added even when parsing stopped partway through its row.
            featuredProducts.add(featuredProduct);
        }
        featuredAdapter = new ProductAdapter(this, featuredProducts, this);
        featuredRecycler.setAdapter(featuredAdapter);
        loadRecommendedProducts();
    }

    /**
     * Rebuilds sliderItems from scratch, but slides already in bannerSlider are not removed, so
     * each call adds to the banner. A row that throws before its item is added contributes neither
     * an item nor a slide.
     */
    public void parseSliders(JSONArray sliderArray) {
        sliderItems = new ArrayList<>();
        for (int i = 0; i < sliderArray.length(); i++) {
            try {
                JSONObject row = sliderArray.getJSONObject(i);
                sliderId = row.getString("id");
                // Spaces in the image name are encoded, so "summer sale.jpg" becomes
                // ".../private_admin/upload/slider/summer%20sale.jpg" under gymUrl.
                sliderImageUrl = gymUrl + "/private_admin/upload/slider/"
                        + row.getString("image").replace(" ", "%20");
                Log.e("Image", sliderImageUrl);
                sliderUrl = row.getString("url");
                // The map is rebuilt for every row with one entry, so the inner loop adds exactly
                // one slide per row.
                sliderImages = new HashMap<>();
                sliderImages.put(sliderId, sliderImageUrl);
                sliderItems.add(new SliderItem(sliderId, sliderImageUrl, sliderUrl));
                for (String name : sliderImages.keySet()) {
                    BaseSliderView slider = new TextSliderView(MainActivity.this);
                    slider.image(sliderImages.get(name));
                    slider.setOnSliderClickListener(MainActivity.this);
                    slider.setScaleType(BaseSliderView.ScaleType.Fit);
                    slider.bundle(new Bundle());
                    // the image url travels in the bundle so a click can be mapped back to its link
                    slider.getBundle().putString("extra", sliderImages.get(name));
                    bannerSlider.addSlider(slider);
                }
                // Transformer, indicator, animation and the 5000 ms slide duration are set again
                // for every row. The last row's settings are what remain.
                bannerSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                bannerSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                bannerSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                bannerSlider.setDuration(5000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns "" for null or empty input and leaves the rest of the string unchanged. For example,
     * "maker" becomes "Maker", and "Maker" is returned as it is.
     */
    private String capitalizeFirst(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    /**
     * Reads the image URL stored under "extra" and maps it back to the slide's link. A link
     * containing "category" is checked first and opens CatProduct with its category query value.
     * Otherwise a link containing "id" opens DisplayProduct with its id value under the "product"
     * extra. If the chosen query value is missing or empty, nothing opens, and a category link
     * never falls back to the id branch.
     */
    @Override
    public void onSliderClick(BaseSliderView baseSliderView) {
        String link = baseSliderView.getBundle().get("extra").toString();
        Log.e("Dtatatata", "::" + link);
        Intent sliderIntent;
        if (!findSliderUrl(link).isEmpty()) {
            if (findSliderUrl(link).contains("category")) {
                Uri uri = Uri.parse(findSliderUrl(link));
                String cat = uri.getQueryParameter("category");
                if (cat != null && !cat.isEmpty()) {
                    sliderIntent = new Intent(this, CatProduct.class);
                    sliderIntent.putExtra("category", cat);
                    startActivity(sliderIntent);
                    overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                }
            } else if (findSliderUrl(link).contains("id")) {
                Uri uri = Uri.parse(findSliderUrl(link));
                String cat = uri.getQueryParameter("id");
                if (cat != null && !cat.isEmpty()) {
                    sliderIntent = new Intent(this, DisplayProduct.class);
                    sliderIntent.putExtra("product", cat);
                    startActivity(sliderIntent);
                    overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                }
            }
        }
    }

    /**
     * Shows a dialog with a single OK button that calls the given listener. The builder's default
     * cancelable setting is kept, so it can also be dismissed without pressing OK.
     */
    private void showMessageDialog(String message, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", clickListener);
        alertDialog.create().show();
    }

    /**
     * The builder encodes all six values into a query string, but that string is only logged. The
     * POST goes to the bare myUrl, and DeviceRegisterRequest receives id, appId, macId and
     * versionNo as constructor arguments.
     */
    public void updateProfile(String id, String versionNo, String macId, String appId) {
        String myUrl = baseUrl + "/cart/update_profile.php";
        Uri.Builder builder = Uri.parse(myUrl).buildUpon();
        builder.appendQueryParameter("id", id);
        builder.appendQueryParameter("app_id", appId);
        builder.appendQueryParameter("mac_id", macId);
        builder.appendQueryParameter("version_no", versionNo);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("org_id", orgId);
        Log.e("UpdateProfile", builder.toString());
        com.android.volley.Request<String> profileUpdateRequest = new DeviceRegisterRequest(
                this,
                Request.Method.POST,
                myUrl,
                new ProfileUpdateListener(this),
                new SilentErrorListener(this),
                id,
                appId,
                macId,
                versionNo
        );
        profileUpdateRequest.setRetryPolicy(new ExtendedShortRetryPolicy(this));
        getRequestQueue().add(profileUpdateRequest);
    }

    /**
     * Glide requires its disk cache to be cleared off the main thread, so that step runs in
     * doInBackground. The memory cache is cleared in onPostExecute on the main thread, after which
     * RestartActivityRunnable is posted to run 100 ms later.
     */
    class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        final android.app.Activity activity = MainActivity.this;

        @Override
        protected Void doInBackground(Void... v) {
            com.bumptech.glide.Glide.get((Context) MainActivity.this).clearDiskCache();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            com.bumptech.glide.Glide.get((Context) MainActivity.this).clearMemory();
            Handler handler = new Handler();
            handler.postDelayed(new RestartActivityRunnable(this), 100);
        }
    }

}
