/*
 * Handles the "give all" radio click by setting giveAllButton on and manualButton off, so only one
 * choice stays selected, then hides permissionLayout.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

/**
 * "All permissions" radio click: hides the permission list.
 */
class AllPermissionsClickListener implements View.OnClickListener {

    final AddUser addUser;

    AllPermissionsClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.giveAllButton.setChecked(true);
        addUser.manualButton.setChecked(false);
        addUser.permissionLayout.setVisibility(View.GONE);
    }
}
