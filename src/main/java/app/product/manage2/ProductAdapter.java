/*
 * Binds a list of products to RecyclerView rows that show category, name, status and image, with
 * edit, hide, show and delete buttons. Each bind creates new click listener objects that hold this
 * adapter and the row's product. Hide, show and delete report back through the ActionListener
 * given to the constructor, while edit starts an editing activity. The context and listener fields
 * are package-visible so those listener classes can read them.
 */
package app.product.manage2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount and onBindViewHolder see later
     * changes to it once RecyclerView is told to rebind.
     */
    private List<Product> products;
    /**
     * Used for Picasso loads and by the edit listener, which casts it to Activity.
     */
    Context context;

    /**
     * May be null; the hide, show and delete listeners check it before calling.
     */
    ActionListener listener;

    public ProductAdapter(Context context, List<Product> products, ActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * Receives the product id and one of the strings "hide", "show" or "delete".
     */
    public interface ActionListener {
        void onAction(String productId, String action);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.witem_manage_product_m, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product product = products.get(position);
        holder.categoryText.setText(product.getCategoryName());
        holder.nameText.setText(product.getName());
        // The check below compares the shown text exactly and case-sensitively. "Showing" offers
        // hide; any other value, including an empty one, offers show.
        holder.statusText.setText(product.getStatus());
        // only the action opposite to the current status is offered
        if (holder.statusText.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        // With both cache policies off, each bind loads the image again over the network, showing
        // the placeholder until it arrives, so a changed image at the same URL appears.
        RequestCreator prequest = Picasso.with(context).load(product.getImage());
        prequest.memoryPolicy(MemoryPolicy.NO_CACHE);
        prequest.networkPolicy(NetworkPolicy.NO_CACHE);
        prequest.placeholder(DrawableIds.naimage);
        prequest.into(holder.productImage);

        // All four listeners are set on every bind because holders are recycled; otherwise a
        // reused row would act on the product it showed before.
        holder.editButton.setOnClickListener(new EditProductClickListener(this, product, position));
        holder.hideButton.setOnClickListener(new HideProductClickListener(this, product));
        holder.showButton.setOnClickListener(new ShowProductClickListener(this, product));
        holder.deleteButton.setOnClickListener(new DeleteProductClickListener(this, product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binds skip findViewById.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView categoryText, nameText, statusText;
        public ImageView editButton, hideButton, showButton, deleteButton;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(ResourceIds.product_img);
            categoryText = itemView.findViewById(ResourceIds.p_catname);
            nameText = itemView.findViewById(ResourceIds.p_name);
            statusText = itemView.findViewById(ResourceIds.tv_status);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            hideButton = itemView.findViewById(ResourceIds.iv_hide);
            showButton = itemView.findViewById(ResourceIds.iv_show);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);
        }
    }
}
