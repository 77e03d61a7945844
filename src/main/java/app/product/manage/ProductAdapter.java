/*
 * Binds a list of products to rows in a RecyclerView, showing category name, name, status and an
 * image loaded without caching. Each bind attaches four small listener objects that read the
 * adapter's context and action listener. Edit starts the product editing screen for a result,
 * keyed by row position. Show, hide and delete are reported back through ProductActionListener as
 * the product id plus an action string. The list is kept by reference, not copied.
 */
package app.product.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Package-visible so EditProductClickListener can use it; that listener casts it to an
     * Activity, so an Activity must be passed in.
     */
    Context context;
    private List<ProductItem> items;
    /**
     * May be null; the show, hide and delete listeners check for null before calling it.
     */
    ProductActionListener listener;

    public interface ProductActionListener {
        /**
         * The click listeners in this package pass the product's id and one of "show", "hide" or
         * "delete".
         */
        void onAction(String id, String action);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView catNameText;
        public ImageView deleteButton;
        public ImageView editButton;
        public ImageView hideButton;
        public ImageView image;
        public TextView nameText;
        public TextView statusText;
        public ImageView showButton;

        /**
         * Each child view is looked up once here, so binding a reused row does no layout search.
         */
        public ProductViewHolder(View v) {
            super(v);
            this.image = (ImageView) v.findViewById(R.id.product_img);
            this.catNameText = (TextView) v.findViewById(R.id.p_catname);
            this.nameText = (TextView) v.findViewById(R.id.p_name);
            this.statusText = (TextView) v.findViewById(R.id.tv_status);
            this.editButton = (ImageView) v.findViewById(R.id.iv_edit);
            this.hideButton = (ImageView) v.findViewById(R.id.iv_hide);
            this.showButton = (ImageView) v.findViewById(R.id.iv_show);
            this.deleteButton = (ImageView) v.findViewById(R.id.iv_delete);
        }
    }

    public ProductAdapter(Context context, List<ProductItem> itemList, ProductActionListener pActionListener) {
        this.context = context;
        this.items = itemList;
        this.listener = pActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Text, visibility and listeners are all reset on each bind because holders are reused;
        // leaving any of them would show or act on the previous product.
        ProductItem item = this.items.get(position);
        holder.catNameText.setText(item.getCategoryName());
        holder.nameText.setText(item.getName());
        holder.statusText.setText(item.getStatus());
        // Only a status of exactly "Showing" shows the Hide button; any other value shows Show
        // instead, and the other button is always removed from layout.
        if (holder.statusText.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        // Bypass the memory and network caches so an edited image shows up at once
        RequestCreator requestCreator = Picasso.with(this.context).load(item.getImage());
        // The empty arrays fill the varargs parameter for extra policies, so NO_CACHE is the only
        // policy applied for each cache.
        requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        requestCreator.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        // The naimage drawable is shown while loading. No error image or callback is given here,
        // unlike the gallery adapter.
        requestCreator.placeholder(R.drawable.naimage);
        requestCreator.into(holder.image);
        // Only the edit listener also receives position, which it uses as the request code when it
        // starts the edit screen.
        holder.editButton.setOnClickListener(new EditProductClickListener(this, item, position));
        holder.hideButton.setOnClickListener(new HideProductClickListener(this, item));
        holder.showButton.setOnClickListener(new ShowProductClickListener(this, item));
        holder.deleteButton.setOnClickListener(new DeleteProductClickListener(this, item));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.witem_manage_product, parent, false));
    }
}
