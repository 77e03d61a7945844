/*
 * Reacts to a user toggling a group checkbox inside PermissionGroupAdapter. Checking shows the
 * hide icon, lists the group's sub-permissions through a ChildPermissionAdapter in mode 1 and
 * reports edit "1". Unchecking shows the show icon, rebuilds the list in mode 0 and reports edit
 * "0". The group id is always reported with view "0". Each toggle replaces the group adapter's
 * shared childAdapter field.
 */
package app.permission.tree;

import android.view.View;
import android.widget.CompoundButton;

class ParentCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final PermissionGroupAdapter adapter;
    final PermissionGroupAdapter.PermissionHolder holder;
    final PermissionItem group;

    ParentCheckedListener(PermissionGroupAdapter adapter, PermissionGroupAdapter.PermissionHolder holder, PermissionItem group)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            holder.showIcon.setVisibility(View.GONE);
            holder.hideIcon.setVisibility(View.VISIBLE);

            // A group with no sub-permissions builds no child list and hides both icons, so it
            // offers no expand control.
            if (group.getSubs() != null)
            {
                // Mode 1 shows each child row, checked unless the user unchecked it. The group
                // adapter itself receives the children's reports, and the group name goes in as
                // parentId.
                adapter.childAdapter = new ChildPermissionAdapter(adapter.context, group.getSubs(), 1, group.getName(), adapter, adapter.tag);
                holder.childList.setAdapter(adapter.childAdapter);
            }
            else
            {
                holder.showIcon.setVisibility(View.GONE);
                holder.hideIcon.setVisibility(View.GONE);
            }

            if (adapter.listener != null)
            {
                adapter.listener.onPermissionChanged(group.getId(), "0", "1");
            }
        }
        else
        {
            holder.showIcon.setVisibility(View.VISIBLE);
            holder.hideIcon.setVisibility(View.GONE);

            if (group.getSubs() != null)
            {
                // Mode 0 hides every child row and clears each child's unchecked flag. Each bound
                // row then reports edit "0" for that child.
                adapter.childAdapter = new ChildPermissionAdapter(adapter.context, group.getSubs(), 0, group.getName(), adapter, adapter.tag);
                holder.childList.setAdapter(adapter.childAdapter);
            }
            else
            {
                holder.showIcon.setVisibility(View.GONE);
                holder.hideIcon.setVisibility(View.GONE);
            }

            if (adapter.listener != null)
            {
                adapter.listener.onPermissionChanged(group.getId(), "0", "0");
            }

        }
    }
}
