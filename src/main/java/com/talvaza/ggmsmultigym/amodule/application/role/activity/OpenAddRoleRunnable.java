/*
 * Posted by ManageRole's add menu item with a 1000 ms delay; it dismisses the wait dialog shown
 * there and starts AddRole in add mode, since no roledata extra is set.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.content.Intent;

class OpenAddRoleRunnable implements Runnable {
    final ManageRole activity;

    OpenAddRoleRunnable(ManageRole activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        this.activity.progressDialog.dismiss();

        Intent intent=new Intent(this.activity.getBaseContext(), AddRole.class);
        this.activity.startActivity(intent);
    }
}
