/*
 * Logs out once the user confirms: it clears both the "userappSession" and "appSession" preference
 * files, then hands the activity to ExitActivity.exitApplication.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.talvaza.ggms.window.ExitActivity;

class LogoutConfirmListener implements android.content.DialogInterface.OnClickListener {
    final UserHomeLogoutClickListener owner;

    LogoutConfirmListener(UserHomeLogoutClickListener logoutClickListener) {
        owner = logoutClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences.Editor editor = owner.activity.getSharedPreferences("userappSession", Context.MODE_PRIVATE).edit();
        editor.clear();
        // apply() commits to memory at once and writes to disk asynchronously, so the cleared
        // values are already visible before the exit call below.
        editor.apply();

        SharedPreferences.Editor erase = owner.activity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        erase.clear();
        erase.apply();
        ExitActivity.exitApplication(owner.activity);
    }
}
