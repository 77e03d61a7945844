/*
 * Closes the dialog first. Then, if a choice was made, it stores the choice under "lang" in
 * "appSession" and applies it through changeLanguage.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SaveLanguageClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Dialog dialog;

    SaveLanguageClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // An empty selTheme means nothing was picked, so the dialog closes without saving. The
        // language code is read from the field named selTheme.
        if (!mainActivity.selTheme.equals("")) {
            SharedPreferences.Editor editor = mainActivity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("lang", mainActivity.selTheme);
            editor.apply();
            mainActivity.changeLanguage(mainActivity.selTheme);
        }
    }
}
