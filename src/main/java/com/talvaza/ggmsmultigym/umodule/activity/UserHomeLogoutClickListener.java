/*
 * Shows UserHome's logout confirmation dialog. LogoutConfirmListener handles the positive button
 * and LogoutCancelListener the negative one, and each is given this listener so it can reach the
 * activity.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.app.AlertDialog;
import android.view.View;

import app.resources.StringIds;

class UserHomeLogoutClickListener implements android.view.View.OnClickListener {
    final UserHome activity;

    UserHomeLogoutClickListener(UserHome home) {
        activity = home;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(StringIds.comfirm));
        builder.setMessage(activity.getString(StringIds.are_you_sure));
        builder.setPositiveButton(activity.getString(StringIds.yes_m), new LogoutConfirmListener(this));
        builder.setNegativeButton(android.R.string.no, new LogoutCancelListener(this));
        // Not cancelable, so the back key or an outside tap cannot close it; one of the two
        // buttons must be chosen.
        builder.setCancelable(false);
        builder.show();
    }
}
