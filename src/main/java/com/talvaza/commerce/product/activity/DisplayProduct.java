/*
 * Shows one product's detail page. onCreate reads server and user settings from shared
 * preferences. It then either copies a serialized product from the intent through the
 * "PrefProductsdetails" preferences into string fields, or, when given only a product id, requests
 * that product from the server. populateProductDetails fills the title, name, description, stock,
 * price and discount views, builds the image list for a single image or a slider, reads cart and
 * wishlist counts from preferences, and starts the review and similar-product requests. Every
 * request goes through one lazily created Volley queue, which onDestroy stops. Each response is
 * handled by a separate listener object that is given this activity.
 */
package com.talvaza.commerce.product.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.product.adapter.ProductListAdapter;
import app.shop.category.catalog.model.Category;
import app.review.Review;
import app.review.ReviewAdapter;
import com.talvaza.commerce.helper.CartManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.commerce.other.CartChangeListener;
import com.talvaza.ggms.helper.TextSliderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayProduct extends AppCompatActivity
        implements BaseSliderView.OnSliderClickListener, CartChangeListener {

    /**
     * Read from the "appSession" preferences in onCreate. gymId and orgId are sent as gymid and
     * org_id in each request URL built here, and gymUrl prefixes every product image path.
     */
    String gymId, gymUrl, orgId;
    TextView productNameView;
    TextView descriptionView;
    TextView seeMoreText;
    TextView seeLessText, totalReviewsText, seeAllText, writeReviewText;
    TextView stockStatusView;
    TextView priceView;
    TextView discountPriceView;
    TextView offPriceView;
    TextView increaseButton;
    TextView decreaseButton;
    TextView quantityView;
    TextView finalPriceView;
    /**
     * Filled in onCreate from "PrefProductsdetails", where each missing key becomes "".
     * populateProductDetails calls isEmpty or equals on most of these, so they must be non-null
     * before it runs.
     */
    String productId, skuId, categoryId, subCategoryId, childCategoryId, brandId, productName, productType, categoryName,
            subCategoryName, childCategoryName, brandName, image1, image2, image3, image4, image5, stockStatus,
            weight, description, healthBenefits, howToUse, specification, price, discountPrice, tax,
            special, featured;
    String unusedValue, unusedText = "";
    /**
     * cartBadgeCount is the number of stored cart items, which updateCartBadge shows.
     * wishListCount is parsed from the "WishListPreference" file.
     */
    int cartBadgeCount = 0, wishListCount = 0;
    Integer counter = 0;
    /**
     * Set to "Open" only when the activity is started with a bare product id instead of a
     * serialized product.
     */
    String openedFrom = "";
    /**
     * finalPrice is the cart quantity times the unit price. discountPriceValue is the saving shown
     * in offPriceView.
     */
    Double finalPrice = 0.0, discountPriceValue = 0.0;
    /**
     * Position of this product in the stored cart, or -1 when it is not there;
     * populateProductDetails copies it from findCartIndex.
     */
    int cartIndex;
    /**
     * Set by findCartIndex as a side effect, only when a matching cart item is found.
     */
    String cartQuantity;
    // the quantity text and the new count that the quantity buttons work with
    String quantity;
    int cartCount;
    SliderLayout sliderLayout;
    /**
     * Rebuilt by setImages with a single entry for each image URL.
     */
    HashMap<String, String> imageMap;
    ImageView productImage;
    /**
     * Static, so it is shared by every instance of this screen. It holds the full URLs of the
     * product's present images and is replaced each time populateProductDetails runs.
     */
    public static List<String> imageUrls;
    Spinner variantSpinner;
    String baseURL;
    /**
     * Created empty in onCreate. parseVariants appends to them in the JSON order, one variant at a
     * time, and attributeNames is the data behind the variant spinner.
     */
    ArrayList<String> stockList, priceList, wholesalerPrices, attributeNames;
    ArrayList<String> attributeIds;
    TextView sizeTypeText;
    LinearLayout writeReviewLayout, seeAllReviewLayout;
    /**
     * Static snapshot of the stored cart. findCartIndex, populateProductDetails and onCartChanged
     * each replace it with a fresh copy.
     */
    public static List<CartItem> cartItems;
    LinearLayout categoryButton, cartButton, searchButton, homeButton;
    /**
     * progressDialog is shown before the variant request. loadingDialog is created anew for each
     * similar-products request and cannot be cancelled.
     */
    ProgressDialog progressDialog, loadingDialog;
    ProductListAdapter cartPresenter;
    String userId = "";
    RecyclerView similarRecycler;
    RecyclerView.LayoutManager similarLayoutManager;
    CartManager cartHelper;
    List<Category> similarProducts;
    CardView reviewCard, seeReviewCard;
    View divider;
    ReviewAdapter reviewAdapter;
    List<Review> reviews;
    RecyclerView reviewRecycler;
    RelativeLayout circleLayout, quantityLayout, mainPage, mainLayout;
    LinearLayout variantLayout;
    Category product;
    LinearLayout stockHeader;
    TextView paymentBadge;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Uses one layout for both the closed spinner and its drop-down rows. Selections go to a
     * listener object that holds this activity. The spinner shows whatever attributeNames holds
     * when this is called, so it must run after parseVariants has appended the variants.
     */
    private void setupVariantSpinner() {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_c, attributeNames);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_c);
        variantSpinner.setAdapter(spinnerAdapter);
        variantSpinner.setOnItemSelectedListener(new VariantSpinnerItemSelectedListener(this));
    }

    /**
     * Does nothing if the badge view is null. A count of 0 hides the badge; any other count is
     * shown capped at 99, so 140 items shows "99". Visibility is changed only when it differs from
     * the wanted state.
     */
    final void updateCartBadge() {
        if (paymentBadge == null) return;
        if (cartBadgeCount == 0) {
            if (paymentBadge.getVisibility() != View.GONE) paymentBadge.setVisibility(View.GONE);
            return;
        }
        paymentBadge.setText(String.valueOf(Math.min(cartBadgeCount, 99)));
        if (paymentBadge.getVisibility() != View.VISIBLE) paymentBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress dialog, then queues a GET for the product's variant list as a JSON array.
     * This method does not dismiss the dialog.
     */
    private void fetchVariableProduct(String productId) {
        progressDialog.show();

        String url = baseURL + "/cart/variable_product.php?p_id=" + productId + "&gymid=" + gymId + "&org_id=" + orgId;
        Log.e("VarialbeProd", url);

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new ProductListResponseListener(this),
                new ProductLoadErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Chooses the screen to return to from the "ActivityName" extra, compared case-insensitively.
     * With no extra, or an unknown value, it goes to the main activity. The class is looked up by
     * name at run time, and this activity just finishes if that class cannot be loaded.
     */
    private void goBack() {
        String intentAction = "";
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ActivityName")) {
            intentAction = getIntent().getStringExtra("ActivityName");
        }

        String targetActivity = "com.talvaza.commerce.activity.MainActivity";
        if (intentAction.equalsIgnoreCase("CatProduct")) targetActivity = "com.talvaza.commerce.product.category.product.activity.CatProduct";
        if (intentAction.equalsIgnoreCase("BrnProduct")) targetActivity = "com.talvaza.commerce.brand.activity.BrandProduct";
        if (intentAction.equalsIgnoreCase("SubCatPrd")) targetActivity = "com.talvaza.commerce.product.activity.SubCategory";

        try {
            Class<?> targetClass = Class.forName(targetActivity);
            Intent targetIntent = new Intent(DisplayProduct.this, targetClass);
            // The category extra is added only when the value matches "CatProduct" exactly,
            // although the target was chosen case-insensitively.
            if (intentAction.equals("CatProduct")) targetIntent.putExtra("category", categoryId);
            if (intentAction.equalsIgnoreCase("SubCatPrd")) {
                targetIntent.putExtra("categoryId", categoryId);
                targetIntent.putExtra("categoryTitle", categoryName);
            }
            startActivity(targetIntent);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        } catch (ClassNotFoundException e) {
            finish();
        }
    }

    /**
     * The title defaults to the category name and is replaced by the brand or subcategory name
     * when the "ActivityName" extra is "BrnProduct" or "SubCatPrd".
     */
    final void populateProductDetails() {
        getSupportActionBar().setTitle(categoryName);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ActivityName")) {
            String activityName = getIntent().getStringExtra("ActivityName");
            if (activityName.equalsIgnoreCase("BrnProduct")) getSupportActionBar().setTitle(brandName);
            if (activityName.equalsIgnoreCase("SubCatPrd")) getSupportActionBar().setTitle(subCategoryName);
        }

        // When a weight is present it is shown in brackets after the name, e.g. "Oats (1 kg)".
        if (weight.isEmpty()) {
            productNameView.setText(productName);
        } else {
            productNameView.setText(productName + " (" + weight + ")");
        }

        // Only the first non-empty one of description, healthBenefits, howToUse and specification
        // is shown. The appended "\n\n" is then removed by trim().
        String descriptionHtml = "";
        if (!description.isEmpty()) {
            descriptionHtml = description + "\n\n";
        } else if (!healthBenefits.isEmpty()) {
            descriptionHtml = healthBenefits + "\n\n";
        } else if (!howToUse.isEmpty()) {
            descriptionHtml = howToUse + "\n\n";
        } else if (!specification.isEmpty()) {
            descriptionHtml = specification + "\n\n";
        }

        // From API 24 on, the form of fromHtml that takes a flags argument is used; older releases
        // only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionView.setText(Html.fromHtml(descriptionHtml.trim(), 63));
        } else {
            descriptionView.setText(Html.fromHtml(descriptionHtml.trim()));
        }

        // Variable products show the variant spinner and load their options from the server. The
        // stock and weight handling below applies only to other product types.
        if (productType.equals("Variable")) {
            variantLayout.setVisibility(View.VISIBLE);
            variantSpinner.setVisibility(View.VISIBLE);
            fetchVariableProduct(productId);
        } else {
            // Stock "0", empty, or any value containing "-", counts as out of stock and hides the
            // quantity controls. Every other value must be a decimal integer, because it goes to
            // parseInt next.
            if (stockStatus.isEmpty() || stockStatus.equals("0") || stockStatus.contains("-")) {
                stockHeader.setVisibility(View.VISIBLE);
                stockStatusView.setText(getResources().getString(R.string.out_of_stock));

                // The shake is set to repeat 100 times, restarting each time, to draw attention to
                // the out-of-stock label.
                Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
                shakeAnim.setRepeatCount(100);
                shakeAnim.setRepeatMode(Animation.RESTART);
                stockStatusView.startAnimation(shakeAnim);
                quantityLayout.setVisibility(View.GONE);
            } else {
                int stockValue = Integer.parseInt(stockStatus);
                // A stock of 1 to 5 shows a "hurry up, N left" label, e.g. "3 left", plus the
                // quantity controls. Anything above 5 shows only the controls.
                if (stockValue <= 5) {
                    stockHeader.setVisibility(View.VISIBLE);
                    stockStatusView.setText(getResources().getString(R.string.hurry_up) + " " + stockStatus + " " + getResources().getString(R.string.left));
                    quantityLayout.setVisibility(View.VISIBLE);

                    Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
                    shakeAnim.setRepeatCount(100);
                    shakeAnim.setRepeatMode(Animation.RESTART);
                    stockStatusView.startAnimation(shakeAnim);
                } else {
                    quantityLayout.setVisibility(View.VISIBLE);
                }
            }

            if (!weight.isEmpty()) {
                sizeTypeText.setText(weight);
            }
        }

        // findCartIndex also sets cartQuantity, which the else branch reads.
        int cartIdx = findCartIndex(productId);
        cartIndex = cartIdx;
        if (cartIdx == -1) {
            quantityView.setText(getResources().getString(R.string.add));
            decreaseButton.setVisibility(View.GONE);
        } else {
            decreaseButton.setVisibility(View.VISIBLE);
            quantityView.setText(cartQuantity);
            try {
                // For example, a quantity of 2 at price 45.5 gives 91.0. If either value fails to
                // parse, finalPrice keeps its previous value, which starts at 0.0.
                finalPrice = Double.parseDouble(String.valueOf(cartQuantity)) * Double.parseDouble(price);
            } catch (NumberFormatException nfe) {
                // ignored
            }
            finalPriceView.setText("₹ " + roundTo(finalPrice, 2));
            finalPriceView.setVisibility(View.VISIBLE);
        }

        // An empty price displays "₹ 0.0", because roundTo returns a double that prints with one
        // decimal place. A non-empty price must parse, or parseDouble throws.
        if (!price.isEmpty()) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText("₹ " + roundTo(Double.parseDouble(price), 2));
            finalPriceView.setText("₹ " + roundTo(Double.parseDouble(price), 2));
        } else {
            priceView.setText("₹ " + roundTo(Double.parseDouble("0"), 2));
            finalPriceView.setText("₹ " + roundTo(Double.parseDouble("0"), 2));
        }

        // The discount views and the circle badge are shown only when discountPrice is non-empty.
        // The strike-through flag is ORed into the view's existing paint flags.
        if (!discountPrice.isEmpty()) {
            discountPriceView.setVisibility(View.VISIBLE);
            offPriceView.setVisibility(View.VISIBLE);
            circleLayout.setVisibility(View.VISIBLE);
            TextView discountTextView = discountPriceView;
            discountTextView.setPaintFlags(discountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // discountPrice is the struck-through higher figure and price is what is charged. With
            // discountPrice 120 and price 90, this shows "₹30.0" plus the "off" text. An empty
            // price counts as 0; otherwise both must parse as numbers.
            discountPriceValue = Double.valueOf(discountPrice) - Double.valueOf(price.isEmpty() ? "0" : price);
            discountPriceView.setText("₹ " + roundTo(Double.parseDouble(discountPrice), 2));
            offPriceView.setText("₹" + roundTo(discountPriceValue, 2) + getResources().getString(R.string.off));
        }

        // An image field is used only if it is non-null, non-empty and not the literal text
        // "null". Images keep their 1 to 5 order, and each is prefixed with gymUrl and the upload
        // path.
        imageUrls = new ArrayList<>();
        Log.e("VarialbeProdImg", ",," + image1 + ",," + image2 + ",," + image3 + ",," + image4 + ",," + image5);
        Log.e("VarialbeProdImg", gymUrl + "/private_admin/upload/product/");

        if (image1 != null && !image1.isEmpty() && !image1.equals("null")) {
            imageUrls.add(gymUrl + "/private_admin/upload/product/" + image1);
        }
        if (image2 != null && !image2.isEmpty() && !image2.equals("null")) {
            imageUrls.add(gymUrl + "/private_admin/upload/product/" + image2);
        }
        if (image3 != null && !image3.isEmpty() && !image3.equals("null")) {
            imageUrls.add(gymUrl + "/private_admin/upload/product/" + image3);
        }
        if (image4 != null && !image4.isEmpty() && !image4.equals("null")) {
            imageUrls.add(gymUrl + "/private_admin/upload/product/" + image4);
        }
        if (image5 != null && !image5.isEmpty() && !image5.equals("null")) {
            imageUrls.add(gymUrl + "/private_admin/upload/product/" + image5);
        }

        // Exactly one URL goes to the plain image view. Any other count, including zero, goes to
        // the slider.
        setImages(imageUrls);

        // The cart is read only when the preferences XML file exists and its "Add_to_Cart" value
        // is non-empty. Otherwise cartBadgeCount keeps its earlier value.
        File prefFile = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (prefFile.exists()) {
            SharedPreferences cartPrefs = getSharedPreferences("ManageCart", MODE_PRIVATE);
            if (!cartPrefs.getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList<>(cartHelper.getCartItems(this));
                cartBadgeCount = cartItems.size();
            }
        }

        SharedPreferences wishlistPrefs = getSharedPreferences("WishListPreference", MODE_PRIVATE);
        // The stored wishlist count must be a decimal integer, or parseInt throws.
        if (!wishlistPrefs.getString("wishListCounct", "").isEmpty()) {
            wishListCount = Integer.parseInt(wishlistPrefs.getString("wishListCounct", ""));
        }

        // These three calls run last, after every field they read has been set.
        // fetchSimilarProducts puts up a non-cancellable dialog.
        fetchReviews();
        updateCartBadge();
        fetchSimilarProducts(categoryId);
    }

    /**
     * Resets reviews to an empty list before queuing the request, with timeouts set by
     * LongTimeoutRetryPolicy.
     */
    private void fetchReviews() {
        reviews = new ArrayList<>();

        String url = baseURL + "/cart/review.php?type=view&product_id=" + productId + "&gymid=" + gymId + "&org_id=" + orgId;
        Log.e("ReviewRating", url);

        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new ReviewsResponseListener(this),
                new ReviewErrorListener(this));
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    @Override
    public void onWishlistChanged() {
        // Redraws every row of the cartPresenter adapter after a wishlist change.
        cartPresenter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onSliderClick(BaseSliderView sliderView) {
    }

    /**
     * Lazily creates one queue for the activity, so every request shares it and onDestroy can stop
     * them all together.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue means no further queued requests are dispatched once the activity is
        // gone.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_display_product_c);
        mainLayout = findViewById(R.id.r_layout1);
        Toolbar toolbar = findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Server settings come from "appSession", while the user id comes from a different file,
        // "App_Session". Every missing value defaults to "".
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseURL = appSession.getString("userBaseUrl", "");
        gymId = appSession.getString("gymSubsID", "");
        gymUrl = appSession.getString("userGymUrl", "");
        orgId = appSession.getString("org_id", "");

        SharedPreferences prefs = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = prefs.getString("user_Id", "");

        progressDialog = new ProgressDialog(this);
        cartHelper = new CartManager();

        mainPage = findViewById(R.id.r_main_page);
        quantityLayout = findViewById(R.id.rel_quantityrl);
        productNameView = findViewById(R.id.product_name);
        descriptionView = findViewById(R.id.product_description);
        sliderLayout = findViewById(R.id.product_slider);
        productImage = findViewById(R.id.iv_prd_img);
        seeMoreText = findViewById(R.id.tvmore);
        seeLessText = findViewById(R.id.tvless);
        totalReviewsText = findViewById(R.id.tv_total_review);
        seeAllText = findViewById(R.id.tv_see_all);
        writeReviewText = findViewById(R.id.tv_write_a_review);
        seeAllReviewLayout = findViewById(R.id.ll_see_all_review);
        reviewCard = findViewById(R.id.cv_review);
        seeReviewCard = findViewById(R.id.cv_see_review);
        divider = findViewById(R.id.view_line);

        seeAllReviewLayout.setOnClickListener(new OpenAllReviewsClickListener(this));

        stockHeader = findViewById(R.id.lin_select_one_header);
        stockStatusView = findViewById(R.id.tsone_stock_status);
        priceView = findViewById(R.id.tsone_price);
        discountPriceView = findViewById(R.id.tsone_d_price);
        offPriceView = findViewById(R.id.tsone_off_price);
        circleLayout = findViewById(R.id.rl_circle);
        increaseButton = findViewById(R.id.tsone_increase_quantity);
        decreaseButton = findViewById(R.id.tsone_decrease_quantity);
        quantityView = findViewById(R.id.tsone_display_quantity);
        finalPriceView = findViewById(R.id.tsone_final_price);
        searchButton = findViewById(R.id.lin_bttm_search);
        categoryButton = findViewById(R.id.lin_bttm_category);
        homeButton = findViewById(R.id.lin_bttm_home);
        cartButton = findViewById(R.id.lin_bttm_cart);
        paymentBadge = findViewById(R.id.tv_payment_badge);

        homeButton.setOnClickListener(new GoHomeClickListener(this));
        categoryButton.setOnClickListener(new CategoryTransitionClickListener(this));
        searchButton.setOnClickListener(new SearchTransitionClickListener(this));

        variantLayout = findViewById(R.id.lin_select_one_2);
        sizeTypeText = findViewById(R.id.txt_size_type);
        variantSpinner = findViewById(R.id.prd_variant_spinner);
        attributeIds = new ArrayList<>();
        attributeNames = new ArrayList<>();
        stockList = new ArrayList<>();
        priceList = new ArrayList<>();
        wholesalerPrices = new ArrayList<>();
        writeReviewLayout = findViewById(R.id.ll_write_review);
        reviewRecycler = findViewById(R.id.rv_review_rating);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        reviewRecycler.setLayoutManager(layoutManager);

        SharedPreferences productPrefs = getSharedPreferences("PrefProductsdetails", MODE_PRIVATE);

        // The "ProductDetails" extra is a serialized Category. Its getters are written to the keys
        // below in the pairing shown, then read back into the string fields. Reads from the same
        // SharedPreferences object see values saved with apply() at once, even before they reach
        // disk.
        product = (Category) getIntent().getSerializableExtra("ProductDetails");
        if (product != null) {
            SharedPreferences.Editor editor = productPrefs.edit();
            editor.putString("productItemId", product.getCategoryId());
            editor.putString("productItemSkuId", product.getBrand());
            editor.putString("productItemCategoryId", product.getName());
            editor.putString("productItemSubCategoryId", product.getDiscount());
            editor.putString("productItemChildCategoryId", product.getPosition());
            editor.putString("productItemBrandId", product.getId());
            editor.putString("productItemName", product.getDescription());
            editor.putString("productItemType", product.getParentId());
            editor.putString("productItemCategoryName", product.getType());
            editor.putString("productItemSubCategoryName", product.getMrp());
            editor.putString("productItemChildCategoryName", product.getStatus());
            editor.putString("productItemBrandName", product.getImage());
            editor.putString("productItemIamge_1", product.getModifiedAt());
            editor.putString("productItemIamge_2", product.getSku());
            editor.putString("productItemIamge_3", product.getOwner());
            editor.putString("productItemIamge_4", product.getPrice());
            editor.putString("productItemIamge_5", product.getQuantity());
            editor.putString("productItemStock", product.getRating());
            editor.putString("productItemWeight", product.getStock());
            editor.putString("productItemDescription", product.getTag());
            editor.putString("productItemHealthBenefits", product.getUrl());
            editor.putString("productItemHowtoUse", product.getVersion());
            editor.putString("productItemSpecification", product.getWeight());
            editor.putString("productItemPrice", product.getThumbnailUrl());
            editor.putString("productItemDPrice", product.getExtraInfo());
            editor.putString("productItemTax", product.getZone());
            editor.putString("productItemSpecial", product.getBannerUrl());
            editor.putString("productItemFeatured", product.getIconUrl());
            editor.apply();

            productId = productPrefs.getString("productItemId", "");
            skuId = productPrefs.getString("productItemSkuId", "");
            categoryId = productPrefs.getString("productItemCategoryId", "");
            subCategoryId = productPrefs.getString("productItemSubCategoryId", "");
            childCategoryId = productPrefs.getString("productItemChildCategoryId", "");
            brandId = productPrefs.getString("productItemBrandId", "");
            productName = productPrefs.getString("productItemName", "");
            productType = productPrefs.getString("productItemType", "");
            categoryName = productPrefs.getString("productItemCategoryName", "");
            subCategoryName = productPrefs.getString("productItemSubCategoryName", "");
            childCategoryName = productPrefs.getString("productItemChildCategoryName", "");
            brandName = productPrefs.getString("productItemBrandName", "");
            image1 = productPrefs.getString("productItemIamge_1", "");
            image2 = productPrefs.getString("productItemIamge_2", "");
            image3 = productPrefs.getString("productItemIamge_3", "");
            image4 = productPrefs.getString("productItemIamge_4", "");
            image5 = productPrefs.getString("productItemIamge_5", "");
            stockStatus = productPrefs.getString("productItemStock", "");
            weight = productPrefs.getString("productItemWeight", "");
            description = productPrefs.getString("productItemDescription", "");
            healthBenefits = productPrefs.getString("productItemHealthBenefits", "");
            howToUse = productPrefs.getString("productItemHowtoUse", "");
            specification = productPrefs.getString("productItemSpecification", "");
            price = productPrefs.getString("productItemPrice", "");
            discountPrice = productPrefs.getString("productItemDPrice", "");
            tax = productPrefs.getString("productItemTax", "");
            special = productPrefs.getString("productItemSpecial", "");
            featured = productPrefs.getString("productItemFeatured", "");

            populateProductDetails();
        } else if (getIntent().getExtras() != null) {
            productId = getIntent().getStringExtra("product");
            openedFrom = "Open";
            mainLayout.setVisibility(View.GONE);
            fetchProduct(productId);
        }

        seeMoreText.setOnClickListener(new ExpandDescriptionClickListener(this));
        seeLessText.setOnClickListener(new CollapseDescriptionClickListener(this));
        finalPriceView.setVisibility(View.GONE);
        Log.e("kjdcvjdsh", tax + ",,,");
        // The increase button is wired to the add-to-cart handler and the decrease button to the
        // quantity handler.
        increaseButton.setOnClickListener(new AddToCartClickListener(this));
        decreaseButton.setOnClickListener(new QuantityListener(this));
        writeReviewLayout.setOnClickListener(new ReviewClickListener(this));
        cartButton.setOnClickListener(new DisplayCartListener(this));

        similarRecycler = findViewById(R.id.recy_similar_product);
        // With nested scrolling turned off, the similar-products list does not take part in nested
        // scrolling with the surrounding page.
        similarRecycler.setNestedScrollingEnabled(false);
        similarLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        similarRecycler.setLayoutManager(similarLayoutManager);

        ImageView showReviewIcon = findViewById(R.id.iv_show_review);
        ImageView hideReviewIcon = findViewById(R.id.iv_hide_review);
        LinearLayout seeReviewLayout = findViewById(R.id.ll_see_review);
        // One listener toggles the review section and swaps between the show and hide icons.
        seeReviewLayout.setOnClickListener(new ToggleVisibilityListener(this, showReviewIcon, hideReviewIcon));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both the download and share items are inflated but hidden when the menu is created.
        getMenuInflater().inflate(R.menu.menu_dwnld_share, menu);
        MenuItem downloadItem = menu.findItem(R.id.download);
        MenuItem shareItem = menu.findItem(R.id.share);
        downloadItem.setVisible(false);
        shareItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.share) {
            // Shares the first image, with spaces in its file name encoded as %20. The method
            // returns true for every item, so each selection counts as handled here.
            shareImage(gymUrl + "/private_admin/upload/product/" + image1.replace(" ", "%20").trim());
        } else if (menuItem.getItemId() == android.R.id.home) {
            goBack();
        }
        return true;
    }

    /**
     * Volley's DefaultRetryPolicy here allows 500000 ms for the first try and one retry. With a
     * backoff multiplier of 1.0, the retry timeout grows to 1000000 ms.
     */
    private void fetchProduct(String productId) {
        String url = baseURL + "/cart/product.php?pro_id=" + productId + "&gymid=" + gymId + "&org_id=" + orgId;
        Log.e("FetchData", url);

        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new ProductDetailsResponseListener(this),
                new ProductDetailsErrorListener(this));
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1, 1.0f));
        getRequestQueue().add(request);
    }

    /**
     * The Uri built with query parameters is used only for the log line. The POST itself goes to
     * the bare endpoint, and ProductPostRequest is given the product id.
     */
    final void checkUserOrder(String productId) {
        String url = baseURL + "/cart/check_user_porder.php";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("u_id", userId);
        builder.appendQueryParameter("p_id", productId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("org_id", orgId);
        Log.e("PrdCheckOrder", builder.toString());

        ProductPostRequest request = new ProductPostRequest(
                this,
                Request.Method.POST,
                baseURL + "/cart/check_user_porder.php",
                new AddToCartResponseListener(this),
                new NoOpErrorListener(this),
                productId);

        getRequestQueue().add(request);
    }

    /**
     * Clears the similar-products list and shows a non-cancellable "Loading..." dialog. It then
     * requests every product in the category for this user, with the same long timeout as
     * fetchProduct.
     */
    private void fetchSimilarProducts(String categoryId) {
        similarProducts = new ArrayList<>();

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
        loadingDialog.setCancelable(false);

        String url = baseURL + "/cart/all_product.php?category_id=" + categoryId + "&user_id=" + userId + "&gymid=" + gymId + "&org_id=" + orgId;
        Log.e("SimilarProd", url);

        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new ProductResponseListener(this),
                new DismissOnErrorListener(this));
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1, 1.0f));
        getRequestQueue().add(request);
    }

    /**
     * Picasso loads the image asynchronously and hands the result to a callback object that holds
     * this activity.
     */
    private void shareImage(String imageUrl) {
        com.squareup.picasso.Picasso.with(getBaseContext())
                .load(imageUrl)
                .into(new ShareImageLoadCallback(this));
    }

    /**
     * Returns the index of the first cart item whose product id equals the given one, and stores
     * that item's quantity in cartQuantity. It returns -1 when the preferences file is missing,
     * "Add_to_Cart" is empty or no item matches. productId must be non-null, since equals is
     * called on it.
     */
    public int findCartIndex(String productId) {
        File prefFile = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (prefFile.exists()) {
            SharedPreferences cartPrefs = getSharedPreferences("ManageCart", MODE_PRIVATE);
            if (!cartPrefs.getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList<>(cartHelper.getCartItems(this));
                for (int index = 0; index < cartItems.size(); index++) {
                    CartItem cartItem = cartItems.get(index);
                    if (productId.equals(cartItem.getProductId())) {
                        cartQuantity = cartItem.getQuantity();
                        return index;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * A single image is loaded by Glide into the plain image view, with a placeholder, high
     * priority, automatic disk caching and a thumbnail at one tenth of full size. Any other count
     * hides that view and shows the slider.
     */
    public void setImages(List<String> imageUrls) {
        if (imageUrls.size() == 1) {
            sliderLayout.setVisibility(View.GONE);
            productImage.setVisibility(View.VISIBLE);

            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(R.drawable.thumbail);
            options.priority(Priority.HIGH);
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .load(imageUrls.get(0))
                    .apply(options);
            requestBuilder.thumbnail(0.1f);
            requestBuilder.into(productImage);
        } else {
            sliderLayout.setVisibility(View.VISIBLE);
            productImage.setVisibility(View.GONE);

            // Each URL gets its own one-entry map keyed by its index, so the inner loop adds
            // exactly one slide per image, in list order. The slider's transformer, indicator,
            // animation and 2000 ms duration are reapplied on every pass, with the same values
            // each time.
            for (int index = 0; index < imageUrls.size(); index++) {
                String key = String.valueOf(index);
                String imageUrl = imageUrls.get(index);
                imageMap = new HashMap<>();
                imageMap.put(key, imageUrl);
                for (String mapKey : imageMap.keySet()) {
                    BaseSliderView sliderView = new TextSliderView(this);
                    sliderView.image(imageMap.get(mapKey));
                    sliderView.error(R.drawable.thumbail);
                    sliderView.setOnSliderClickListener(this);
                    sliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);
                    sliderView.bundle(new Bundle());
                    sliderView.getBundle().putString("extra", imageMap.get(mapKey));
                    sliderLayout.addSlider(sliderView);
                }
                sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                sliderLayout.setCustomAnimation(new DescriptionAnimation());
                sliderLayout.setDuration(2000L);
            }
        }
    }

    @Override
    public void onCartChanged() {
        File prefFile = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (prefFile.exists()) {
            SharedPreferences cartPrefs = getSharedPreferences("ManageCart", MODE_PRIVATE);
            if (!cartPrefs.getString("Add_to_Cart", "").isEmpty()) {
                cartItems = new ArrayList<>(cartHelper.getCartItems(this));
                Log.e("hfdvaisdhgv", "i m here");
                cartBadgeCount = cartItems.size();
            }
        }
        updateCartBadge();
    }

    /**
     * Reads a_type, a_id, attribute_name, stk, price and wholesaler_price from each object and
     * appends them to the lists created in onCreate. The label shows "Select" plus the a_type of
     * the last object that parsed. A JSONException is printed and the loop moves on to the next
     * object.
     */
    void parseVariants(JSONArray variants) {
        for (int index = 0; index < variants.length(); index++) {
            try {
                JSONObject variant = variants.getJSONObject(index);
                String attributeType = variant.getString("a_type");
                sizeTypeText.setText("Select " + attributeType);
                attributeIds.add(variant.getString("a_id"));
                attributeNames.add(variant.getString("attribute_name"));
                stockList.add(variant.getString("stk"));
                priceList.add(variant.getString("price"));
                wholesalerPrices.add(variant.getString("wholesaler_price"));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        setupVariantSpinner();
    }

    /**
     * Writes the bitmap as a PNG, named with the current time in milliseconds, to the app's own
     * external pictures folder. The quality value has no effect on PNG output. An IOException
     * leaves the result null.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        Uri fileUri = null;
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            // Below API 24 the URI has a file scheme. From 24 on it is a FileProvider content URI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fileUri = Uri.fromFile(file);
            } else {
                fileUri = FileProvider.getUriForFile(this, getString(R.string.main_gym_fileprovider), file);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return fileUri;
    }

    /**
     * Scales the value by 10^places, rounds half up with Math.round, then scales back. For
     * example, 19.996 with 2 places gives 1999.6, then 2000, then 20.0. Negative places throw, and
     * values too large for a long saturate at Long.MAX_VALUE before the division.
     */
    public static double roundTo(double value, int decimalPlaces) {
        if (decimalPlaces < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, decimalPlaces);
        value = value * factor;
        long rounded = Math.round(value);
        return (double) rounded / factor;
    }
}
