/*
 * Reloads permissions for the stored unique username from a dialog button. It does so whichever
 * button index is passed in.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class RefreshClickListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    RefreshClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        mainActivity.fetchUserPermissions(mainActivity.uniqe_username);
    }

}
