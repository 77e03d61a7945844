/*
 * Lists an order's products in a RecyclerView; each row shows the name, image, unit price,
 * quantity and line total. onCreateViewHolder reads the gym server URL from the appSession
 * preferences into gymUrl. onBindViewHolder uses it to build the image address, which works
 * because RecyclerView creates a holder before binding it.
 */
package app.order.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.talvaza.ggms.R;

import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ProductHolder> {
    Activity activity;
    private Context context;
    /**
     * Null until onCreateViewHolder runs, and empty when the key is missing, which leaves only the
     * relative image path.
     */
    String gymUrl;
    private List<OrderProduct> products;

    public class ProductHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView iconImage;
        TextView priceText;
        TextView qtyText;
        TextView totalText;

        public ProductHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.product_name);
            iconImage = view.findViewById(R.id.product_icon);
            priceText = view.findViewById(R.id.product_price);
            qtyText = view.findViewById(R.id.product_qty);
            totalText = view.findViewById(R.id.product_total_price);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public OrderProductAdapter(Context context, List<OrderProduct> list) {
        this.context = context;
        products = list;
    }

    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(ProductHolder productHolder, int position) {
        // Throws ClassCastException for a context that is not an Activity; activity is not read
        // again in this method.
        activity = (Activity) context;
        OrderProduct orderProduct = products.get(position);
        productHolder.nameText.setText(orderProduct.getProductName());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.thumbail);
        requestOptions.priority(Priority.HIGH);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The image path is gymUrl, then /private_admin/upload/product/, then productId and .jpg;
        // the placeholder shows until the image loads.
        RequestBuilder<Drawable> load = Glide.with(context).load(gymUrl+"/private_admin/upload/product/"+orderProduct.getProductId()+".jpg").apply(requestOptions);
        load.thumbnail(0.1f);
        load.into(productHolder.iconImage);
        TextView textView = productHolder.priceText;
        StringBuilder sb = new StringBuilder();
        sb.append("₹ ");
        // Unit price to two decimals; a non-numeric price throws NumberFormatException and the row
        // is left unbound.
        sb.append(roundToDecimals(Double.parseDouble(orderProduct.getPrice()), 2));
        textView.setText(sb.toString());
        TextView qtyText = productHolder.qtyText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(context.getString(R.string.i_qty));
        sb2.append(" : ");
        sb2.append(orderProduct.getQuantity());
        qtyText.setText(sb2.toString());
        // The line total is price times quantity in doubles, then rounded, so 49.99 × 3 shows as ₹
        // 149.97. Fractional quantities such as 2.5 are accepted.
        double parseDouble = Double.parseDouble(orderProduct.getPrice()) * Double.parseDouble(orderProduct.getQuantity());
        TextView totalText = productHolder.totalText;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(context.getString(R.string.i_total));
        sb3.append(" : ");
        sb3.append("₹ ");
        sb3.append(roundToDecimals(parseDouble, 2));
        totalText.setText(sb3.toString());
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Four keys are read, but only userGymUrl is kept.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        sharedPreferences.getString("userBaseUrl", "");
        sharedPreferences.getString("gymSubsID", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");
        sharedPreferences.getString("org_id", "");
        return new ProductHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_product_menu_c, viewGroup, false));
    }

    /**
     * The same half-up rounding as OrderHistoryAdapter uses: 2.5 with i = 0 gives 3.0, and -0.125
     * with i = 2 gives -0.12. A negative i throws IllegalArgumentException.
     */
    public static double roundToDecimals(double d, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        long pow = (long) Math.pow(10.0d, (double) i);
        Double.isNaN((double) pow);
        double round = (double) Math.round(d * ((double) pow));
        Double.isNaN(round);
        Double.isNaN((double) pow);
        return round / ((double) pow);
    }
}
