/*
 * RecyclerView adapter for a product grid that binds each product's name, image, price block,
 * wishlist toggle, share button and cart quantity, and wires click listeners that call back into
 * it. Every bind reloads the user and gym ids from two SharedPreferences files into fields, and
 * the wishlist, order-check and share methods later read those fields, so a request uses the
 * values from the most recent bind. Wishlist and order-check calls go out as Volley POST requests
 * on one lazily built queue. Sharing loads the image with Picasso, writes a PNG and opens a send
 * chooser. Cart state comes from the ManageCart preferences through CartManager.
 */
package app.product.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;
import com.talvaza.commerce.helper.CartManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvaza.commerce.other.CartChangeListener;
import com.talvaza.commerce.window.appLogin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The context passed in must be an Activity, because onBindViewHolder casts it for transition
 * animations.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>
        implements Filterable {

    Context context;
    Activity activity;
    /**
     * Both lists are stored as passed in; counting and binding use products only.
     */
    List<Category> filteredProducts, products;
    String category;
    /**
     * Empty until the first onBindViewHolder, which refills them from preferences for every row.
     */
    String baseUrl, gymSubsId, userId, orgId, gymUrl;
    /**
     * Written by getCartIndex on each bind: the row's position in the cart, or -1, and that item's
     * quantity text.
     */
    int cartIndex;
    String cartPrice = "";
    /**
     * Replaced with a new dialog on every bind, so addToWishlist shows the one made for the most
     * recently bound row.
     */
    ProgressDialog progressDialog;
    ProgressDialog shareProgressDialog;
    String displayMode;
    /**
     * Static, so it is shared by every instance; each successful getCartIndex call overwrites it
     * with a fresh copy of the cart.
     */
    public static List<CartItem> cartItems;
    /**
     * Assigned in the ProductViewHolder constructor; getCartIndex needs a holder to have been
     * built before it runs.
     */
    CartManager cartStore;
    View itemView;
    /**
     * Holds the last computed saving, original price minus selling price, from the most recent
     * "Simple" row.
     */
    Double price = 0.0;
    CartChangeListener sessionHelper;
    /**
     * Kept in a field so the adapter holds a reference to the Picasso target while the share image
     * loads.
     */
    private Target shareTarget;
    private RequestQueue requestQueue;

    /**
     * Only stores references; no ids are read here, so the request methods depend on at least one
     * bind having run.
     */
    public ProductListAdapter(Context context,
                              List<Category> products,
                              final List<Category> filteredProducts,
                              String displayMode,
                              CartChangeListener sessionHelper, String category) {
        super();
        this.products = products;
        this.context = context;
        this.category = category;
        this.filteredProducts = filteredProducts;
        this.displayMode = displayMode;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public Filter getFilter() {
        return new ProductFilter(this);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact text "display" selects category_product_menu_one_c; any other value gets
        // category_product_menu_c. A null displayMode throws here.
        if (displayMode.equals("display")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_product_menu_one_c, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_product_menu_c, parent, false);
        }
        return new ProductViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Counts products, the list onBindViewHolder indexes; filteredProducts plays no part in
        // the count.
        return products.size();
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        progressDialog = new ProgressDialog(context);
        // Throws ClassCastException unless the adapter's context is an Activity.
        activity = (Activity) context;
        // The user id comes from App_Session while the gym and org ids come from appSession; any
        // missing key reads as empty text.
        SharedPreferences session = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = session.getString("user_Id", "");
        session = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        gymSubsId = session.getString("gymSubsID", "");
        gymUrl = session.getString("userGymUrl", "");
        orgId = session.getString("org_id", "");
        final Category product = products.get(position);
        holder.productName.setText(product.getDescription());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.thumbail)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

        // The image URL is gymUrl plus a fixed upload path and the category id: category id 42
        // gives gymUrl + "/private_admin/upload/product/42.jpg". The share button builds the same
        // URL.
        RequestBuilder<Drawable> stringRequestBuilder = Glide.with(context)
                .load(gymUrl + "/private_admin/upload/product/" + product.getCategoryId() + ".jpg")
                .apply(options);
        stringRequestBuilder.thumbnail(0.1f);
        stringRequestBuilder.into(holder.productIcon);
        // A parentId of "Variable" shows only the view-more label in the price slot; "Simple"
        // shows price, struck-through old price and saving; any other value leaves those three
        // views as the recycled row last set them.
        if (product.getParentId().equals("Variable")) {
            holder.productPrice.setVisibility(View.VISIBLE);
            holder.productPriceOff.setVisibility(View.GONE);
            holder.productPriceOffPercentage.setVisibility(View.GONE);
            holder.productPrice.setText(context.getResources().getString(R.string.view_more));
        }

        if (product.getParentId().equals("Simple")) {
            holder.productPrice.setVisibility(View.VISIBLE);
            holder.productPriceOff.setVisibility(View.VISIBLE);
            holder.productPriceOffPercentage.setVisibility(View.VISIBLE);
            // OR-ing keeps the view's existing paint flags and adds strike-through.
            holder.productPriceOff.setPaintFlags(holder.productPriceOff.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // getThumbnailUrl is parsed as the selling price; a non-blank value that is not a
            // number throws NumberFormatException during the bind.
            if (!product.getThumbnailUrl().trim().isEmpty()) {
                holder.productPrice.setText("\u20b9" + roundTo(Double.parseDouble(product.getThumbnailUrl()), 2));
            }
            if (!product.getExtraInfo().trim().isEmpty()) {
                holder.productPriceOff.setText("\u20b9" + roundTo(Double.parseDouble(product.getExtraInfo()), 2));
                if (!product.getThumbnailUrl().trim().isEmpty()) {
                    // The saving is extraInfo minus thumbnailUrl: "500" and "450" give 50.0, shown
                    // as the currency sign, "50.0" and the off string. A selling price above the
                    // old price gives a negative figure.
                    price = Double.valueOf(product.getExtraInfo()) - Double.valueOf(product.getThumbnailUrl());
                    holder.productPriceOffPercentage.setText("\u20b9" + roundTo(price, 2) + context.getResources().getString(R.string.off));
                }
            }

        }
        holder.productIcon.setOnClickListener(new BrandProductClickListener(this, product, position));

        holder.productDetailLayout.setOnClickListener(new ProductOpenClickListener(this, product, position));
        // A displayName of "1" marks the product as wishlisted and shows the remove button; null,
        // "null" or any other value shows the add button.
        if (!(product.getDisplayName() == null) && !(product.getDisplayName()).equals("null") && (product.getDisplayName()).equals("1")) {
            holder.addWishlistButton.setVisibility(View.GONE);
            holder.removeWishlistButton.setVisibility(View.VISIBLE);
        } else {
            holder.addWishlistButton.setVisibility(View.VISIBLE);
            holder.removeWishlistButton.setVisibility(View.GONE);
        }

        // Tapping add goes through CartRemoveClickListener to addToWishlist; tapping remove goes
        // through CartClearClickListener, which asks for confirmation before removeFromWishlist.
        holder.addWishlistButton.setOnClickListener(new CartRemoveClickListener(this, product, position));

        holder.removeWishlistButton.setOnClickListener(new CartClearClickListener(this, product, position));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, product));
        // getCartIndex also sets cartPrice when the product is found; cartPrice is shown only in
        // that case, so a stale value from another row never reaches the label.
        cartIndex = getCartIndex(product.getCategoryId());
        if (cartIndex == -1) {
            holder.decreaseQuantityButton.setVisibility(View.GONE);
            holder.displayQuantity.setText(context.getResources().getString(R.string.cart));
        } else {
            holder.decreaseQuantityButton.setVisibility(View.VISIBLE);
            holder.displayQuantity.setText(cartPrice);
        }

        holder.increaseQuantityButton.setOnClickListener(new CartAddClickListener(this, product, position,holder));
        holder.decreaseQuantityButton.setOnClickListener(new CartDecrementClickListener(this, product, position, holder));
    }

    /**
     * Looks up every row view once; both layouts must contain each id, or findViewById leaves that
     * field null and the bind throws on it.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView   productName, productPrice, productPriceOff, productPriceOffPercentage;
        public ImageView  productIcon;
        public LinearLayout      productDetailLayout;
        ImageView   addWishlistButton, removeWishlistButton, shareButton;
        TextView     increaseQuantityButton, decreaseQuantityButton, displayQuantity;
        public ProductViewHolder(View itemView2) {
            super(itemView2);
            productName = itemView2.findViewById(R.id.product_name);
            productPrice = itemView2.findViewById(R.id.product_price);
            productPriceOff = itemView2.findViewById(R.id.product_price_off);
            productPriceOffPercentage = itemView2.findViewById(R.id.product_price_off_percentage);
            productIcon = itemView2.findViewById(R.id.product_icon);
            productDetailLayout = itemView2.findViewById(R.id.lin_product_detail);
            addWishlistButton = itemView2.findViewById(R.id.lin_add_wishlist);
            removeWishlistButton = itemView2.findViewById(R.id.lin_remove_wishlist);
            shareButton = itemView2.findViewById(R.id.share_image);
            increaseQuantityButton = itemView2.findViewById(R.id.tsone_increase_quantity);
            decreaseQuantityButton = itemView2.findViewById(R.id.tsone_decrease_quantity);
            displayQuantity = itemView2.findViewById(R.id.tsone_display_quantity);
            // Every new holder replaces the adapter's cartStore with a fresh CartManager.
            cartStore = new CartManager();
        }
    }

    /**
     * Loads imageUrl with Picasso and, when the bitmap arrives, shows a wait dialog, builds the
     * share text from name and price, and after one second sends both through a chooser.
     * onBitmapFailed is empty, so a failed load ends with no dialog and no message.
     */
    final void shareImage(String imageUrl, final String price, final String name, String categoryId, final String productId) {
        shareProgressDialog = new ProgressDialog(context);
        Log.e("shareImageUrl", imageUrl);
        shareTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                shareProgressDialog.show();
                shareProgressDialog.setMessage(context.getResources().getString(R.string.pls_wait));
                String shareMessage;
                // A price of "0.0" parses to zero and gives just the trimmed name; "249.5" gives
                // the name, a comma, the currency sign and "249.5". A non-empty price that is not
                // a number throws here.
                if (!(price == null) && !price.equals("") && !(Double.parseDouble(price) == 0)) {
                    shareMessage = name.trim() + ", " + "\u20B9" + price;
                } else {
                    shareMessage = name.trim();
                }
                Log.e("skjdvcds", shareMessage);
                String finalShareMessage = shareMessage;
                Handler handler = new Handler();
                // The bitmap is written to a file only when this delayed task runs, one second
                // after loading, not when it loads.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareProgressDialog.dismiss();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(bitmap));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, finalShareMessage);
                        context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }
                }, 1000);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        Picasso.with(context).load(imageUrl).into(shareTarget);
    }


    /**
     * Writes the bitmap as a new PNG named with the current time under the app's external Pictures
     * folder and returns a Uri to it, or null if writing throws IOException. PNG is lossless, so
     * the quality value 90 is ignored.
     */
    public Uri saveBitmapToUri(Bitmap bitmap) {
        Uri uri = null;
        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            // API 24 and above get a FileProvider content:// Uri, older versions a file:// Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority comes from the main_gym_fileprovider string and must match a
                // FileProvider declared for the app whose paths cover this folder, or
                // getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(context, context.getString(R.string.main_gym_fileprovider), file);
            }
            else
            {
                uri = Uri.fromFile(file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    // Position of the product in the stored cart, or -1; also remembers its quantity in cartPrice
    public int getCartIndex(String productId) {
        int index = -1;
        // Reads the cart only when the ManageCart preferences file exists in the app's data folder.
        // Otherwise it returns -1 and leaves cartPrice alone.
        File file = new File(context.getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        if (file.exists()) {
            SharedPreferences session1 = context.getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
            String cartItemHolder = session1.getString("Add_to_Cart", "");
            // An empty Add_to_Cart string is treated like a missing file: -1 and cartPrice
            // unchanged.
            if (!cartItemHolder.isEmpty()) {
                // The whole cart is rebuilt through cartStore on every call, so once per bound
                // row.
                cartItems = new ArrayList<>(cartStore.getCartItems(context));
                // The first item whose product id equals productId wins. Example: items with ids
                // "7" quantity "2" and "9" quantity "1", asked for "9", give index 1 and cartPrice
                // "1". A null productId throws.
                for (int count = 0; count < cartItems.size(); count++) {
                    CartItem item = cartItems.get(count);
                    if (productId.equals(item.getProductId())) {
                        cartPrice = item.getQuantity();
                        index = count;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Sends a remove request with no signed-in check and no progress dialog; the user id is read
     * again from App_Session instead of the field, and pos goes to CartRemoveListener.
     */
    void removeFromWishlist(String productId, final int pos) {
        SharedPreferences session = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        String userId = session.getString("user_Id", "");
        // The query-string URI is built only for the log line; the request posts to the plain
        // endpoint URL.
        Uri.Builder builder = Uri.parse(baseUrl + "/cart/remove_item_wishlist.php").buildUpon();
        builder.appendQueryParameter("c_id", userId);
        builder.appendQueryParameter("p_id", productId);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("org_id", orgId);
        Log.e("Removetowishlist", builder.build().toString());
        CartProductRequest cartRequest = new CartProductRequest(
                this,
                Request.Method.POST,
                baseUrl + "/cart/remove_item_wishlist.php",
                new CartRemoveListener(this, pos),
                new SilentErrorListener(this),
                userId,
                productId);
        getRequestQueue().add(cartRequest);
    }

    /**
     * Created once on first use from the application context and shared by every request this
     * adapter sends.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * An empty userId (as of the last bind) opens the login screen with ActivityName "CatProduct"
     * and a bottom-up transition; otherwise the progress dialog is shown and the add request is
     * posted, with DismissErrorListener on failure.
     */
    void addToWishlist(final String productId, final int pos1) {
        if (!userId.isEmpty()) {
            progressDialog.show();
            // As in removeFromWishlist, this URI only feeds the log; the POST goes to the bare
            // endpoint.
            Uri.Builder builder = Uri.parse(baseUrl + "/cart/add_shortlist.php").buildUpon();
            builder.appendQueryParameter("customer_id", userId);
            builder.appendQueryParameter("product_id", productId);
            builder.appendQueryParameter("gymid", gymSubsId);
            builder.appendQueryParameter("org_id", orgId);
            Log.e("Addtowishlist", builder.build().toString());
            CustomerProductRequest request = new CustomerProductRequest(
                    this,
                    Request.Method.POST,
                    baseUrl + "/cart/add_shortlist.php",
                    new CartAddResponseListener(this, pos1),
                    new DismissErrorListener(this),
                    productId);
            getRequestQueue().add(request);
        } else {
            Intent intent = new Intent(context, appLogin.class);
            intent.putExtra("ActivityName", "CatProduct");
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }

    /**
     * Posts an order check for productId. The product at pos1 is read now and passed with the two
     * TextViews to CartQuantityResponseListener, so pos1 must be a valid index into products.
     */
    final void checkOrder(String productId, final int pos1, final TextView addToCart, final TextView numberOfItemsAdded) {
        final Category object = products.get(pos1);
        Uri.Builder builder1 = Uri.parse(baseUrl + "/cart/check_user_porder.php").buildUpon();
        builder1.appendQueryParameter("u_id", userId);
        builder1.appendQueryParameter("p_id", productId);
        builder1.appendQueryParameter("gymid", gymSubsId);
        builder1.appendQueryParameter("org_id", orgId);
        Log.e("PrdCheckOrderUrl", builder1.toString());
        UserProductRequest userProductRequest = new UserProductRequest(
                this,
                Request.Method.POST,
                baseUrl + "/cart/check_user_porder.php",
                new CartQuantityResponseListener(this, addToCart, numberOfItemsAdded, object),
                new NoOpErrorListener(this),
                productId);
        getRequestQueue().add(userProductRequest);


    }

    /**
     * Confirms before removing from the wishlist: shows the wishlist_dialog layout, found by name
     * at run time, with ok and cancl views; cancel only closes the dialog.
     */
    static class CartClearClickListener implements View.OnClickListener {
        final ProductListAdapter adapter;
        final Category product;
        final int position;

        CartClearClickListener(ProductListAdapter adapter, Category product, int position) {
            this.adapter = adapter;
            this.product = product;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            Dialog dialog;
            TextView ok, cancel;
            dialog = new Dialog(adapter.context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(adapter.context.getResources().getIdentifier("wishlist_dialog","layout",adapter.context.getPackageName()));
            dialog.setCancelable(true);
            dialog.show();
            // Ids are resolved by name; if the layout lacks "ok" or "cancl" the view is null and
            // setting its listener throws.
            ok = (TextView) dialog.findViewById(adapter.context.getResources().getIdentifier("ok","id", adapter.context.getPackageName()));
            cancel = (TextView) dialog.findViewById(adapter.context.getResources().getIdentifier("cancl","id", adapter.context.getPackageName()));

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The product is read from products at the captured position when OK is
                    // tapped, not taken from the captured object, so the list must not have
                    // shifted since the bind.
                    adapter.removeFromWishlist( adapter.products.get(position).getCategoryId(),position);
                    dialog.dismiss();


                }
            });
        }
    }

    /**
     * Its click passes the product at the captured position to addToWishlist, reading the list at
     * click time.
     */
    static class CartRemoveClickListener implements View.OnClickListener {
        final ProductListAdapter adapter;
        final Category product;
        final int position;

        CartRemoveClickListener(ProductListAdapter adapter, Category product, int position) {
            this.adapter = adapter;
            this.product = product;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.addToWishlist(adapter.products.get(position).getCategoryId(), position);

        }

    }

    /**
     * Builds the same image URL as onBindViewHolder and passes the description as the display
     * name. For example, a thumbnailUrl of "199.999" is rounded to 200.0 and shared as "200.0".
     */
    static class ShareClickListener implements View.OnClickListener {
        final ProductListAdapter adapter;
        final Category product;

        ShareClickListener(ProductListAdapter adapter, Category product) {
            this.adapter = adapter;
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            // A blank thumbnailUrl shares an empty price; otherwise it must parse as a number.
            // getName goes as the last argument.
            adapter.shareImage(adapter.gymUrl + "/private_admin/upload/product/"+product.getCategoryId()+".jpg", product.getThumbnailUrl().trim().isEmpty() ? "" : "" + roundTo(Double.parseDouble(product.getThumbnailUrl()),2), product.getDescription(), product.getCategoryId(),product.getName());
        }
    }

    /**
     * Scales, rounds half up and scales back: value 3.14159 with precision 2 uses scale 100,
     * rounds 314.159 to 314 and returns 3.14. A negative precision throws
     * IllegalArgumentException.
     */
    public static double roundTo(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();
        double scale = (long) Math.pow(10, precision);
        return Math.round(value * scale) / scale;
    }
}
