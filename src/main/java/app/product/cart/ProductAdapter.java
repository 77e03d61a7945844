/*
 * RecyclerView adapter that binds a list of Category records to product rows showing name, image,
 * prices, discount, wishlist state and a cart quantity stepper. onBindViewHolder reads session
 * values from two preference files, fills the row and attaches click listeners, which work through
 * this adapter's package-private fields and methods. Cart contents live in CartManager and are
 * mirrored in the static cartItems list, which findCartPosition reloads on every lookup. Order
 * checks and wishlist changes go out as POST requests on one static Volley queue; sharing loads
 * the product image with Picasso into a callback that can write it out through saveBitmapUri.
 */
package app.product.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import com.talvaza.commerce.helper.CartManager;
import app.shop.category.catalog.model.Category;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talvaza.commerce.other.CartChangeListener;
import com.talvaza.commerce.window.appLogin;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Index from the most recent findCartPosition call, or -1 when absent. Binds and listeners
     * overwrite it, so it is only meaningful right after a lookup.
     */
    int cartPosition;
    Context context;
    List<Category> products;
    /**
     * Quantity text captured from a row by the quantity listeners at click time.
     */
    String quantityText;
    /**
     * Set on each bind by casting context, so the context must be an Activity. Until the first
     * bind it is null, and addToWishlist and the listeners rely on it.
     */
    Activity activity;
    CartChangeListener callback;
    ProgressDialog loadingDialog, shareDialog;
    /**
     * Refreshed on every bind from the "App_Session" and "appSession" preferences; the request
     * methods read whatever the last bind stored.
     */
    String customerId, gymId, gymUrl, orgId;
    /**
     * Written by findCartPosition only when a match is found, so after a miss it still holds the
     * previous product's quantity.
     */
    String cartQuantity = "", baseUrl;
    /**
     * MRP minus selling price of the last "Simple" product bound.
     */
    Double priceOff = 0.0;
    /**
     * Static, so every adapter instance shares one list; it is replaced with a fresh copy after
     * each cart change rather than edited in place.
     */
    public static List<CartItem> cartItems;
    /**
     * Assigned in the ProductViewHolder constructor, so it stays null until the first view holder
     * is created; findCartPosition depends on it.
     */
    CartManager cartManager;
    /**
     * Static and created lazily by getRequestQueue, so all adapters share it.
     */
    private static RequestQueue requestQueue;
    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the share callback
     * reachable until the image arrives.
     */
    ShareImageLoadCallback shareTarget;

    // Constructor to initialize context,list of items and callback listener
    public ProductAdapter(Context context, List<Category> products, CartChangeListener callback) {
        // activity and the session fields are not set here; they are filled in on the first bind.
        this.context = context;
        this.products = products;
        this.callback = callback;
    }

    // Method for creating and returning a new viewholder for items
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_product_menu_c, parent, false); //To inflate the xml
        return new ProductViewHolder(view);
    }

    // ViewHolder tohold and manage the views in each item
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, priceText, oldPriceText, discountText;
        public ImageView productImage;
        public LinearLayout detailLayout;
        TextView increaseButton, decreaseButton, quantityDisplay;
        ImageView addWishlistButton, removeWishlistButton, shareButton;

        //initializing textView, ImageView etc.
        public ProductViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            priceText = itemView.findViewById(R.id.product_price);
            oldPriceText = itemView.findViewById(R.id.product_price_off);
            discountText = itemView.findViewById(R.id.product_price_off_percentage);
            productImage = itemView.findViewById(R.id.product_icon);
            detailLayout = itemView.findViewById(R.id.lin_product_detail);
            addWishlistButton = itemView.findViewById(R.id.lin_add_wishlist);
            removeWishlistButton = itemView.findViewById(R.id.lin_remove_wishlist);
            shareButton = itemView.findViewById(R.id.share_prd);
            increaseButton = itemView.findViewById(R.id.tsone_increase_quantity);
            decreaseButton = itemView.findViewById(R.id.tsone_decrease_quantity);
            quantityDisplay = itemView.findViewById(R.id.tsone_display_quantity);
            // Each new holder replaces the adapter-wide CartManager with a new instance.
            cartManager = new CartManager();
        }
    }

    // To return total number of items in the list
    @Override
    public int getItemCount() {
        return products.size();
    }

    // For binding data to the viewholder for each product item
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // A new dialog is made on every bind, and addToWishlist shows the one from the latest
        // bind.
        loadingDialog = new ProgressDialog(context);
        activity = (Activity) context;
        // Empty when no user is logged in; addToWishlist sends the user to login in that case.
        customerId = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Id", "");

        SharedPreferences serverSession = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = serverSession.getString("userBaseUrl", "");
        gymId = serverSession.getString("gymSubsID", "");
        gymUrl = serverSession.getString("userGymUrl", "");
        orgId = serverSession.getString("org_id", "");

        Category item = products.get(position);
        holder.productName.setText(item.getDescription());

        // Load the product image with glide
        BaseRequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.thumbail);
        requestOptions.priority(Priority.HIGH);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The image path is built as gymUrl + "/private_admin/upload/product/" + product id +
        // ".jpg", and the placeholder is shown until it loads.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).
                load(gymUrl + "/private_admin/upload/product/" + item.getCategoryId() + ".jpg").apply(requestOptions);
        thumbnailRequest.thumbnail(0.10f);
        thumbnailRequest.into(holder.productImage);

        // "Variable" products show the "view more" text in the price slot and hide the old price
        // and discount.
        if (item.getParentId().equals("Variable")) {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.oldPriceText.setVisibility(View.GONE);
            holder.discountText.setVisibility(View.GONE);
            holder.priceText.setText(context.getResources().getString(R.string.view_more));
        }

        // For "Simple" products, getThumbnailUrl() is used as the selling price and getExtraInfo()
        // as the MRP. Both must parse as doubles when not blank. Example: MRP "120" and price
        // "99.5" show 99.5, 120 struck through, and a discount of 20.5.
        if (item.getParentId().equals("Simple")) {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.oldPriceText.setVisibility(View.VISIBLE);
            holder.discountText.setVisibility(View.VISIBLE);
            holder.oldPriceText.setPaintFlags(holder.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (!item.getThumbnailUrl().trim().isEmpty()) {
                Double sellPrice = Double.parseDouble(item.getThumbnailUrl());
                holder.priceText.setText("\u20B9" + roundDecimal(sellPrice, 2));
            }

            if (!item.getExtraInfo().trim().isEmpty()) {
                Double mrpPrice = Double.parseDouble(item.getExtraInfo());
                holder.oldPriceText.setText("\u20B9" + roundDecimal(mrpPrice, 2));
                if (!item.getThumbnailUrl().trim().isEmpty()) {
                    priceOff = Double.valueOf(item.getExtraInfo()) - Double.valueOf(item.getThumbnailUrl());
                    holder.discountText.setText("\u20B9" + roundDecimal(priceOff, 2) + context.getResources().getString(R.string.off));
                }
            }
        }

        // Set click listener for open product details;
        holder.productImage.setOnClickListener(new ProductItemClickListener(this, item, position));
        holder.detailLayout.setOnClickListener(new ProductDetailClickListener(this, item, position));

        // Show either the add or the remove wishlist button
        if (item.getDisplayName() != null && !item.getDisplayName().equals("null") && item.getDisplayName().equals("1")) {
            holder.addWishlistButton.setVisibility(View.GONE);
            holder.removeWishlistButton.setVisibility(View.VISIBLE);
        } else {
            holder.addWishlistButton.setVisibility(View.VISIBLE);
            holder.removeWishlistButton.setVisibility(View.GONE);
        }

        //On click listener on the add wishlist button
        holder.addWishlistButton.setOnClickListener(new WishlistAddClickListener(this, item, position));
        //On click listener on the remove wishlist button
        holder.removeWishlistButton.setOnClickListener(new WishlistRemoveClickListener(this, item, position));

        // Click listener for the product share button
        holder.shareButton.setOnClickListener(new ShareClickListener(this, item));

        // Getting Position of the item in the cart list sending the product id
        cartPosition = findCartPosition(item.getCategoryId());
        if (cartPosition == -1) {
            holder.decreaseButton.setVisibility(View.GONE);
            holder.quantityDisplay.setText(context.getResources().getString(R.string.cart));
        } else {
            holder.decreaseButton.setVisibility(View.VISIBLE);
            holder.quantityDisplay.setText(cartQuantity);
        }

        //On Click listener for the quantity increament of items
        holder.increaseButton.setOnClickListener(new IncreaseQuantityListener(this, item, position, holder));

        //On Click listener for the quantity decrement of items
        holder.decreaseButton.setOnClickListener(new DecreaseQuantityListener(this, item, position, holder));
    }

    // Method for finding the position of a product from the cart
    int findCartPosition(String productId) {
        // Both the preferences file on disk and a non-empty "Add_to_Cart" value must exist before
        // CartManager is asked for the list; otherwise the result is -1.
        String index_xml_path = context.getApplicationInfo().dataDir + "/shared_prefs/" + "ManageCart" + ".xml";
        if (new File(index_xml_path).exists()) {
            if (!context.getSharedPreferences("ManageCart", Context.MODE_PRIVATE).getString("Add_to_Cart", "").isEmpty()) {
                // Every lookup reloads the static cartItems, so calling this method also refreshes
                // the shared list.
                cartItems = new ArrayList<>(cartManager.getCartItems(context));
                for (int i = 0; i < cartItems.size(); i++) {
                    CartItem cartItem = cartItems.get(i);
                    // The first entry with a matching product id wins, and its index is returned.
                    if (productId.equals(cartItem.getProductId())) {
                        cartQuantity = cartItem.getQuantity();
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    // Method for checking if an item allowed to order or nor
    final void checkUserOrder(String productId, int position, final TextView decreaseButton,
                              final TextView quantityDisplay) {
        // The position must still index this.products; that Category is handed to the response
        // listener to build the cart entry.
        Category products = this.products.get(position);
        // The URI with query parameters is only logged. The request posts to the bare endpoint,
        // and productId is passed to CheckOrderRequest's constructor.
        Uri.Builder builder = Uri.parse(baseUrl + "/cart/check_user_porder.php").buildUpon();
        builder.appendQueryParameter("u_id", customerId);
        builder.appendQueryParameter("p_id", productId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("org_id", orgId);
        Log.e("PrdCheckOrder", builder.toString());
        CheckOrderRequest checkOrderRequest = new CheckOrderRequest(this, Request.Method.POST, baseUrl + "/cart/check_user_porder.php", new CheckOrderResponseListener(this, decreaseButton, quantityDisplay, products), new CheckOrderErrorListener(this), productId);
        getRequestQueue().add(checkOrderRequest);
    }

    //Method for adding product to wishlist
    void addToWishlist(String productId, int position) {
        // An empty customer id opens the login screen tagged "CatProduct" instead of sending a
        // request.
        if (!customerId.isEmpty()) {
            loadingDialog.show();
            Uri.Builder builder = Uri.parse(baseUrl + "/cart/add_shortlist.php").buildUpon();
            builder.appendQueryParameter("customer_id", customerId);
            builder.appendQueryParameter("product_id", productId);
            builder.appendQueryParameter("gymid", gymId);
            builder.appendQueryParameter("org_id", orgId);
            Log.e("Addtowishlist", builder.build().toString());
            AddWishlistRequest addWishlistRequest = new AddWishlistRequest(this, Request.Method.POST, baseUrl + "/cart/add_shortlist.php", new AddWishlistResponseListener(this, position), new AddWishlistErrorListener(this), productId);
            getRequestQueue().add(addWishlistRequest);
        } else {
            Intent intent = new Intent(context, appLogin.class);
            intent.putExtra("ActivityName", "CatProduct");
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }

    //Method for removal of product from wishlist
    void removeFromWishlist(String productId, int position) {
        // As in addToWishlist, the built URI is only logged, and the request carries productId
        // through its constructor.
        Uri.Builder builder = Uri.parse(baseUrl + "/cart/remove_item_wishlist.php").buildUpon();
        builder.appendQueryParameter("c_id", customerId);
        builder.appendQueryParameter("p_id", productId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("org_id", orgId);
        Log.e("Removetowishlist", builder.build().toString());
        RemoveWishlistRequest removeWishlistRequest = new RemoveWishlistRequest(this, Request.Method.POST, baseUrl + "/cart/remove_item_wishlist.php", new RemoveWishlistResponseListener(this, position), new RemoveWishlistErrorListener(this), productId);
        getRequestQueue().add(removeWishlistRequest);
    }

    // Method for sharing the products
    final void shareProduct(String imageUrl, String productShortUrl, String productId, String productName, String price) {
        shareDialog = new ProgressDialog(context);
        Log.e("ShareImageUrl", imageUrl);
        shareTarget = new ShareImageLoadCallback(this, price, productName);
        // The load is asynchronous, and shareTarget receives the bitmap along with the price and
        // name given here.
        Picasso.with(context).load(imageUrl).into(shareTarget);
    }

    // Saves the bitmap as a png file and returns its Uri, or null on failure
    Uri saveBitmapUri(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            // The timestamp in the name gives each share its own file in the app-specific pictures
            // directory.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // Below Android N a file Uri is returned; from N on, a FileProvider content Uri.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                bmpUri = Uri.fromFile(file);
            } else {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                bmpUri = FileProvider.getUriForFile(context, context.getString(R.string.main_gym_fileprovider), file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when writing the file threw an IOException.
        return bmpUri;
    }

    // Returns the single request queue shared by all adapters
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on the application context, so the shared static queue does not hold on to an
            // Activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    // Rounds a value to the given number of decimal places
    public static double roundDecimal(double value, final int decimalPlace) {
        // A negative number of places is rejected before any arithmetic.
        if (decimalPlace < 0) {
            throw new IllegalArgumentException();
        }
        // Example: 20.456 with 2 places gives a factor of 100; 2045.6 rounds to 2046, which
        // divides back to 20.46.
        long factor = (long) Math.pow(10, decimalPlace);
        value = value * factor;
        long rounded = Math.round(value);
        return (double) rounded / factor;
    }
}
