/*
 * Lists customer categories in a RecyclerView, each row showing a name with edit and delete icons.
 * The icons appear only when the stored permission string grants them. onCreateViewHolder loads
 * that string into a field just before building the holder, whose constructor reads it to set icon
 * visibility. onBindViewHolder then wires the icons to listeners that open the edit screen or hand
 * the category to the callback.
 */
package app.ixvetia.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class IxveTiaAdapter extends RecyclerView.Adapter<IxveTiaAdapter.IxveTiaViewHolder> {
    Context context;
    /**
     * Comma-separated permission tokens read from appSession; empty when none are stored.
     */
    private String permissions;
    private List<CustCategory> categories;
    /**
     * May be null; the delete listener checks for that before calling it.
     */
    CategoryActionCallback callback;

    public interface CategoryActionCallback {
        void onCategoryAction(String id, String name);
    }

    public IxveTiaAdapter(Context context, List<CustCategory> categories, CategoryActionCallback callback) {
        this.context = context;
        this.categories = categories;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(IxveTiaViewHolder holder, int position) {
        CustCategory category = categories.get(position);
        holder.nameText.setText(category.getName());
        // New listeners are created on every bind, so a recycled row acts on its current category.
        holder.editButton.setOnClickListener(new EditCategoryListener(this, category));
        holder.deleteButton.setOnClickListener(new DeleteCategoryListener(this, category));
    }

    @Override
    public IxveTiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Must be set before the holder is built below, because its constructor reads this field.
        // It is reloaded for every new holder.
        permissions = prefs.getString("userPermission", "");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manage_ixvetia, parent, false);
        return new IxveTiaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class IxveTiaViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView editButton;
        ImageView deleteButton;

        public IxveTiaViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter's context field, which the edit listener uses to start its
            // activity.
            context = itemView.getContext();
            nameText = itemView.findViewById(R.id.tv_custcatname);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            // Both icons start hidden and are shown only for a matching permission. This runs once
            // per holder, so a recycled row keeps the visibility set when it was created.
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            // Tokens match only with commas on both sides. A string like
            // ",edit_customer_cate,delete_customer_cate," shows both icons, but an edit token at
            // the very start without a leading comma does not match.
            if (permissions.contains(",edit_customer_cate,")) {
                editButton.setVisibility(View.VISIBLE);
            }
            if (permissions.contains(",delete_customer_cate,")) {
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
