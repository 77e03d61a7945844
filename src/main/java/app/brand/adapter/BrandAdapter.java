/*
 * Shows brand entries as RecyclerView rows, each with a name, a logo fetched by Picasso, and edit
 * and delete icons. Each bind looks up the item by position, fills the row's views and attaches a
 * new BrandEditListener and a new BrandDeleteListener for that item. Those listeners read the
 * adapter's package-private context and listener fields. The adapter keeps the caller's list
 * itself rather than a copy, so changes to that list only show up after the usual notify calls.
 */
package app.brand.adapter;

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

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandHolder> {

    Context context;
    private List<BrandItem> brands;
    /**
     * May be null; BrandDeleteListener then ignores delete clicks.
     */
    BrandActionListener listener;

    public interface BrandActionListener {
        /**
         * The shown caller passes the brand's id as postId and the literal "delete" as action.
         */
        void onItemAction(String postId,
                          String action);
    }

    public BrandAdapter(Context context, List<BrandItem> brands,
                        BrandActionListener listener) {
        this.context = context;
        this.brands = brands;
        this.listener = listener;
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.witem_manage_brand, parent, false);
        return new BrandHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandHolder holder, int position) {
        BrandItem brand = brands.get(position);
        holder.nameText.setText(brand.getName());

        RequestCreator j = Picasso
                .with(context)
                .load(brand.getImageUrl());
        // NO_CACHE on both policies skips Picasso's memory and disk caches, so the logo is
        // downloaded again on every bind, including each time a row scrolls back into view.
        j.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        j.networkPolicy(NetworkPolicy.NO_CACHE,new NetworkPolicy[0]);
        j.into(holder.logoImage);


        // Edit Button
        holder.editButton.setOnClickListener(new BrandEditListener(this, brand));

        // Delete Button
        holder.deleteButton.setOnClickListener(new BrandDeleteListener(this, brand));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class BrandHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage, editButton, deleteButton;
        public TextView nameText;

        public BrandHolder(View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.brand_img);
            nameText = itemView.findViewById(R.id.brand_name);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}
