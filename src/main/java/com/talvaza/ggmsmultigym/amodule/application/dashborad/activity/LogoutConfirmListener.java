/*
 * Logs out on confirmation. It clears both the "appSession" and "appDash" preference files, then
 * exits the app through ExitActivity. The button index is ignored, so any button it is attached to
 * logs out.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.talvaza.ggms.window.ExitActivity;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    LogoutConfirmListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        SharedPreferences.Editor editor2 = mainActivity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        editor2.clear();
        editor2.apply();


        SharedPreferences.Editor editor3 = mainActivity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit();
        editor3.clear();
        editor3.apply();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the clears are visible before the exit call runs.
        ExitActivity.exitApplication(mainActivity);
    }
}
