/*
 * Saves the chosen position pos_ as a string under "sTheme" in "appSession". It then restarts the
 * activity so the theme takes effect, and dismisses the dialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

class SaveThemeClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Dialog dialog;

    SaveThemeClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = mainActivity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        // The int is stored as text; for example, pos_ 2 is saved as "2".
        editor.putString("sTheme", String.valueOf(mainActivity.pos_));
        editor.apply();
        editor.commit();
        ActivityUtils.restartActivity(mainActivity);
        dialog.dismiss();
    }
}
