/*
 * Opens the AddRole activity for the tapped role, passing the RoleData under the extra key
 * roledata.
 */
package app.role.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.role.activity.AddRole;

class RoleEditClickListener implements View.OnClickListener {
    final RoleAdapter adapter;
    final RoleData role;

    RoleEditClickListener(RoleAdapter adapter, RoleData role) {
        this.adapter = adapter;
        this.role = role;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, AddRole.class);
        i.putExtra("roledata", role);
        // The adapter's context may not be an Activity, and Android refuses to start an activity
        // from a non-Activity context without this flag.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(i);
    }
}
