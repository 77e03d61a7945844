/*
 * Handles a parent checkbox toggle. Both icons are hidden first. For a parent whose state is not
 * "0", checking shows the hide icon and loads the children with mode 1. Unchecking shows the show
 * icon and loads them again with mode 0. Either way the parent id is reported with view "0" and
 * edit "1" or "0".
 */
package app.permission.tree;

import android.view.View;
import android.widget.CompoundButton;

class SubChildCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final PermissionAdapter adapter;
    final PermissionAdapter.PermissionViewHolder holder;
    final ParentPermission parent;

    SubChildCheckedListener(PermissionAdapter adapter, PermissionAdapter.PermissionViewHolder holder, ParentPermission parent)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            // Hiding both icons first leaves a state "0" parent with none.
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.GONE);

            if (!parent.getState().equals("0"))
            {
                holder.hideButton.setVisibility(View.VISIBLE);
                // The 1 reaches PermissionGroupAdapter through loadChildren's position parameter as
                // the checked mode.
                adapter.loadChildren(parent.getName(), holder, 1);
            }

            if (adapter.listener != null)
            {
                adapter.listener.onPermissionChanged(parent.getId(), "0", "1");
            }
        }
        else
        {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.GONE);

            if (!parent.getState().equals("0"))
            {
                holder.showButton.setVisibility(View.VISIBLE);
                // Unchecking sends the request again rather than clearing the list, so the nested
                // groups are rebuilt with mode 0.
                adapter.loadChildren(parent.getName(), holder, 0);
            }

            if (adapter.listener != null)
            {
                adapter.listener.onPermissionChanged(parent.getId(), "0", "0");
            }
        }
    }
}
