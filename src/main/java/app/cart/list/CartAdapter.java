/*
 * Binds cart rows: each row shows an item's name, quantity, a stock alert, prices with any
 * discount, and a product image loaded by Glide or Picasso depending on a stored preference.
 * onCreateViewHolder inflates the row and reads the image base URL from the appSession
 * preferences. onBindViewHolder then fills the row, creates a fresh CartManager and attaches the
 * plus, minus and remove listeners. Those listener classes write their working values into this
 * adapter's package fields, save through its cartUpdater, and report back through the
 * CartListener.
 */
package app.cart.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvaza.ggms.R;
import com.talvaza.commerce.helper.CartManager;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * Must be an Activity, because onBindViewHolder casts it and the remove listener starts an
     * activity through it.
     */
    Context context;
    List<CartItem> items;
    CartListener listener;
    /**
     * Replaced on every bind; listeners read it only when clicked, so they use whatever the latest
     * bind created.
     */
    CartManager cartUpdater;
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before it binds the new holder;
     * onBindViewHolder puts it in front of each image path.
     */
    String imageBaseUrl;
    /**
     * Scratch fields shared by every row: the quantity listeners overwrite them on each click, so
     * they hold only the values from the most recent click.
     */
    int quantity = 0;
    int newQuantity = 0;
    Double discountedTotal = 0.00;
    Double originalTotal = 0.00;
    Double unitPrice = 0.00;
    Double couponUnitPrice = 0.00;
    String quantityText;
    String itemCode;
    String itemType;
    String itemCategory;
    String itemBrand;
    String itemUnit;
    String itemTitle;
    String stockCount;
    String itemQuantity;
    String itemQuantityText;
    String itemPrice;
    String couponPrice;
    String couponCode;

    public CartAdapter(Context context, List<CartItem> items, CartListener cartListener) {
        this.context = context;
        this.items = items;
        this.listener = cartListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onBindViewHolder(final CartViewHolder holder, int position) {
        Activity activity = (Activity) context;
        cartUpdater = new CartManager();
        final CartItem item = items.get(position);

        // values that are not numbers count as 0
        long stockCount = 0L;
        try {
            stockCount = Long.parseLong(item.getStock());
        } catch (NumberFormatException e) {
        }
        long quantityCount = 0L;
        try {
            quantityCount = Long.parseLong(item.getQuantity());
        } catch (NumberFormatException e) {
        }

        // The alert appears only when the cart quantity exceeds stock. For example, stock "3" and
        // quantity "5" shows "Only 3 Items available of ...", while stock "abc" parses to 0, so
        // with quantity 2 the out-of-stock text is shown.
        if (stockCount < quantityCount) {
            holder.alertView.setVisibility(View.VISIBLE);
            if (stockCount <= 0) {
                holder.alertView.setText(item.getName() + ", Out of stock");
            } else {
                holder.alertView.setText("Only " + stockCount + " Items available of " + item.getName());
            }
        } else {
            // Hiding it again matters because a recycled holder may still show the alert from an
            // earlier row.
            holder.alertView.setVisibility(View.GONE);
        }

        Drawable deleteIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_delete);

        holder.removeButton.setCompoundDrawablesWithIntrinsicBounds(deleteIcon, null, null, null);
        holder.nameView.setText(item.getName());
        holder.detailsView.setText(context.getString(R.string.p_ord) + " " + item.getItemQuantity().toLowerCase() + " of " + item.getItemTitle().toLowerCase() + ".");

        holder.quantityView.setText(item.getQuantity());

        double previous;
        double actual;

        // An empty original price, or one whose value is zero (e.g. "0" or "0.0"), means no
        // discount.
        if (item.getOriginalPrice().isEmpty() || Double.parseDouble(item.getOriginalPrice()) == 0) {
            // Here the quantity and price strings must parse as numbers or a NumberFormatException
            // is thrown; INVISIBLE keeps the space of the hidden total and saving views.
            actual = Double.valueOf(item.getQuantity()) * Double.parseDouble(item.getPrice());
            holder.totalView.setVisibility(View.INVISIBLE);
            holder.percentageView.setVisibility(View.INVISIBLE);
            holder.discountView.setText("₹ " + roundValue(actual, 2));
        } else {
            // Example: quantity 2, price 90 and original price 100 give actual 180.0 and previous
            // 200.0, so the row shows "₹20.0 OFF", a struck-through "₹ 200.0" and "₹ 180.0".
            // Totals round to one place here and the saving to two.
            actual = Double.valueOf(item.getQuantity()) * Double.parseDouble(item.getPrice());
            previous = Double.valueOf(item.getQuantity()) * Double.parseDouble(item.getOriginalPrice());
            holder.percentageView.setText("₹" + (roundValue((previous - actual), 2)) + " OFF");
            holder.totalView.setText("₹ " + roundValue(previous, 1));
            holder.discountView.setText("₹ " + roundValue(actual, 1));
        }

        // The imglibrary value picks the loader: "glide" in any letter case uses Glide, and
        // anything else, including a missing key, falls back to Picasso.
        SharedPreferences sp_url2 = context.getSharedPreferences("orgDetails", Context.MODE_PRIVATE);
        String imglibrary = sp_url2.getString("imglibrary", "");

        String imggygl = imageBaseUrl + "/private_admin/upload/product/" + item.getImage();
        if (imglibrary.equalsIgnoreCase("glide")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.thumbail);
            options.priority(Priority.HIGH);
            RequestBuilder<Drawable> loadimagglid = Glide.with(context)
                    .load(imggygl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .apply(options);
            loadimagglid.thumbnail(0.1f);
            loadimagglid.into(holder.itemIcon);

        } else {
            RequestCreator imageRequest = Picasso.with(context)
                    .load(imggygl);
            imageRequest.placeholder(R.drawable.thumbail);
            imageRequest.into(holder.itemIcon);
        }

        // OR keeps the view's existing paint flags and adds strike-through; setting it on every
        // bind keeps recycled views struck through.
        holder.totalView.setPaintFlags(holder.totalView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Each listener captures this holder, the item and the bound position, and clicks act on
        // those captured values.
        holder.plusButton.setOnClickListener(new QuantityPlusListener(this, holder, item, position));
        holder.minusButton.setOnClickListener(new QuantityMinusListener(this, holder, item, position));

        holder.removeButton.setOnClickListener(new RemoveItemListener(this, position, activity));
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SharedPreferences sp_url = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String baseurl = sp_url.getString("userBaseUrl", "");
        String gymsubsid = sp_url.getString("gymSubsID", "");
        // A missing userGymUrl gives an empty string, so image URLs then start at the upload path.
        imageBaseUrl = sp_url.getString("userGymUrl", "");
        String org_id = sp_url.getString("org_id", "");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_menu_c, parent, false);
        return new CartViewHolder(view);
    }

    /**
     * Looks up the row's views from cart_menu_c once; the listeners later change these same views
     * directly.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIcon;
        TextView nameView;
        TextView detailsView;
        TextView quantityView;
        TextView discountView;
        TextView totalView;
        TextView removeButton;
        TextView percentageView;
        ImageButton minusButton;
        ImageButton plusButton;
        TextView alertView;

        public CartViewHolder(View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.cart_item_icon);
            nameView = itemView.findViewById(R.id.cart_item_name);
            detailsView = itemView.findViewById(R.id.cart_item_details);
            quantityView = itemView.findViewById(R.id.cart_item_quan);
            alertView = itemView.findViewById(R.id.cart_item_alert);
            discountView = itemView.findViewById(R.id.cart_item_discount_price);
            totalView = itemView.findViewById(R.id.cart_item_total_price);
            percentageView = itemView.findViewById(R.id.cart_item_percentage);
            removeButton = itemView.findViewById(R.id.cart_item_remove);
            minusButton = itemView.findViewById(R.id.cart_item_quan_minus);
            plusButton = itemView.findViewById(R.id.cart_item_quan_plus);
        }
    }

    // rounds value to the given number of decimal places
    public static double roundValue(double value, int places) {
        // Scales by 10^places, rounds half up with Math.round, then scales back. For example,
        // roundValue(7.126, 2) scales to 712.6, rounds to 713 and returns 7.13. A scaled value
        // beyond the long range is clamped by Math.round before the division.
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
