/*
 * Binds product search results into a RecyclerView, showing a product row for each non-null entry
 * and a spinner row for each null one. The adapter keeps two lists: the full list, which the
 * filter searches, and the displayed list, which the filter replaces. A scroll listener attached
 * in the constructor shares the loading flag, threshold and load-more listener held here. Taps on
 * a row go to one of two click listeners, which open either the pincode screen or the product
 * screen.
 */
package app.product.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.history.UserLogAdapter.OnLoadMoreListener;

import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * These are the entries currently shown; null entries render as loading rows, and
     * ProductFilter replaces this list wholesale.
     */
    List<Category> displayedProducts;
    /**
     * Source list that ProductFilter searches.
     */
    List<Category> allProducts;
    /**
     * Each adapter instance holds the context it was constructed with.
     */
    Context context;
    /**
     * Set by the scroll listener once a load is requested; while it is true, no further load-more
     * calls are made.
     */
    boolean isLoading;
    int visibleThreshold = 5;
    /**
     * Both are written by the scroll listener; the first holds the total item count, not a
     * position.
     */
    int firstVisibleItem, lastVisibleItem;
    /**
     * View type codes are 1 for a product row and 0 for a progress row.
     */
    private final int itemViewType = 1;
    private final int progressViewType = 0;
    OnLoadMoreListener onLoadMoreListener;
    /**
     * These are refreshed from the "appSession" preferences on every bind, and userGymUrl is the
     * base of the image URLs.
     */
    String orgId, userGymUrl, userBaseUrl, gymSubsId;
    Double totalPrice = 0.0;

    public static class ProductHolder extends RecyclerView.ViewHolder {
        public TextView productName;

        public ImageView productIcon;
        public LinearLayout productDetail;
        public Category product;

        public ProductHolder(View view) {
            super(view);
            productIcon = (ImageView) view.findViewById(R.id.product_icon);
            productName = (TextView) view.findViewById(R.id.product_name);
            productDetail = (LinearLayout) view.findViewById(R.id.lin_product_detail);
        }
    }

    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * The two lists are kept as given, not copied, so outside changes appear after a notify call.
     */
    public ProductSearchAdapter(Context context, List<Category> products, List<Category> allProducts, RecyclerView mRecyclerView) {
        this.context = context;
        this.displayedProducts = products;
        this.allProducts = allProducts;
        // Paging works only with a LinearLayoutManager; other layout managers get no scroll
        // listener.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list [p1, p2, null] gives types 1, 1, 0, so the last row shows a spinner.
        return displayedProducts.get(position) != null ? itemViewType : progressViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        final View view;
        if (viewType == itemViewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_product_menu_c, parent, false);
            viewHolder = new ProductHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_c, parent, false);
            viewHolder = new ProgressHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This throws ClassCastException unless the adapter's context is an Activity.
        final Activity activity = (Activity) context;
        // Preferences are read on every bind, so updated values take effect the next time a row is
        // bound.
        SharedPreferences userPrefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = userPrefs.getString("userBaseUrl", "");
        gymSubsId = userPrefs.getString("gymSubsID", "");
        userGymUrl = userPrefs.getString("userGymUrl", "");
        orgId = userPrefs.getString("org_id", "");
        if (holder instanceof ProductHolder) {
            Category product = displayedProducts.get(position);
            ProductHolder productHolder = (ProductHolder) holder;
            productHolder.product = product;
            productHolder.productName.setText(product.getDescription());
            com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.thumbail);
            options.priority(Priority.HIGH);
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // For category id 42, the image URL is userGymUrl +
            // "/private_admin/upload/product/42.jpg", and the placeholder shows until the image
            // loads.
            com.bumptech.glide.Glide.with(context)
                    .load(userGymUrl + "/private_admin/upload/product/" + product.getCategoryId() + ".jpg")
                    .apply(options)
                    .into(productHolder.productIcon);
            // New listeners are made on each bind, capturing this row's product and its position
            // for use as the request code.
            productHolder.productIcon.setOnClickListener(new ProductOpenListener(this, activity, product, position));
            productHolder.productDetail.setOnClickListener(new ProductDetailListener(this, activity, product, position));
        } else {
            ProgressHolder userViewHolder = (ProgressHolder) holder;
            userViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null placeholder entries, so a spinner row counts as an item.
        return displayedProducts.size();
    }

    @Override
    public Filter getFilter() {
        // Each call makes a fresh filter bound to this adapter.
        return new ProductFilter(this);
    }
}
