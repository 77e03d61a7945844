/*
 * Shows category entries as RecyclerView rows, each with a name, an icon fetched by Picasso, and
 * edit and delete icons. Each bind looks up the item by position, fills the row and attaches a new
 * CategoryEditListener and a new CategoryDeleteListener for that item. Those listeners reach back
 * into the adapter's package-private context and listener fields. The caller's list is kept as
 * given, so getItemCount and binding follow whatever it holds.
 */
package app.category.adapter;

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

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    Context context;

    /**
     * May be null; CategoryDeleteListener then ignores delete clicks.
     */
    CategoryActionListener listener;

    private List<CategoryItem> categories;

    public interface CategoryActionListener {
        void onItemAction(String postId,String action);
    }

    public CategoryAdapter(Context context, List<CategoryItem> categories,CategoryActionListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.witem_manage_cat, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        CategoryItem category = categories.get(position);

        holder.nameText.setText(category.getName());

        RequestCreator j=Picasso.with(context).load(category.getIcon());
        // Both NO_CACHE policies bypass the memory and disk caches, so the icon is fetched from
        // the network on every bind.
        j.memoryPolicy(MemoryPolicy.NO_CACHE,new MemoryPolicy[0]);
        j.networkPolicy(NetworkPolicy.NO_CACHE,new NetworkPolicy[0]);
        // The naimage drawable fills the row's image while the icon is still loading.
        j.placeholder(R.drawable.naimage);
        j.into(holder.categoryImage);

        // Edit
        holder.editButton.setOnClickListener(new CategoryEditListener(this, category));

        // Delete
        holder.deleteButton.setOnClickListener(new CategoryDeleteListener(this, category));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class CategoryHolder extends RecyclerView.ViewHolder {

        public ImageView categoryImage, editButton, deleteButton;
        public TextView nameText;

        public CategoryHolder(View itemView) {
            super(itemView);
            categoryImage = itemView.findViewById(R.id.cat_img);
            nameText = itemView.findViewById(R.id.cat_name);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}
