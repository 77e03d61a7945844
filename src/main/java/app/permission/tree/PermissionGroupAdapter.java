/*
 * Lists permission groups, each row holding a parent checkbox and a nested two-column RecyclerView
 * of its ChildPermission entries driven by ChildPermissionAdapter. The mode given at construction
 * decides how every row looks: 0 hides the checkbox, divider and both icons, while any other value
 * shows a checked box, the divider and the hide icon. Each bind also reports its group to the
 * PermissionListener, with child id "0" and a status of "0" or "1" depending on the mode. Child
 * changes come back through onPermissionChanged and are forwarded upward, and parent toggles go
 * through ParentCheckedListener.
 */
package app.permission.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class PermissionGroupAdapter extends RecyclerView.Adapter<PermissionGroupAdapter.PermissionHolder> implements ChildPermissionAdapter.ChildPermissionListener {

    Context context;
    private List<PermissionItem> items;
    /**
     * Only the zero test matters when binding; child adapters receive 0 for mode 0 and 1 for any
     * other value.
     */
    int mode = 0;
    String title;
    /**
     * Overwritten on every bind of a group that has children, so it only refers to the adapter of
     * the most recently bound row.
     */
    ChildPermissionAdapter childAdapter;
    PermissionListener listener;
    String tag;

    // Callback for permission changes
    public interface PermissionListener {
        /**
         * In the binds shown, status arrives as "0" or "1".
         */
        void onPermissionChanged(String parentId, String childId, String status);
    }

    public PermissionGroupAdapter(Context context, List<PermissionItem> items, int mode, String title, PermissionListener listener, String tag) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.title = title;
        this.listener = listener;
        this.tag=tag;
    }

    @Override
    public PermissionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sub_per, parent, false);
        return new PermissionHolder(view);
    }

    @Override
    public void onBindViewHolder(PermissionHolder holder, int position) {
        PermissionItem parent = items.get(position);
        holder.checkBox.setText(parent.getName());

        // Detach the old listener first: a recycled holder still carries the previous row's
        // ParentCheckedListener, and the setChecked calls below would otherwise fire it with this
        // row's programmatic state.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (mode == 0) {
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);
            holder.showIcon.setVisibility(View.GONE);
            holder.hideIcon.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);

            if (parent.getSubs() != null) {
                // This adapter is passed as the child adapter's listener, so child toggles reach
                // onPermissionChanged below.
                childAdapter = new ChildPermissionAdapter(context, parent.getSubs(), 0, parent.getName(), this,"");
                holder.childList.setAdapter(childAdapter);
            } else {
                holder.showIcon.setVisibility(View.GONE);
                holder.hideIcon.setVisibility(View.GONE);
            }

            // Runs on every bind, so scrolling a row back into view reports the same group again.
            if (listener != null) {
                listener.onPermissionChanged(
                        parent.getId(),
                        "0",
                        "0"
                );
            }

        } else {
            holder.checkBox.setChecked(true);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.showIcon.setVisibility(View.GONE);
            holder.hideIcon.setVisibility(View.VISIBLE);

            if (parent.getSubs() != null) {
                childAdapter = new ChildPermissionAdapter(context, parent.getSubs(), 1, parent.getName(), this,"");
                holder.childList.setAdapter(childAdapter);
            } else {
                // With no children, both icons are hidden, which undoes the hideIcon made visible
                // just above.
                holder.showIcon.setVisibility(View.GONE);
                holder.hideIcon.setVisibility(View.GONE);
            }

            if (listener != null) {
                listener.onPermissionChanged(
                        parent.getId(),
                        "0",
                        "1"
                );
            }

        }

        // Reattached only after the programmatic state is set; the new listener gets this holder
        // and group for later user toggles.
        holder.checkBox.setOnCheckedChangeListener(
                new ParentCheckedListener(this, holder, parent)
        );
    }




    @Override
    public int getItemCount() {
        return items.size();
    }


    // ---------------- ViewHolder ----------------
    public class PermissionHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        RecyclerView childList;
        ImageView showIcon, hideIcon;
        View divider;

        public PermissionHolder(View itemView) {
            super(itemView);
            // Replaces the adapter-wide context with the row's context each time a holder is
            // created.
            context = itemView.getContext();
            checkBox = itemView.findViewById(R.id.ch_sub_head);

            showIcon = itemView.findViewById(R.id.show_mem_per);
            hideIcon = itemView.findViewById(R.id.hide_mem_per);
            divider = itemView.findViewById(R.id.view_1);
            childList = itemView.findViewById(R.id.rv_child_per);

            // Child permissions are laid out two per grid row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            childList.setLayoutManager(gridLayoutManager);
        }
    }

    // Forwards a child change to the listener; the child id is always sent as "0"
    @Override
    public void onPermissionChanged(String parentId, String childId, String status) {
        if (listener != null) {
            listener.onPermissionChanged(
                    parentId,
                    "0",
                    status
            );
        }
    }
}
