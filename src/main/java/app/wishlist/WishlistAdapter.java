/*
 * Shows wishlist products as RecyclerView rows with a name, prices, a discount and a Glide-loaded
 * image, and wires each row to three listeners. On every bind it reads the gym URL from appSession
 * to build the image address. The button and the detail area run the login and pincode checks
 * before opening the product screen. The delete control starts a removal request whose reply
 * reaches back into this adapter's parser, json, products and listener fields. The context must be
 * an Activity, since binds cast it and the listeners start activities from it.
 */
package app.wishlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.category.catalog.model.Category;

import com.talvaza.ggms.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvaza.commerce.other.CartChangeListener;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import java.util.List;

import org.json.JSONObject;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {

    Context context;
    List<Category> products;
    View itemView;
    /**
     * Written on every Simple row bind, so it holds only the last bound row's discount.
     */
    Double discount = 0.0;

    JsonResponseParser parser;
    JSONObject json;
    CartChangeListener listener;

    /**
     * cartChangeListener may be null; WishlistResponseListener checks it before calling.
     */
    public WishlistAdapter(Context context, List<Category> products, CartChangeListener cartChangeListener) {
        this.context = context;
        this.products = products;
        this.listener = cartChangeListener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(final WishlistViewHolder holder, final int position) {
        final Activity activity = (Activity) context;
        final Category product = products.get(position);

        SharedPreferences preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        preferences.getString("userBaseUrl", "");
        preferences.getString("gymSubsID", "");
        // Used as the prefix for product image URLs; when unset it is empty, which leaves a
        // relative path.
        String userGymUrl = preferences.getString("userGymUrl", "");
        preferences.getString("org_id", "");

        holder.nameView.setText(product.getDescription());

        // getParentId selects the price layout: Variable shows the c_v_more string in the price
        // slot, while Simple shows the price, a struck-through old price and the savings.
        if (product.getParentId().equals("Variable")) {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.oldPriceView.setVisibility(View.GONE);
            holder.discountView.setVisibility(View.GONE);
            holder.priceView.setText(context.getString(R.string.c_v_more));
        }

        if (product.getParentId().equals("Simple")) {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.oldPriceView.setVisibility(View.VISIBLE);
            holder.discountView.setVisibility(View.VISIBLE);
            holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (!product.getThumbnailUrl().trim().isEmpty()) {
                // getThumbnailUrl holds the current price as a decimal string, and parseDouble
                // throws on any other text; a blank value skips setting the text. For example,
                // "499.5" shows as ₹499.5.
                holder.priceView.setText("₹" + roundTo(Double.parseDouble(product.getThumbnailUrl()), 2));
            }
            if (!product.getExtraInfo().trim().isEmpty()) {
                holder.oldPriceView.setText("₹" + roundTo(Double.parseDouble(product.getExtraInfo()), 2));
                // The discount is the old price minus the current one: 599 and 499.5 give 99.5,
                // shown as ₹99.5 followed by the off string.
                discount = Double.valueOf(product.getExtraInfo()) - Double.valueOf(product.getThumbnailUrl());
                holder.discountView.setText("₹" + roundTo(discount, 2) + " " + context.getString(R.string.off));
            }
        }

        com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.placeholder(R.drawable.thumbail);
        requestOptions.priority(com.bumptech.glide.Priority.HIGH);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The image URL is userGymUrl, then /private_admin/upload/product/, then the category id
        // and .jpg; the placeholder shows until the image loads.
        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                .load(userGymUrl + "/private_admin/upload/product/" + product.getCategoryId() + ".jpg")
                .apply(requestOptions);
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(holder.iconView);

        // Both listeners get the position as their request code.
        holder.addButton.setOnClickListener(new ProductDetailClickListener(this, activity, product, position));
        holder.detailLayout.setOnClickListener(new ProductDetailTapListener(this, activity, product, position));

        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_delete);
        holder.removeButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // A new listener is made on each bind and captures this row's product, so a recycled
        // holder removes the product it currently shows.
        holder.removeButton.setOnClickListener(new WishlistRemoveClickListener(this, product, activity));
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemView keeps only the most recently inflated row.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_list_menu_c, parent, false);
        return new WishlistViewHolder(itemView);
    }

    /**
     * Rounds half up at the given number of decimal places by scaling, rounding to a long and
     * scaling back: 99.456 with 2 places becomes 9945.6, then 9946, then 99.46. Negative places
     * throw.
     */
    public static double roundTo(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public class WishlistViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, priceView, oldPriceView, removeButton;
        TextView discountView;
        ImageView iconView;
        RelativeLayout detailLayout;
        Button addButton;

        public WishlistViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.product_name);
            priceView = (TextView) itemView.findViewById(R.id.product_price);
            oldPriceView = (TextView) itemView.findViewById(R.id.product_price_off);
            discountView = (TextView) itemView.findViewById(R.id.product_price_off_percentage);
            iconView = (ImageView) itemView.findViewById(R.id.product_icon);
            detailLayout = (RelativeLayout) itemView.findViewById(R.id.lin_product_detail);
            addButton = (Button) itemView.findViewById(R.id.add_product);
            removeButton = (TextView) itemView.findViewById(R.id.remove_product);
        }
    }
}
