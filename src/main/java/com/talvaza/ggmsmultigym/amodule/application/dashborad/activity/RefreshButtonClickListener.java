/*
 * Reloads the user's permissions on each button click. It passes the stored unique username to
 * fetchUserPermissions.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class RefreshButtonClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    RefreshButtonClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.fetchUserPermissions(mainActivity.uniqe_username);
    }

}
