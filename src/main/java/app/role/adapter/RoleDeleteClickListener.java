/*
 * Forwards a tap on a role row's delete icon to the adapter's RoleActionListener with that role's
 * id and name, and ignores the tap when no listener was given.
 */
package app.role.adapter;

import android.view.View;

class RoleDeleteClickListener implements View.OnClickListener {
    final RoleAdapter adapter;
    final RoleData role;

    RoleDeleteClickListener(RoleAdapter adapter, RoleData role) {
        this.adapter = adapter;
        this.role = role;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRoleAction(role.getId(), role.getName());
        }
    }
}
