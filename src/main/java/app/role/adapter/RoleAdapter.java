/*
 * Shows roles in a RecyclerView, one row per RoleData with its name and edit and delete icons.
 * Each bind attaches new click listeners: edit opens the AddRole screen for that role, and delete
 * passes the role's id and name to the RoleActionListener given at construction. The listener and
 * context fields are package-visible so those listener classes can reach them. The view holder
 * replaces context with its row view's context. A role named Admin, in any letter case, has both
 * icons hidden.
 */
package app.role.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {

    /**
     * The caller's list is kept by reference, so a caller that changes it must notify the adapter
     * itself.
     */
    private List<RoleData> roles;
    RoleActionListener listener;
    Context context;
    private String userPermission;

    // Constructor
    public RoleAdapter(Context context, List<RoleData> roles, RoleActionListener listener) {
        this.context = context;
        this.roles = roles;
        this.listener = listener;
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Reloaded each time a holder is created, so later holders see a changed session
            // value; a missing key gives an empty string.
            SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            userPermission = prefs.getString("userPermission", "");

        // Inflate the item layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_manage_role_m, parent, false);

        // Return a new RoleViewHolder with the inflated view
        return new RoleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoleViewHolder holder, int position) {
        // Get the current item
        RoleData role = roles.get(position);

        // Bind data
        holder.nameText.setText(role.getName());

        //-------------- Admin Edit Delete icon Hidden--------
        if (role.getName().equalsIgnoreCase("Admin")){
            // Both branches set visibility because holders are recycled: without the else branch,
            // a row reused from an Admin role would keep its icons hidden. The match ignores case,
            // so admin and ADMIN are hidden too.
            holder.editIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        }else {
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        // Edit button click
        holder.editIcon.setOnClickListener(new RoleEditClickListener(this, role));

        // Delete button click
        holder.deleteIcon.setOnClickListener(new RoleDeleteClickListener(this, role));
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    // ViewHolder class
    public class RoleViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView editIcon, deleteIcon;

        public RoleViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter's shared context with this row's context, which the edit
            // listener later uses to start the activity.
            context = itemView.getContext();
            nameText = itemView.findViewById(ResourceIds.tv_batchname);
            editIcon = itemView.findViewById(ResourceIds.iv_edit);
            deleteIcon = itemView.findViewById(ResourceIds.iv_delete);
            editIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            editIcon.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    // Interface for delete action
    public interface RoleActionListener {
        /**
         * Called with the role's id and name when that role's delete icon is tapped.
         */
        void onRoleAction(String roleId, String roleName);
    }
}
