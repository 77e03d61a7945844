/*
 * Handles the "limit permissions" radio click by setting manualButton on and giveAllButton off and
 * showing permissionLayout; AddUserRequest then sends the manual permission list.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

/**
 * "Limit permissions" radio click: shows the permission list.
 */
class SpecificPermissionsClickListener implements View.OnClickListener {

    final AddUser addUser;

    SpecificPermissionsClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.giveAllButton.setChecked(false);
        addUser.manualButton.setChecked(true);
        addUser.permissionLayout.setVisibility(View.VISIBLE);
    }
}
