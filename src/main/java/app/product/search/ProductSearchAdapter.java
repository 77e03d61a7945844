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

import app.DrawableRes;
import app.IdRes;
import app.LayoutRes;
import app.category.model.Category;

import com.bumptech.glide.f.f_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.b.s;
import com.talvaza.commerce.other.OnLoadMoreListener;

import java.util.List;

public class ProductSearchAdapter extends RecyclerView.a_2 implements Filterable {

    List<Category> displayedProducts;
    List<Category> allProducts;
    /**
     * The field is static, so every instance and both click listeners share the context of the
     * most recently constructed adapter.
     */
    static Context context;
    boolean isLoading;
    int visibleThreshold = 5;
    int firstVisibleItem, lastVisibleItem;
    /**
     * A non-null entry in displayedProducts renders with this type. A null entry marks the loading
     * row, which uses type 0.
     */
    private final int itemViewType = 1;
    private final int progressViewType = 0;
    OnLoadMoreListener onLoadMoreListener;
    String orgId, userGymUrl, userBaseUrl, gymSubsId;
    Double totalPrice = 0.0;

    public static class ProductHolder extends RecyclerView.x {
        public TextView productName;

        public ImageView productIcon;
        public LinearLayout productDetail;
        public Category product;

        public ProductHolder(View view) {
            super(view);
            productIcon = (ImageView) view.findViewById(IdRes.product_icon);
            productName = (TextView) view.findViewById(IdRes.product_name);
            productDetail = (LinearLayout) view.findViewById(IdRes.lin_product_detail);
        }
    }

    public static class ProgressHolder extends RecyclerView.x {
        public ProgressBar progressBar;

        public ProgressHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(IdRes.progressBar);
        }
    }

    public ProductSearchAdapter(Context context, List<Category> products, List<Category> allProducts, RecyclerView mRecyclerView) {
        this.context = context;
        this.displayedProducts = products;
        this.allProducts = allProducts;
        // Paging only works with a LinearLayoutManager or a subclass. Any other layout manager
        // gets no scroll listener, so onLoadMore is never triggered.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));
        }
    }

    @Override
    public int b(int position) {
        return displayedProducts.get(position) != null ? itemViewType : progressViewType;
    }

    @Override
    public RecyclerView.x b(ViewGroup parent, int viewType) {
        RecyclerView.x viewHolder;
        final View view;
        // Any type other than itemViewType gets the progress layout and holder.
        if (viewType == itemViewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.search_product_menu_c, parent, false);
            viewHolder = new ProductHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.progress_item_c, parent, false);
            viewHolder = new ProgressHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void b(RecyclerView.x holder, int position) {
        // This throws ClassCastException unless the shared context is an Activity.
        final Activity activity = (Activity) context;
        // The settings are read on every bind, so a changed userGymUrl reaches rows bound
        // afterwards.
        SharedPreferences userPrefs = context.getSharedPreferences("appSession", 0);
        userBaseUrl = userPrefs.getString("userBaseUrl", "");
        gymSubsId = userPrefs.getString("gymSubsID", "");
        userGymUrl = userPrefs.getString("userGymUrl", "");
        orgId = userPrefs.getString("org_id", "");
        if (holder instanceof ProductHolder) {
            Category product = displayedProducts.get(position);
            ProductHolder productHolder = (ProductHolder) holder;
            productHolder.product = product;
            productHolder.productName.setText(product.getDescription());
            com.bumptech.glide.f.a_2 options = new f_2();
            options.a(DrawableRes.thumbail);
            options.a(h_2.HIGH);
            options.a(s.e);
            // The image path is built from the category id, e.g. id 42 gives
            // <userGymUrl>/private_admin/upload/product/42.jpg.
            com.bumptech.glide.b_2.b(context)
                    .a(userGymUrl + "/private_admin/upload/product/" + product.getCategoryId() + ".jpg")
                    .a(options)
                    .a(productHolder.productIcon);
            // position is fixed at bind time and becomes the result request code. A row that moves
            // without rebinding keeps its old value.
            productHolder.productIcon.setOnClickListener(new ProductOpenListener(this, activity, product, position));
            productHolder.productDetail.setOnClickListener(new ProductDetailListener(this, activity, product, position));
        } else {
            ProgressHolder userViewHolder = (ProgressHolder) holder;
            userViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int a() {
        // Null loading entries are counted too, so the loading row occupies a position.
        return displayedProducts.size();
    }

    @Override
    public Filter getFilter() {
        return new ProductFilter(this);
    }
}
