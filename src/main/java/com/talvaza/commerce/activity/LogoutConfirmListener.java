/*
 * On a dialog click, empties six preference files of the navigation listener's activity, then
 * calls ExitActivity.exitApplication and finishes that activity.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.DialogInterface;
import com.talvaza.ggms.window.ExitActivity;
import android.content.SharedPreferences;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final MainNavigationItemListener navigationListener;

    LogoutConfirmListener(MainNavigationItemListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // One editor variable is reused: each file is cleared and applied before the next is
        // opened. apply updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = this.navigationListener.activity.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        editor = this.navigationListener.activity.getSharedPreferences("CouponDiscount", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        editor = this.navigationListener.activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        editor = this.navigationListener.activity.getSharedPreferences("ManageCart", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        // App_Session and appSession are separate files, and both are cleared.
        editor = this.navigationListener.activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        editor = this.navigationListener.activity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        // Exit starts only after all six clears, so later reads see empty preferences.
        ExitActivity.exitApplication(this.navigationListener.activity);
        this.navigationListener.activity.finish();
    }
}
