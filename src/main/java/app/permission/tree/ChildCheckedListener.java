package app.permission.tree;

import android.widget.CompoundButton;

/**
 * Reports a child permission the user toggled. view is always "0"; edit is "1" when checked and
 * "0" otherwise. Nothing is sent without a callback. The state is kept on the child for its next
 * bind.
 */
class ChildCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final ChildPermissionAdapter adapter;
    final ChildPermission child;

    ChildCheckedListener(ChildPermissionAdapter adapter, ChildPermission child)
    {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        child.setUnchecked(!isChecked);
        if (isChecked)
        {
            if (adapter.callback != null)
            {
                adapter.callback.onPermissionChanged(child.getId(), "0", "1");
            }
        }
        else
        {
            if (adapter.callback != null)
            {
                adapter.callback.onPermissionChanged(child.getId(), "0", "0");
            }
        }
    }
}
